/*
 * When invoked in a coroutine, switches to Dispatchers.IO, builds a BackupInfoWriter for this
 * fragment and album and calls it, suspending the caller until it returns.
 */
package app.albums.work

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.model.MediaBackupInfo
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment

class AlbumDetailsLoader(
    private val fragment: AlbumDetailsFragment,
    private val album: MediaBackupInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { BackupInfoWriter(fragment, album)() }
    }
}
