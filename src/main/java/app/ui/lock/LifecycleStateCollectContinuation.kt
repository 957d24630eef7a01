/*
 * Runs observeStates for the fragment each time the lifecycle reaches minState and cancels it
 * whenever the lifecycle drops below that state.
 */
package app.ui.lock

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.observeStatesWhile(
    minState: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: UnlockAppsFragment,
) {
    lifecycle.repeatOnLifecycle(minState) {
        observeStates(flow, fragment)
    }
}
