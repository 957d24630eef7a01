package app.albums.work

import app.observers.StateCollector as ActionCollector
import app.ui.TaggedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects album lists until the calling scope is cancelled; each list goes to an ActionCollector
 * built with 9.
 */
internal suspend fun flowCollectJob(scope: CoroutineScope, action: ImageAlbumsFragment, list: Flow<TaggedValue<*>>) {
    list.collect(ActionCollector(scope, action, 9))
}
