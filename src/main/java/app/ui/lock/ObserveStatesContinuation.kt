/*
 * Collects the flow into a kind-0 SwitchingFlowCollector that holds this scope and the fragment.
 */
package app.ui.lock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.observeStates(flow: Flow<Any?>, fragment: UnlockAppsFragment) {
    flow.collect(SwitchingFlowCollector(0, this, fragment))
}
