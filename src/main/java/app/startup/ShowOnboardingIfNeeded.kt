package app.startup

import app.ads.InterstitialLoadTask
import com.example.applock20.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The emitted value only triggers the check; the decision comes from the view model state.
suspend fun ShowOnboardingIfNeeded(
    show: Boolean,
    scope: CoroutineScope,
    activity: MainActivity,
) {
    // Read once per emission from the current state value, so a later change is only seen on the
    // next emission.
    val isLanguageDone =
        activity.languageViewModel
            .isLanguageDone
            .value

    if (!isLanguageDone) {
        // The load task runs on the IO dispatcher, only while the language step is not yet done.
        withContext(
            context = Dispatchers.IO,
            block = InterstitialLoadTask(activity.getMainBinding(), ToggleHandler(activity, 0) as (Boolean) -> Unit),
        )
    }
}
