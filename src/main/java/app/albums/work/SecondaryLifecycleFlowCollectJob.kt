/*
 * Collects the backup info flow through secondaryFlowCollectJob, with the given
 * VideoAlbumsFragment, while event's lifecycle is at least state.
 */
package app.albums.work

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.data.model.MediaBackupInfo
import kotlinx.coroutines.flow.Flow

internal suspend fun secondaryLifecycleFlowCollectJob(event: LifecycleOwner, block: Flow<List<MediaBackupInfo>>, list: VideoAlbumsFragment, state: Lifecycle.State) {
    // Each restart hands a new scope to the collector.
    event.lifecycle.repeatOnLifecycle(state) {
        secondaryFlowCollectJob(this, list, block)
    }
}
