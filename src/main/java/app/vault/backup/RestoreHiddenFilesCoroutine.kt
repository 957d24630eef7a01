@file:Suppress("UNCHECKED_CAST")

package app.vault.backup

import app.data.model.MediaBackupInfo
import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

suspend fun VaultContentsFragment.restoreHiddenFiles(files: List<File>) {
    /**
     * Read the saved backup entries on the IO dispatcher.
     */
    val restoredFileList =
        withContext(Dispatchers.IO) {
            readBackupList(this@restoreHiddenFiles)
        }

    /**
     * Iterate over all files and restore them one by one.
     */
    var restoredCount = 0
    files.forEachIndexed { index, file ->
        try {
            /**
             * Check if hidden file information is available from the list of backups.
             */
            val hiddenFileInfo =
                restoredFileList.find { it.backupPath == file.absolutePath }
                    ?: throw NullPointerException("Hidden file info not found in backup!")
            withContext(Dispatchers.IO) {
                /**
                 * Restore the current hidden file and count it when that succeeds.
                 */
                val restored = restoreHiddenFile(this@restoreHiddenFiles, hiddenFileInfo)
                // A restore that returns false is not counted but still advances progress, so the
                // final count can be lower than the list size.
                if (restored) restoredCount++
            }
            withContext(Dispatchers.Main) {
                /**
                 * Update the restore progress on the main thread.
                 */
                showRestoreProgress(this@restoreHiddenFiles, index, files)
            }
        } catch (e: Exception) {
            // Any exception, including a failed lookup, only reports this file and never stops the
            // remaining restores.
            withContext(Dispatchers.Main) {
                reportRestoreFailure(this@restoreHiddenFiles, file)
            }
        }
    }
    withContext(Dispatchers.Main) {
        finishRestore(this@restoreHiddenFiles, restoredCount, files)
    }
    // Contents are refreshed only after every file has been attempted and the summary shown.
    contentsViewModel.value.refreshContents()
    contentsViewModel.value.refreshState()
}

/**
 * The restore as VaultContentsActions launches it in the fragment's lifecycle scope, for the
 * selected files.
 */
class RestoreHiddenFilesCoroutine(
    private val fragment: VaultContentsFragment,
    private val files: List<File>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.restoreHiddenFiles(files)
}

// The steps of restoreHiddenFiles under the names it calls: reading backup_info.json, restoring one
// entry, and the progress dialog's label, failure toast and end.

private suspend fun CoroutineScope.readBackupList(fragment: VaultContentsFragment): List<MediaBackupInfo> =
    (BackupInfoLoader(fragment, null) as suspend CoroutineScope.() -> List<MediaBackupInfo>)(this)

private suspend fun CoroutineScope.restoreHiddenFile(fragment: VaultContentsFragment, backup: MediaBackupInfo): Boolean =
    restoreBackup(backup, fragment)

private suspend fun CoroutineScope.showRestoreProgress(fragment: VaultContentsFragment, index: Int, files: List<File>) =
    (PageIndicatorUpdater(fragment, index, files, null) as suspend CoroutineScope.() -> Unit)(this)

private suspend fun CoroutineScope.reportRestoreFailure(fragment: VaultContentsFragment, file: File) =
    (RestoreFailureNotifier(fragment, file, null) as suspend CoroutineScope.() -> Unit)(this)

private suspend fun CoroutineScope.finishRestore(fragment: VaultContentsFragment, restored: Int, files: List<File>) =
    (RestoreCompletionHandler(fragment, Ref.IntRef().apply { element = restored }, files, null) as suspend CoroutineScope.() -> Unit)(this)
