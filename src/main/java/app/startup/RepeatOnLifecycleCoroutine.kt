/*
 * Runs the onboarding collector each time the lifecycle reaches minState and cancels it below that
 * state, so onboarding checks happen only in that window.
 */
package app.startup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.example.applock20.ui.activity.MainActivity
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.RepeatOnLifecycleCoroutine(
    minState: Lifecycle.State,
    showOnboarding: Flow<Boolean>,
    activity: MainActivity,
) {
    lifecycle.repeatOnLifecycle(minState) {
        // showOnboarding is collected here.
        showOnboarding.OnboardingStateCollector(this, activity)
    }
}
