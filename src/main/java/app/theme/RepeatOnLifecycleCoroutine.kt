/*
 * Starts a fresh collection of the flow into the consumer each time the owner reaches minState,
 * and cancels it when the owner drops below.
 */
package app.theme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleCoroutine
    (private val owner: LifecycleOwner,
     private val minState: Lifecycle.State,
     private val flow: Flow<*>,
     private val consumer: FlowConsumer
) {
    // Suspends until the lifecycle is destroyed.
    suspend fun run() = owner.lifecycle.repeatOnLifecycle(minState){
        LifecycleCollector(
            flow, consumer
        ).invoke(this)
    }

}
