/*
 * Suspend function object bound to an album details fragment and one backup-info album; invoking
 * it runs work on the IO dispatcher with a BackupInfoWriter for that pair.
 */
package app.albums.work

import P5.CoroutineScope
import P5.Dispatchers
import P5.withContext
import app.data.model.MediaBackupInfo
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment

class AlbumDetailsReloader(
    private val fragment: AlbumDetailsFragment,
    private val album: MediaBackupInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, BackupInfoWriter(fragment, album))
    }
}
