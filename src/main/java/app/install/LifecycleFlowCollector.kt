/*
 * Starts collecting the flow each time the owner's lifecycle reaches lifecycleState, and cancels
 * that collection when the lifecycle drops below it. collect suspends until the lifecycle is
 * destroyed.
 */
package app.install

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.example.applock20.service.AppLockerService
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val service: AppLockerService
) {
    suspend fun collect() {
        lifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            // A fresh collector is built on each restart, bound to that run's scope.
            val collector = AppLockFlowCollector(flow, service)
            collector.collect(this)
        }
    }
}
