/*
 * Shows a toast saying that hiding one item failed, naming the item according to the album's mime
 * type.
 */
package app.albums.work

import app.data.model.VideoMedia
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment
import com.example.applock20.ui.fragments.features.vault.albums.showToast

internal class HideFailureNotifier(
    private val fragment: AlbumDetailsFragment,
    private val item: Any,
) {

    suspend operator fun invoke() {
        val fileName = when (fragment.args.mimeType) {
            "image/*" -> "image"
            "video/*" -> (item as VideoMedia).let {
                // The name is the text after the last slash, so "/DCIM/a.mp4" gives "a.mp4"; a
                // path with no slash is used whole.
                it.filePath.substringAfterLast("/", it.filePath)
            }

            else -> "item"
        }

        fragment.requireContext().showToast("Failed to hide $fileName")
    }

}
