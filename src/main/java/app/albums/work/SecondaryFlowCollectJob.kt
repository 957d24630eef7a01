package app.albums.work

import app.observers.StateCollector as ActionCollector
import app.data.model.MediaBackupInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects backup info lists into an ActionCollector built with 10; this suspends until the scope
 * is cancelled.
 */
internal suspend fun secondaryFlowCollectJob(scope: CoroutineScope, action: HiltAlbumDetailsFragment, list: Flow<List<MediaBackupInfo>>) {
    list.collect(ActionCollector(scope, action, 10))
}
