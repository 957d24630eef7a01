/*
 * Turns text-change callbacks into a flow. SearchTextWatcher receives the producer scope and sends
 * the text into it.
 */
package app.home.work

import android.widget.EditText
import app.ui.SearchTextWatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * callbackFlow body that sends the EditText's full text after every change and removes its
 * watcher when the collector goes away.
 */
class TextChangeFlow(
    private val editText: EditText
) : suspend (ProducerScope<String>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<String>) {
        val watcher = SearchTextWatcher(scope)
        editText.addTextChangedListener(watcher)
        // awaitClose keeps the producer suspended, so the watcher stays attached until the
        // collector cancels or the channel closes. The block then detaches it.
        scope.awaitClose { editText.removeTextChangedListener(watcher) }
    }
}
