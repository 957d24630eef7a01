package app.albums.work

import android.net.Uri
import android.os.Environment
import app.data.model.MediaBackupInfo
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

internal suspend fun copyAlbumItemJob(
    scope: CoroutineScope, 
    originalFile: File, 
    fragment: AlbumDetailsFragment, 
    uri: Uri
) {
    // Get the parent directory (album folder) of the original file
    val albumFolder = originalFile.parentFile
    // A file with no parent directory is backed up under a folder named "Unknown".
    val albumFolderName = albumFolder?.name ?: "Unknown"  // Get the folder name

    val mediaType = fragment.args.mediaType
    // The media type is matched exactly, so any other string skips the whole copy.
    if (mediaType == "image/*") {
        // Define the path for backup directory with album folder name
        val backupFolder = File(Environment.getExternalStorageDirectory(), ".AppLockerVaultBackup/Images/$albumFolderName")
        if (!backupFolder.exists()) {
            backupFolder.mkdirs()  // Create directory if it doesn't exist
        }
        // A backup with the same name in the same album folder is overwritten.
        val backupFile = File(backupFolder, originalFile.name)
        FileInputStream(originalFile).use { input: FileInputStream ->
            FileOutputStream(backupFile).use { output: FileOutputStream ->
                input.copyTo(output)
            }
        }

        // After copying, delete the original file
        if (backupFile.exists()) {
            // The copied callback and the later steps run only if the backup file exists after the
            // copy.
            fragment.vaultViewModel.value.onImageCopied()
            val mediaBackupInfo = MediaBackupInfo(
                uri.toString(),
                originalFile.absolutePath,
                fragment.copyFile(backupFile).toString(),
                backupFile.absolutePath,
                fragment.args.mediaType,
                originalFile.name
            )
            // The launched job is joined, so the source is deleted only after the loader finishes.
            val job = scope.launch {
                fragment.albumDetailsLoader(mediaBackupInfo)
            }
            job.join()  // Wait for the job to finish

            // After the coroutine completes, delete the source file and URI
            withContext(Dispatchers.IO) {
                // Deletion runs on the IO dispatcher because it queries the content resolver.
                deleteMediaItemJob(uri, fragment, originalFile)
            }
        }
    } else if (mediaType == "video/*") {
        // Define the path for backup directory with album folder name
        val backupFolder = File(Environment.getExternalStorageDirectory(), ".AppLockerVaultBackup/Videos/$albumFolderName")
        if (!backupFolder.exists()) {
            backupFolder.mkdirs()  // Create directory if it doesn't exist
        }
        val backupFile = File(backupFolder, originalFile.name)
        FileInputStream(originalFile).use { input: FileInputStream ->
            FileOutputStream(backupFile).use { output: FileOutputStream ->
                input.copyTo(output)
            }
        }

        // After copying, delete the original file
        if (backupFile.exists()) {
            fragment.vaultViewModel.value.onVideoCopied()
            val mediaBackupInfo = MediaBackupInfo(
                uri.toString(),
                originalFile.absolutePath,
                fragment.copyFile(backupFile).toString(),
                backupFile.absolutePath,
                fragment.args.mediaType,
                originalFile.name

            )
            // Videos go through albumDetailsReloader while images use albumDetailsLoader.
            val job = scope.launch {
                fragment.albumDetailsReloader(mediaBackupInfo)
            }
            job.join()  // Wait for the job to finish

            // After the coroutine completes, delete the source file and URI
            withContext(Dispatchers.IO) {
                deleteMediaItemJob(uri, fragment, originalFile)
            }
        }
    }
}
