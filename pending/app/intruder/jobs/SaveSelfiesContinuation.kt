/*
 * Saves every image the gallery adapter reports as selected, then clears that selection and shows
 * a confirmation toast.
 */
package app.intruder.jobs

import app.utils.ViewUtils
import com.example.applock20.ui.fragments.features.intruders_selfie.IntrudersGalleryFragment

internal suspend fun IntrudersGalleryFragment.saveSelfies() {
    intrudersGalleryAdapter.selectedFiles().forEach { saveImageFile(it) }
    intrudersGalleryAdapter.clearSelection()
    ViewUtils.showToast(requireContext(), "Selfies saved successfully!")
}
