/*
 * Feeds each list of backup info from the flow into one AlbumCollector built with the scope, the
 * fragment and 0.
 */
package app.albums.work

import app.data.model.MediaBackupInfo
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun observeAlbumJob(scope: CoroutineScope, action: AlbumDetailsFragment, list: Flow<List<MediaBackupInfo>>) {
    list.collect(AlbumCollector(scope, action, 0))
}
