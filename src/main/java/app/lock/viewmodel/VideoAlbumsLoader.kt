/*
 * Fetches the video album list from the view model's storage and publishes it, or an error, to
 * videoAlbumsState.
 */
package app.lock.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import app.ui.ErrorState
import app.ui.ResultState

class VideoAlbumsLoader(
    private val viewModel: AlbumDetailsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val albums = viewModel.storage.getVideoAlbumsList()
            viewModel.videoAlbumsState.value = ResultState(data = albums)
        } catch (e: SecurityException) {
            // Permission failures show the exception's own message.
            viewModel.videoAlbumsState.value = ErrorState(null, e.message.toString())
        } catch (e: Exception) {
            // Rethrows when the scope is cancelled rather than publishing the generic error.
            scope.ensureActive()
            viewModel.videoAlbumsState.value = ErrorState(null, "Error getting video albums, please try again!")
        }
    }
}
