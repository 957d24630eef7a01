/*
 * Suspending callable that, on each call, passes its stored uri and input event to the holder's
 * source through handleInputUri.
 */
package deeplink

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class InputUriHandler(private val holder: LinkHolder, private val uri: Uri, private val event: InputEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.source.handleInputUri(uri, event)
    }
}
