/*
 * Each emitted list wholly replaces the service's lockedApps, so a row unlocked or deleted in the
 * table drops out of the service's list on the next emission.
 */
package app.install

import app.data.model.DbAppsInfo
import com.example.applock20.service.AppLockerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the AppsInfo table (AppLockFlowCollector) into the service's locked apps: the rows that
 * are locked and whose app is still installed. The scope is the collection's and is not kept.
 */
class AppLockCollector(scope: CoroutineScope, private val service: AppLockerService) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a List makes this cast throw inside the collecting coroutine.
        @Suppress("UNCHECKED_CAST")
        service.lockedApps = (value as List<DbAppsInfo>).filter { it.isAppLocked && !it.isAppDeleted }
    }
}
