package app.theme

import app.ui.ErrorState
import app.ui.ResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ThemeListLoader(private val repository: ThemesViewModel, private val themeType: Int) {
    // Loads the themes of the given type and publishes the outcome to the view model's state
    suspend operator fun invoke(scope: CoroutineScope) {
            try {
                // Fetch the themes of the requested type
                val themes = repository.repository.getThemes(themeType)
                // Replaces the state with a success result; the second argument is passed as 2.
                repository.themesState.value = ResultState(themes, 2)
            } catch (error: Exception) {
                // Rethrows if the scope was cancelled, otherwise reports the failure
                scope.ensureActive()
                error.message
                // The user sees a fixed message rather than the exception text.
                repository.themesState.value =
                    ErrorState(null, "Error loading themes, please try again!")
            }
    }

}
