/*
 * Runs PackageUpdateCoroutine for the package in a child coroutine, then runs LockSuccessTask on
 * the main dispatcher.
 */
package app.install

import android.content.Context
import com.example.applock20.service.AppLockerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.PackageLockCoroutine(
    context: Context,
    service: AppLockerService,
    packageName: String,
) {
    val job = launch {
        PackageUpdateCoroutine(service, packageName)
    }
    // Joining first means LockSuccessTask starts only after the database update has finished.
    job.join()
    withContext(Dispatchers.Main) {
        (LockSuccessTask(service, context, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
