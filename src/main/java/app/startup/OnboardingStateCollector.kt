/*
 * Hands each emitted value to ShowOnboardingIfNeeded; with collectLatest, a newer emission cancels
 * the previous check while it is still suspended.
 */
package app.startup

import com.example.applock20.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun Flow<Boolean>.OnboardingStateCollector(
    scope: CoroutineScope,
    activity: MainActivity,
) {
    collectLatest {
        app.startup.ShowOnboardingIfNeeded(it, scope, activity)
    }
}
