/*
 * Feeds each flow value to a consumer through a StateCollector bound to the calling scope.
 */
package app.theme

import app.observers.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleCollector(
    private val flow: Flow<*>,
    private val consumer:  FlowConsumer
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the scope is cancelled.
        flow.collect(StateCollector(scope, consumer, 13))
    } }
