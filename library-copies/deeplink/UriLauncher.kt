/*
 * Suspending callable that passes its stored uri to the holder source's launchUri on each call.
 */
package deeplink

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class UriLauncher(private val holder: LinkHolder, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.source.launchUri(uri)
    }
}
