/*
 * Waits for the owner's init task to finish, then collects its update flow, conflated, into an
 * UpdateCollector.
 */
package app.observers

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.conflate

suspend fun AppsLoadCoroutine(owner: AlbumDetailsLayouts) {
    (owner.initTask.completion as Deferred<*>).await()
    val callbackFlow = owner.updateSource().updates
    callbackFlow.conflate().collect(UpdateCollector(owner, 1))
}
