package app.intruder.jobs

import com.example.applock20.ui.fragments.features.intruders_selfie.IntrudersGalleryFragment
import kotlinx.coroutines.CoroutineScope
import views.ViewUtils
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Saves every selected item before clearing, so the selection is emptied only after all saves
 * return.
 */
class GalleryFilesSaveCoroutine(
     val frg: IntrudersGalleryFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val f = frg
        for (cur in f.intrudersGalleryAdapter.selectedFiles()) { f.saveImageFile(cur) }
        f.intrudersGalleryAdapter.clearSelection()
        val handle = ViewUtils
        val ctx = f.requireContext()
        handle.showToast(ctx, "Selfies saved successfully!")
        return Unit
    }
}

/** The fragment's static saveImageFile, suspending until the copy on the IO dispatcher is done. */
internal suspend fun IntrudersGalleryFragment.saveImageFile(file: File): Any? =
    suspendCoroutineUninterceptedOrReturn { IntrudersGalleryFragment.saveImageFile(this, file, it) }
