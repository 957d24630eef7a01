/*
 * Suspend function object that, when invoked, asks the main fragment's ad manager to initialise
 * ads for the intruder selfie screen.
 */
package app.home.work

import kotlinx.coroutines.CoroutineScope
import app.ads.AdScreen
import com.example.applock20.ui.fragments.home.MainFragment

class RequestIntruderSelfie(
    private val fragment: MainFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adManager.initAds(AdScreen.INTRUDER_SELFIE)
    }
}
