/*
 * Two flow collectors feed the album details screen's grids, one for images and one for videos.
 * Each emission is checked in turn. An ErrorState shows its message in a toast, and a ResultState
 * hands its data list to the fragment's image or video adapter.
 */
package app.albums.work

import app.ui.ErrorState
import app.ui.ResultState
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import views.ViewUtils

/**
 * Shows the album picked on the album details screen: kind 0 takes the image album's content Uris
 * (AlbumDetailsViewModel.images) into the image grid. An error is shown as a toast; loading shows
 * nothing.
 */
internal class AlbumCollector(
    private val scope: CoroutineScope,
    private val fragment: AlbumDetailsFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is neither ErrorState nor ResultState falls through the when and changes
        // nothing on screen.
        when (value) {
            is ErrorState -> ViewUtils.showToast(fragment.requireContext(), value.message)
            is ResultState -> fragment.imageAdapter.submitList(value.data as List<*>?)
        }
    }
}

/** The same for a video album: its VideoMedia items (AlbumDetailsViewModel.videos) into the grid. */
internal class AlbumItemsCollector(
    private val scope: CoroutineScope,
    private val fragment: AlbumDetailsFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast to List<*>? lets a ResultState with null data through without throwing, so
        // submitList receives null.
        when (value) {
            is ErrorState -> ViewUtils.showToast(fragment.requireContext(), value.message)
            is ResultState -> fragment.videoAdapter.submitList(value.data as List<*>?)
        }
    }
}
