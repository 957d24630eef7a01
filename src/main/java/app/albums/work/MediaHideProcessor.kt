/*
 * Hides a batch of album items one at a time, choosing the image or video route from the
 * fragment's mime type argument. Blocking work runs on the IO dispatcher, while progress, failure
 * toasts and the final report run on Main. A failing item gets a toast and is skipped, and the
 * loop moves on.
 */
package app.albums.work

import android.net.Uri
import app.data.model.VideoMedia
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class MediaHideProcessor(
    private val items: List<Any>,
    private val fragment: AlbumDetailsFragment,
    private val totalSize: Int,
) {
    suspend operator fun invoke() {
        var successCount = 0

        items.forEachIndexed { index, item ->
            try {
                // For any other mime type neither branch runs, yet progress still advances and the
                // item does not count as a success.
                when (fragment.args.mimeType) {
                    "image/*" -> {
                        val uri = item as Uri
                        val path = withContext(Dispatchers.IO) {
                            resolveImagePath(uri, fragment)
                        } ?: throw NullPointerException("Unable to retrieve image path!")

                        val file = File(path)
                        withContext(Dispatchers.IO) {
                            hideMediaFile(uri, fragment, file)
                        }
                        successCount++
                    }

                    "video/*" -> {
                        val videoFile = File((item as VideoMedia).filePath)
                        val uri = copyFile(fragment, videoFile)
                            ?: throw NullPointerException("Unable to retrieve uri from video path!")
                        withContext(Dispatchers.IO) {
                            hideMediaFile(uri, fragment, videoFile)
                        }
                        successCount++
                    }
                }

                withContext(Dispatchers.Main) {
                    UpdateProgressAction(fragment, index, totalSize)()
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    HideFailureNotifier(fragment, item)()
                }
            }
        }

        // totalSize comes from the caller, not items.size. With three items where the second
        // fails, progress fires for indexes 0 and 2 and the report gets 2 of 3.
        withContext(Dispatchers.Main) {
            ReportProgressAction(fragment, successCount, totalSize)()
        }
    }
}
