/*
 * Coroutine body whose only step is initAds(AdScreen.LANGUAGE) on the fragment's adManager; it
 * finishes when that call returns.
 */
package app.settings.listeners

import app.ads.AdScreen
import com.example.applock20.ui.fragments.setting.SettingsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that starts ad loading for the language screen, which the settings screen opens
 * next, through the fragment's ad manager.
 */
class SettingsJob(
    private val fragment: SettingsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adManager.initAds(AdScreen.LANGUAGE)
    }
}
