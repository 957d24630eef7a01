/*
 * Asks the activity's main binding to init ads for the onboarding screen.
 */
package app.startup

import app.ads.AdScreen
import com.example.applock20.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

suspend fun NavigateToOnboardingCoroutine(
    scope: CoroutineScope,
    activity: MainActivity,
) {
    activity.getMainBinding().initAds(AdScreen.ONBOARDING)
}
