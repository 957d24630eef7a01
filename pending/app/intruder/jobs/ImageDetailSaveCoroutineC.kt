/*
 * Saves the fragment's imageFile and then toasts, with the same two steps and order as the other
 * image-detail save coroutine in this package.
 */
package app.intruder.jobs

import com.example.applock20.ui.fragments.features.intruders_selfie.ImageDetailFragment
import kotlinx.coroutines.CoroutineScope
import utils.ViewUtils

class ImageDetailSaveCoroutineC(
     val frg: ImageDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val f = frg
        val file = f.imageFile
        f.saveImage(file)
        val handle = ViewUtils
        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time the save returns.
        val ctx = f.requireContext()
        handle.showToast(ctx, "Selfies saved successfully!")
        return Unit
    }
}
