package app.albums.work

import app.observers.StateCollector
import app.data.model.MediaBackupInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects backup info lists into a StateCollector built with 10; this suspends until the scope
 * is cancelled.
 */
internal suspend fun secondaryFlowCollectJob(scope: CoroutineScope, action: VideoAlbumsFragment, list: Flow<List<MediaBackupInfo>>) {
    list.collect(StateCollector(scope, action, 10))
}
