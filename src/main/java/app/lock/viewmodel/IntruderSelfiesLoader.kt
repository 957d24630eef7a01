/*
 * Reads intruder selfies from the view model's database helper and publishes them, or a generic
 * error, to selfiesState.
 */
package app.lock.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import app.ui.ErrorState
import app.ui.ResultState

class IntruderSelfiesLoader(
    private val viewModel: IntruderViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val selfies = viewModel.databaseHelper.getIntruderSelfies()
            viewModel.selfiesState.value = ResultState(data = selfies)
        } catch (e: Exception) {
            scope.ensureActive() // propagate cancellation if any
            // Any failure, a permission one included, gets this one fixed message.
            viewModel.selfiesState.value =
                ErrorState(null, "Error occurred while trying to get intruder selfies, please try again!")
        }
    }
}
