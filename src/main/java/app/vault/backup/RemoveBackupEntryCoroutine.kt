/*
 * Removes one record, matched by backupPath, from the JSON list in backup_info.json on external
 * storage, rewriting the file while holding a shared mutex.
 */
package app.vault.backup

import android.os.Environment
import android.util.Log
import app.data.model.MediaBackupInfo
import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import java.io.File
import kotlin.coroutines.coroutineContext

suspend fun VaultContentsFragment.removeBackupEntry(entryToRemove: MediaBackupInfo) {
    val backupInfoFile =
        File(
            Environment.getExternalStorageDirectory(),
            ".AppLockerVaultBackup/backup_info.json",
        )

    // With no file there is nothing to remove, so it returns without taking the lock.
    if (!backupInfoFile.exists()) return

    // Serialize access to the backup info file.
    sortLazy.value.withLock {
        try {
            val jsonString = backupInfoFile.readText()
            val currentEntries = ArrayList(gson.fromJson(jsonString, Array<MediaBackupInfo>::class.java).asList())
            // Drops every entry with that path, duplicates included; an unknown path rewrites the
            // file unchanged.
            val updatedEntries = currentEntries.filter { it.backupPath != entryToRemove.backupPath }

            val updatedBackupJson = gson.toJson(updatedEntries)

            backupInfoFile.writeText(updatedBackupJson)
        } catch (e: Exception) {
            // If the coroutine was cancelled, this throws cancellation instead of logging it.
            coroutineContext.ensureActive()
            Log.e("ContentValues", "Error updating backup info: ${e.message}", e)
        }
    }
}
