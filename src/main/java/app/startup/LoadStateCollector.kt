/*
 * Passes each emitted Boolean to BannerAdLoader; collectLatest cancels a still-running load when a
 * newer value arrives.
 */
package app.startup

import com.example.applock20.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun Flow<Boolean>.LoadStateCollector(
    scope: CoroutineScope,
    activity: MainActivity,
) {
    collectLatest {
        (BannerAdLoader(scope, null, activity) as suspend (Boolean) -> Unit)(it)
    }
}
