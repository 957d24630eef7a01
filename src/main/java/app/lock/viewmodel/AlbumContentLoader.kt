/*
 * Loads one named album's images from the view model's storage and publishes the list, or an
 * error, to albumContentState.
 */
package app.lock.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import app.ui.ErrorState
import app.ui.ResultState

class AlbumContentLoader(
    private val viewModel: AlbumDetailsViewModel,
    private val albumName: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val content = viewModel.storage.getImageListFromAlbum(albumName)
            viewModel.albumContentState.value = ResultState(data = content.content)
        } catch (e: SecurityException) {
            // A permission failure shows the exception's own message.
            viewModel.albumContentState.value = ErrorState(null, e.message.toString())
        } catch (e: Exception) {
            // Rethrows if the scope was cancelled, so cancellation isn't shown as a load error.
            scope.ensureActive()
            viewModel.albumContentState.value = ErrorState(null, "Error getting image albums content, please try again!")
        }
    }
}
