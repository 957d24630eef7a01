/*
 * Suspending callable that returns the holder source's fetchStatus result on each call.
 */
package deeplink

import kotlinx.coroutines.CoroutineScope

class StartCoroutine(private val holder: LinkHolder) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return holder.source.fetchStatus()
    }
}
