/*
 * Each getter runs one loader block inside withContext(Dispatchers.IO) and returns what it
 * produces, suspending the caller instead of blocking its thread. The companion's static check
 * tells whether those loaders can read storage at all.
 */
package app.media

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import app.data.model.ImageMedia
import app.data.model.ImageMediaDirectory
import app.data.model.VideoMedia
import app.data.model.VideoMediaDirectory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The device's media albums as the album screens read them (the app part of the R8-merged
 * StorageAccess, whose library part stands in library-copies/). Each list is read from MediaStore
 * on the IO dispatcher; without storage access the loaders throw a SecurityException asking for
 * the storage permission.
 */
@Suppress("UNCHECKED_CAST")
class StorageAccess(@JvmField val context: Context) {

    /**
     * The null argument fills the loader's continuation slot; the loader object itself is the
     * block withContext runs.
     */
    suspend fun getImageAlbumsList(): List<ImageMediaDirectory> =
        withContext(Dispatchers.IO, ImageDirectoryLoader(this, null) as suspend CoroutineScope.() -> List<ImageMediaDirectory>)

    /**
     * One ImageMedia comes back for the named album, whereas the video side returns a list.
     */
    suspend fun getImageListFromAlbum(bucketName: String): ImageMedia =
        withContext(Dispatchers.IO, ImageFolderLoader(this, bucketName, null) as suspend CoroutineScope.() -> ImageMedia)

    suspend fun getVideoAlbumsList(): List<VideoMediaDirectory> =
        withContext(Dispatchers.IO, VideoBucketLoader(this, null) as suspend CoroutineScope.() -> List<VideoMediaDirectory>)

    suspend fun getVideoListFromAlbum(bucketName: String): List<VideoMedia> =
        withContext(Dispatchers.IO, VideoListLoader(this, bucketName, null) as suspend CoroutineScope.() -> List<VideoMedia>)

    companion object {
        /**
         * From API 30 on, only the all-files access grant counts; older releases check
         * WRITE_EXTERNAL_STORAGE, which also covers reads.
         */
        @JvmStatic
        fun hasStoragePermission(storageAccess: StorageAccess): Boolean =
            if (Build.VERSION.SDK_INT >= 30) {
                // True only once the user has granted all-files access (MANAGE_EXTERNAL_STORAGE)
                // in settings; a plain read permission does not count.
                Environment.isExternalStorageManager()
            } else {
                // On API 29, for example, this is true only after WRITE_EXTERNAL_STORAGE was
                // granted at runtime.
                ContextCompat.checkSelfPermission(storageAccess.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
            }
    }
}
