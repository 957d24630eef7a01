/*
 * When invoked in a coroutine, has the main fragment's ad manager initialise ads for the themes
 * screen; the given scope is unused.
 */
package app.home.work

import kotlinx.coroutines.CoroutineScope
import app.ads.AdScreen
import com.example.applock20.ui.fragments.home.MainFragment

class RequestThemes(
    private val fragment: MainFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adManager = fragment.adManager
        adManager.initAds(AdScreen.THEMES)
    }
}
