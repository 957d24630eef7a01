package app.albums.work

import android.content.ContentResolver
import android.content.ContentUris
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the original media item after it has been backed up; paths inside the backup folder are
 * never deleted here.
 */
internal suspend fun deleteMediaItemJob(uri: Uri, fragment: AlbumDetailsFragment, file: File) {
    val contentResolver: ContentResolver = fragment.requireContext().contentResolver

// Check media type to use the appropriate URI
    val mediaType = fragment.args.mediaType
    if (mediaType == "image/*") {
        val filePath: String = file.absolutePath

        // A path containing the backup folder name is treated as a backup and only reported, on
        // the main thread.
        if (filePath.contains(".AppLockerVaultBackup")) {
            // File is a backup, don't delete
            withContext(Dispatchers.Main) {
                app.albums.work.DeleteBackupMediaCoroutine(fragment, null).invokeSuspend(Unit)
            }
            return
        }
        val rowsDeleted: Int

// Get the image ID from the URI
        val imageId: Long
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android 11 on, the id is taken from the last path segment; parseId throws if
            // that segment is not a number.
            imageId = ContentUris.parseId(uri)
            val selection: String = "_id = ?"
            val selectionArgs = arrayOf<String>(imageId.toString())

            rowsDeleted = contentResolver.delete(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                selection,
                selectionArgs
            )

            withContext(Dispatchers.Main) {
                app.albums.work.HideImageFailureCoroutine(rowsDeleted, fragment, null).invokeSuspend(Unit)
            }
        } else {
// Extract the image ID from a document URI (if it's a document URI)
            if (DocumentsContract.isDocumentUri(fragment.context, uri)) {
                val docId: String = DocumentsContract.getDocumentId(uri)
// Split the document ID into parts (e.g., for external storage)
                val split: List<String> = docId.split(":")
                if (split.size > 1) {
                    // toLong throws NumberFormatException if the part after the colon is not
                    // numeric.
                    imageId = split[1].toLong() // Get the actual image ID
                } else {
                    throw IllegalArgumentException("Invalid document ID format: $docId")
                }
            } else {
                imageId = ContentUris.parseId(uri) // Regular content URI
            }

            val selection: String = "_id = ?"
            val selectionArgs = arrayOf<String>(imageId.toString())

            rowsDeleted = contentResolver.delete(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                selection,
                selectionArgs
            )
            withContext(Dispatchers.Main) {
                app.albums.work.HideImageFailureCoroutine(rowsDeleted, fragment, null).invokeSuspend(Unit)
            }
        }
    } else if (mediaType == "video/*") {
        val filePath: String = file.absolutePath

        if (filePath.contains(".AppLockerVaultBackup")) {
            // File is a backup, don't delete
            withContext(Dispatchers.Main) {
                app.albums.work.DeleteBackupMediaCoroutine(fragment, null).invokeSuspend(Unit)
            }
            return
        }
        var rowsDeleted = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
// Use the content resolver to delete the video
            val deletedCount = contentResolver.delete(uri, null as String?, null as Array<String>?)
            withContext(Dispatchers.Main) {
                app.albums.work.HideVideoFailureCoroutine(deletedCount, fragment, null).invokeSuspend(Unit)
            }
        } else {
// Fallback for devices running Android versions below Android 11
            val filePath: String = file.absolutePath
            // Below Android 11 the row is matched by its file path in the _data column.
            val selection: String = "_data = ?"
            val selectionArgs = arrayOf<String>(filePath)

            rowsDeleted = contentResolver.delete(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                selection,
                selectionArgs
            ) > 0

            // If no MediaStore row was removed, the file on disk is deleted directly.
            if (!rowsDeleted && file.exists()) {
// If content resolver deletion fails, attempt to delete the file directly
                rowsDeleted = file.delete()
            }

            // The failure callback runs and the function returns only when both deletion routes
            // fail.
            if (!rowsDeleted) {
                withContext(Dispatchers.Main) {
                    fragment.DeleteVideoFailureCoroutine()
                }
                return
            }

// Rescan the media to remove the file from media store
            MediaScannerConnection.scanFile(
                fragment.requireContext(),
                arrayOf<String>(file.absolutePath),
                null,
                ScanCompletedListener(fragment)
            )
        }
    }
}
