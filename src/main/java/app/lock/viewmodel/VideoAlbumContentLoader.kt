/*
 * Loads one named album's videos from the view model's storage and publishes them, or an error, to
 * videoAlbumContentState.
 */
package app.lock.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import app.ui.ErrorState
import app.ui.ResultState

class VideoAlbumContentLoader(
    private val viewModel: AlbumDetailsViewModel,
    private val albumName: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val content = viewModel.storage.getVideoListFromAlbum(albumName)
            // Unlike the image content loader, the whole returned value is published.
            viewModel.videoAlbumContentState.value = ResultState(data = content)
        } catch (e: SecurityException) {
            viewModel.videoAlbumContentState.value = ErrorState(null, e.message.toString())
        } catch (e: Exception) {
            // A cancelled scope rethrows here, so cancellation never becomes a load error.
            scope.ensureActive()
            viewModel.videoAlbumContentState.value = ErrorState(null, "Error getting video albums content, please try again!")
        }
    }
}
