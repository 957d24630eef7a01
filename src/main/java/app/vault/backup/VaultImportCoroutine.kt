/*
 * Restores one backed-up media file by copying it back to its original path, adding a MediaStore
 * row by MIME type, deleting the backup and its entry, then reloading the album view model. Only
 * restoreBackup is visible outside the file, and the private wrappers run each step's coroutine
 * object in the calling scope.
 */
@file:Suppress("UNCHECKED_CAST")

package app.vault.backup

import app.data.model.MediaBackupInfo
import app.lock.viewmodel.AlbumDetailsViewModel
import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Returns true only when every step completes, and false when the backup is missing or any step
 * throws.
 */
private suspend fun importBackup(
    coroutineScope: CoroutineScope,
    backup: MediaBackupInfo,
    fragment: VaultContentsFragment
): Boolean {

    return try {

        // -----------------------------
        // Copy backup to original location
        // -----------------------------
        // ================= Validation =================
        val backupFile = File(backup.backupPath)
        // A missing backup stops the restore before anything is written, after the notice runs on
        // the main thread.
        if (!backupFile.exists()) {
            withContext(Dispatchers.Main) {vaultBackupMissingCoroutine(fragment)}
            // Returning here skips cleanup, so the backup entry stays in place.
            return false
        }

        // ================= Copy backup =================
        val originalFile = File(backup.originalPath)

        // Ensure original directory exists
        originalFile.parentFile
            ?.takeIf { !it.exists() }
            ?.mkdirs()

        // Overwrites any file already at the original path; both streams close even if copyTo
        // throws.
        backupFile.inputStream().use { input ->
            originalFile.outputStream().use { output ->
                input.copyTo(output)
            }
        }

        // ================= Media type specific insert =================
        when (backup.mediaType) {
            "image/*" -> withContext(Dispatchers.IO) {mediaStoreInsertCoroutine(fragment, originalFile)}
            "video/*" -> withContext(Dispatchers.IO) {videoImportCoroutine(fragment, originalFile)}
        }

        // ================= Cleanup =================
        backupFile.delete()

        // Remove backup entry
        withContext(Dispatchers.IO) {removeBackupEntryCoroutine(fragment, backup)}

        // Refresh the view model
        val itemSavedVM = fragment.itemViewModel.value as AlbumDetailsViewModel
        // Reloaded last, after the file is restored and its entry removed.
        itemSavedVM.reloadItems()
        itemSavedVM.reloadAlbum()

        true

    } catch (e: Exception) {
        // If the scope was cancelled, this throws CancellationException, so cancellation is not
        // reported as false.
        coroutineScope.ensureActive()
        e.message
        // Any other failure gives false, and the backup file and entry may remain, depending on
        // the step that failed.
        false
    }
}

/** importBackup for restoreHiddenFiles, in the calling scope. */
internal suspend fun CoroutineScope.restoreBackup(backup: MediaBackupInfo, fragment: VaultContentsFragment): Boolean =
    importBackup(this, backup, fragment)

// The steps of importBackup under the names it calls: the missing-backup toast, the MediaStore
// rows of a restored image or video, and the removal of its backup_info.json entry.

private suspend fun CoroutineScope.vaultBackupMissingCoroutine(fragment: VaultContentsFragment) =
    (VaultBackupMissingCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)(this)

private suspend fun CoroutineScope.mediaStoreInsertCoroutine(fragment: VaultContentsFragment, file: File) =
    (MediaStoreInsertCoroutine(fragment, file, null) as suspend CoroutineScope.() -> Any?)(this)

private suspend fun CoroutineScope.videoImportCoroutine(fragment: VaultContentsFragment, file: File) =
    (VideoImportCoroutine(fragment, file, null) as suspend CoroutineScope.() -> Any?)(this)

/**
 * A plain suspend call, and importBackup wraps it in Dispatchers.IO.
 */
private suspend fun removeBackupEntryCoroutine(fragment: VaultContentsFragment, backup: MediaBackupInfo) =
    fragment.removeBackupEntry(backup)
