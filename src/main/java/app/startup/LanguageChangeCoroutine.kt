/*
 * Coroutine body that passes its scope and the MainActivity to NavigateToOnboardingCoroutine and
 * then returns.
 */
package app.startup

import com.example.applock20.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by ToggleHandler kind 0 in the activity's lifecycle scope once the splash interstitial
 * load has reported, while onboarding is still pending: preloads the onboarding native ad.
 */
class LanguageChangeCoroutine(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NavigateToOnboardingCoroutine(scope, activity)
    }
}
