package app.albums.work

import app.observers.StateCollector
import app.ui.TaggedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects album lists until the calling scope is cancelled; each list goes to a StateCollector
 * built with 9.
 */
internal suspend fun flowCollectJob(scope: CoroutineScope, action: ImageAlbumsFragment, list: Flow<TaggedValue<*>>) {
    list.collect(StateCollector(scope, action, 9))
}
