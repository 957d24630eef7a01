/*
 * Fetches the image album list from the view model's storage and publishes it, or an error, to
 * albumsState.
 */
package app.lock.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import app.ui.ErrorState
import app.ui.ResultState

class AlbumsLoader(
    private val viewModel: AlbumDetailsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val albums = viewModel.storage.getImageAlbumsList()
            viewModel.albumsState.value = ResultState(data = albums)
        } catch (e: SecurityException) {
            // Permission failures show their own message text.
            viewModel.albumsState.value = ErrorState(null, e.message.toString())
        } catch (e: Exception) {
            // A cancelled scope rethrows here instead of publishing the generic error.
            scope.ensureActive()
            viewModel.albumsState.value = ErrorState(null, "Error getting image albums, please try again!")
        }
    }
}
