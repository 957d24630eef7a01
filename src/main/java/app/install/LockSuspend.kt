/*
 * Clears the service's current package, then suspends in DelayedRefreshCoroutine for the recheck.
 * The constructor's continuation argument is ignored and only lets Java build the block.
 */
package app.install

import com.example.applock20.service.AppLockerService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs after Home/Recents (ServiceEventReceiver kind 1) took the lock screen away, so that this
 * does not let the locked app through: the app has not passed its lock, so it is forgotten as the
 * current one (the next time it is in front it is locked again), and after a short delay the app
 * in front is checked again (DelayedRefreshCoroutine): still the locked app, the lock comes back.
 */
class LockSuspend(private val service: AppLockerService) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use (a coroutine block with its continuation slot). */
    constructor(service: AppLockerService, continuation: Continuation<*>?) : this(service)

    override suspend fun invoke(scope: CoroutineScope) {
        service.currentPackage = ""
        // This call suspends the coroutine during the delay, so cancelling the launching scope
        // also drops the recheck.
        DelayedRefreshCoroutine(service)
    }
}
