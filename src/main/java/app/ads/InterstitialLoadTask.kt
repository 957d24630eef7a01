/*
 * When invoked, reports false through loader if ads are off or the splash-ad preference (default
 * true) is false. With no splash ad cached or loading, it marks a load and runs
 * LoadInterstitialContinuation on the main dispatcher with a new request and the loader. Otherwise
 * it reports straight away.
 */
package app.ads

import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InterstitialLoadTask(
    private val manager: app.ads.AdManager,
    private val loader: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        app.ads.AdManager.Companion.run {
            if (!manager.featureFlag.adsEnabled().get()) return@run loader(false)
            if (!manager.prefs.sharedPreferences().getBoolean("is_interstitial_splash_ad_shown", true)) return@run loader(false)
            if (!app.ads.AdManager.Companion.run { app.ads.AdManager.Companion.splashInterstitial != null || app.ads.AdManager.Companion.splashAdLoading }) {
                // Set before the load starts, so a call made meanwhile takes the else branch and,
                // with nothing cached yet, gets loader(false).
                app.ads.AdManager.splashAdLoading = true
                val adRequest = AdRequest.Builder().build()
                withContext(Dispatchers.Main, LoadInterstitialContinuation(manager, adRequest, loader, null) as suspend CoroutineScope.() -> Unit)
            }
            // Already cached or loading: the loader hears at once whether a splash ad is ready.
            else loader(app.ads.AdManager.splashInterstitial != null)
        }
    }

}
