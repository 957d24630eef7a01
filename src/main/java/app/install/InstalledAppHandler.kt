/*
 * Records a package in the app database and prepares its lock state. It reads the package info,
 * builds a DbAppsInfo row with the label, version, formatted install and update times, a system
 * flag and a HOT or NORMAL lock type, and inserts the row only when the package is not already
 * stored. An icon task runs on the main dispatcher before the database step, and an overlay task
 * runs after it. The class is itself a suspend (CoroutineScope) -> Unit, so invoke simply forwards
 * to handle.
 */
package app.install

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.data.model.DbAppsInfo
import com.example.applock20.service.AppLockerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation

class InstalledAppHandler(
    private val context: Context?,
    private val service: AppLockerService,
    private val packageName: String
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use (a coroutine block with its continuation slot). */
    constructor(context: Context?, service: AppLockerService, packageName: String, continuation: Continuation<*>?) :
        this(context, service, packageName)

    /**
     * Lets the handler be passed wherever a suspend block taking a CoroutineScope is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = handle(scope)

    suspend fun handle(lifecycleScope: CoroutineScope) {
        try {
            val pm = context?.packageManager
            // No package manager or no package info: nothing to record
            val appInfo = pm?.getPackageInfo(
                packageName,
                PackageManager.GET_META_DATA
            ) ?: return

            // Zero-padded, 24-hour pattern in the device locale, reused for both the install and
            // the update timestamps.
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            )

            // When applicationInfo is null, the safe call yields null and toString() gives the
            // text "null" rather than throwing.
            val name =
                appInfo.applicationInfo?.loadLabel(pm).toString()
            val version = appInfo.versionName ?: "N/A"

            // From API 28, longVersionCode also carries the major version in its high 32 bits.
            // Older SDKs widen the int versionCode instead.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                appInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                appInfo.versionCode.toLong()
            }

            // handle suspends here until the icon task finishes on the main thread, so the later
            // steps run after it.
            withContext(Dispatchers.Main) {
                (LoadAppIconTask(service, packageName, appInfo, pm, null) as suspend CoroutineScope.() -> Unit)(this)
            }

            val installDate = sdf.format(Date(appInfo.firstInstallTime))
            val updateDate = sdf.format(Date(appInfo.lastUpdateTime))

            // True when the FLAG_SYSTEM bit is set. A missing applicationInfo is treated as a
            // system app.
            val flag = appInfo.applicationInfo?.let {
                (it.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            } ?: true

            val lock = if (packageName in service.hotApps) "HOT" else "NORMAL"
            val now = System.currentTimeMillis()

            // The row is built before the lookup, so it is assembled even when an entry already
            // exists and is then left unused.
            val dbApp = DbAppsInfo(
                0,
                name,
                packageName,
                version,
                versionCode,
                installDate,
                updateDate,
                lock,
                flag,
                false,
                false,
                now
            )

            // An insert is attempted only when no row matches this package name, so a repeat
            // install does not add a duplicate.
            val existing = service.appsDao.findByPackageName(packageName)

            if (existing == null) {
                val job = lifecycleScope.launch {
                    AppInsertTask(service, dbApp)
                }
                // Waits for the launched job so that the overlay step never starts before it.
                job.join()
            }

            // Runs for both new and already stored packages.
            withContext(Dispatchers.Main) {
                (AddLockOverlayTask(context, service, packageName, null) as suspend CoroutineScope.() -> Unit)(this)
            }

            Log.d(
                "AppLockerService",
                "onReceive: new app installed -> $packageName"
            )

        } catch (e: PackageManager.NameNotFoundException) {
            // Only NameNotFoundException is caught and logged here. Any other exception propagates
            // to the caller.
            Log.e(
                "AppLockerService",
                "onReceive: ${e.message}",
                e
            )
        }
    }
}
