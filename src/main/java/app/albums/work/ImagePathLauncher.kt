/*
 * Resolves a file path for an image Uri on the IO dispatcher, then opens the image quick-actions
 * screen with that path under "file_path".
 */
package app.albums.work

import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.example.applock20.R
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImagePathLauncher(
    private val uri: Uri,
    private val fragment: AlbumDetailsFragment,
) {

    suspend operator fun invoke() {
        val path = withContext(Dispatchers.IO) {
            resolveImagePath(uri, fragment)
        } ?: throw NullPointerException("Unable to retrieve image path!")
        // This runs back on the caller's dispatcher, so the caller must be on the main thread; a
        // null path throws before any navigation happens.
        fragment.findNavController().navigate(
            R.id.imageQuickActionsFragment,
            Bundle().apply { putString("file_path", path) }
        )
    }

}
