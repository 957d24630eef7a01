/*
 * Collects every value of the flow into a StateCollector built from this scope, the fragment and
 * code 4.
 */
package app.ui.lock

import app.observers.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.collectSettings(flow: Flow<Any?>, fragment: LockPromptFragment) {
    flow.collect(StateCollector(this, fragment, 4))
}
