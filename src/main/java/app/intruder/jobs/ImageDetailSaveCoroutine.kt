/*
 * Saves the image detail fragment's current imageFile and then shows a toast. An extension turns
 * the fragment's static saveImage, which takes a continuation, into a suspend call. Because the
 * save suspends, the toast appears only after saveImage has returned, and an exception from the
 * save skips the toast.
 */
package app.intruder.jobs

import com.example.applock20.ui.fragments.features.intruders_selfie.ImageDetailFragment
import kotlinx.coroutines.CoroutineScope
import views.ViewUtils
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ImageDetailSaveCoroutine(
     val frg: ImageDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val f = frg
        val file = f.imageFile
        f.saveImage(file)
        val handle = ViewUtils
        // requireContext throws IllegalStateException if the fragment was detached while the save
        // was suspended.
        val ctx = f.requireContext()
        handle.showToast(ctx, "Selfies saved successfully!")
        return Unit
    }
}

/** The fragment's static saveImage, suspending until the copy on the IO dispatcher is done. */
internal suspend fun ImageDetailFragment.saveImage(file: File): Any? =
    suspendCoroutineUninterceptedOrReturn { ImageDetailFragment.saveImage(this, file, it) }
