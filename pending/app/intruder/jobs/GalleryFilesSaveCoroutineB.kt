/*
 * Saves every item the gallery adapter returns through the suspending saveImageFile extension, one
 * after another, then clears the adapter's items and shows a success toast.
 */
package app.intruder.jobs

import com.example.applock20.ui.fragments.features.intruders_selfie.IntrudersGalleryFragment
import kotlinx.coroutines.CoroutineScope
import utils.ViewUtils

class GalleryFilesSaveCoroutineB(
     val frg: IntrudersGalleryFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val f = frg
        // Each save suspends until it returns, so the files are saved in order, one at a time.
        for (cur in f.intrudersGalleryAdapter.getItems()) { f.saveImageFile(cur) }
        // Clearing happens only after every save has returned. If a save throws, the items stay in
        // the adapter and no toast is shown.
        f.intrudersGalleryAdapter.clearItems()
        val handle = ViewUtils
        val ctx = f.requireContext()
        handle.showToast(ctx, "Selfies saved successfully!")
        return Unit
    }
}
