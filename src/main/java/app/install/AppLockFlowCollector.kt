/*
 * Sends every value of the flow to a new AppLockCollector built from the caller's scope and the
 * service, suspending until the flow completes.
 */
package app.install

import com.example.applock20.service.AppLockerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class AppLockFlowCollector(
    private val flow: Flow<Any?>,
    private val service: AppLockerService
) {

    suspend fun collect(lifecycleScope: CoroutineScope) {
        flow.collect(AppLockCollector(lifecycleScope, service))
    }
}
