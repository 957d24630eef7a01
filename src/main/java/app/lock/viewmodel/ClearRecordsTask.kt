/*
 * Clears the app records through appDao, publishing a loading event first.
 */
package app.lock.viewmodel

import app.ui.ErrorState
import app.ui.LoadingEvent

class ClearRecordsTask(
    private val viewModel: LockRepository
) {
    suspend operator fun invoke() {
        try {
            viewModel.run {
                loadingState.value = LoadingEvent()
                appDao.clearRecords()
            }
        } catch (e: Exception) {
            // Failure replaces the loading event with an error; success leaves it unchanged.
            viewModel.loadingState.value = ErrorState(null, e.localizedMessage ?: "Unknown error")
        }
    }
}
