/*
 * Only carries the context, service and package that a lock click needs. When the launched
 * coroutine runs, it hands them to the PackageLockCoroutine extension on that coroutine's scope
 * and does no work itself.
 */
package app.install

import android.content.Context
import com.example.applock20.service.AppLockerService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block of the new-app offer's "lock" button (LockClickHandler kind 0): locks the package
 * and then takes the offer away with a toast (PackageLockCoroutine).
 */
class LockAppTask(
    private val context: Context,
    private val service: AppLockerService,
    private val packageName: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use (a coroutine block with its continuation slot). */
    constructor(context: Context, service: AppLockerService, packageName: String, continuation: Continuation<*>?) :
        this(context, service, packageName)

    override suspend fun invoke(scope: CoroutineScope) {
        // Running on the launching scope ties the lock and the toast to that scope's dispatcher
        // and cancellation.
        scope.PackageLockCoroutine(context, service, packageName)
    }
}
