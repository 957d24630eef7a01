/*
 * Adds one MediaBackupInfo entry to a JSON array kept in a hidden folder on external storage. It
 * creates the folder and file if missing, then, while holding the fragment's shared mutex, reads
 * the whole array, appends the entry and rewrites the file.
 */
package app.albums.work

import android.os.Environment
import app.data.model.MediaBackupInfo
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment
import kotlinx.coroutines.sync.withLock
import java.io.File

internal class BackupInfoWriter(
    private val fragment: AlbumDetailsFragment,
    private val mediaEntry: MediaBackupInfo,
) {

    suspend operator fun invoke() {
        val backupInfoDir = File(
            Environment.getExternalStorageDirectory(), ".AppLockerVaultBackup/backup_info.json"
        )

        with(backupInfoDir) {
            parentFile?.let {
                if (!it.exists()) it.mkdirs()
            }
            if (!exists()) createNewFile()
        }

        val mutex = fragment.lazyLayoutHolder.value

        // Serializes concurrent updates of the backup index file.
        mutex.withLock {

            val existingList = if (backupInfoDir.exists()) {
                val content = backupInfoDir.readText()
                // A freshly created empty file or unreadable JSON makes this fail, so the list
                // restarts empty and entries in a malformed file are lost on the next write.
                try {
                    fragment.gson.fromJson(content, Array<MediaBackupInfo>::class.java)
                        .toMutableList()
                } catch (e: Exception) {
                    mutableListOf()
                }
            } else {
                mutableListOf()
            }

            existingList.add(mediaEntry)
            backupInfoDir.also { it.parentFile?.mkdirs() }
                .writeText(fragment.gson.toJson(existingList))

        }
    }

}
