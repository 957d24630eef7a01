/*
 * Runs observeAlbumJob on the backup info flow, with the AlbumDetailsFragment passed as list,
 * while event's lifecycle is at least state.
 */
package app.albums.work

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.data.model.MediaBackupInfo
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun lifecycleObserveAlbumJob(event: LifecycleOwner, block: Flow<List<MediaBackupInfo>>, list: AlbumDetailsFragment, state: Lifecycle.State) {
    // Suspends until the lifecycle is destroyed.
    event.lifecycle.repeatOnLifecycle(state) {
        observeAlbumJob(this, list, block)
    }
}
