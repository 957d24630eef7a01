/*
 * Starts the Remote Config fetch-and-activate from a coroutine and attaches a completion listener
 * built from the app's data component. invoke returns as soon as the listener is attached and does
 * not wait for the fetch to finish.
 */
package app.di

import app.ui.AdsPreferencesCallback
import app.ui.AdsStateSaver
import com.google.android.gms.tasks.OnCompleteListener
import com.example.applock20.MyApp
import kotlinx.coroutines.CoroutineScope

/**
 * Startup work MyApp launches off the main thread: fetches and activates the Remote Config ad
 * flags; when that succeeds, AdsPreferencesCallback copies them into the ads preferences.
 */
@Suppress("UNCHECKED_CAST")
class InitCoroutine(private val app: MyApp) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdsStateSaver.getRemoteConfig()
            .fetchAndActivate()
            .addOnCompleteListener(AdsPreferencesCallback(app.dataComponent, 0) as OnCompleteListener<Boolean>)
    }
}
