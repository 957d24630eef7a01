/*
 * Three state flows: appsFlow and profilesFlow follow their tables through observers launched from
 * init, while loadingState reports on loadAppState. loadAppState writes only to the table and
 * never to appsFlow, so its rows reach the screens through the observer. setAppLocked works the
 * same way.
 */
package app.lock.viewmodel

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.db.AppDao
import app.data.db.Dao
import app.data.model.DbAppsInfo
import app.ui.ErrorState
import app.ui.LoadingEvent
import app.ui.ResultState
import app.ui.TaggedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The activity-scoped view model of the installed apps and the lock profiles (Hilt view-model slot
 * "T2.m"; also called AppLockViewModel). loadAppState() brings the AppsInfo table in line with the
 * apps PackageManager reports; the table and the profiles are published as UI states (LoadingEvent,
 * then ResultState with the whole list, ErrorState on failure) that the lock tabs, the search and
 * the profile screens filter for themselves.
 */
class LockRepository(private val store: AppStore, repository: AppListRepository) : ViewModel() {
    @JvmField
    val appDao: Dao = repository.dao

    /**
     * Throws at construction if the profile DAO was not put in the store first.
     */
    @JvmField
    val profileDao: AppDao = store.source!!

    /** All rows of the AppsInfo table. */
    @JvmField
    val appsFlow = MutableStateFlow<TaggedValue<*>>(LoadingEvent())

    /** All saved profiles. */
    @JvmField
    val profilesFlow = MutableStateFlow<TaggedValue<*>>(LoadingEvent())

    /** Progress of loadAppState() and of clearing the table. */
    @JvmField
    val loadingState = MutableStateFlow<TaggedValue<*>>(LoadingEvent())

    init {
        // Room re-emits after every change of the tables, so both states follow them.
        viewModelScope.launch { AppsInfoObserver(this@LockRepository).invoke(this) }
        viewModelScope.launch { ProfilesObserver(this@LockRepository).invoke(this) }
    }

    /**
     * Adds every launchable app that is not in the table yet (unlocked, "HOT" when it is one of the
     * recommended packages, else "NORMAL"), marks rows of apps that are gone as deleted and rows of
     * apps that came back as present. This app itself is never listed.
     */
    suspend fun loadAppState() {
        loadingState.value = LoadingEvent()
        try {
            val application = store.application!!
            val packageManager = application.packageManager
            // In the fallback, hh is the 12-hour clock and a is the AM/PM marker, so times read
            // like 02:30 PM.
            val dateFormat = store.dateFormat ?: SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
            val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            // Only packages with a launcher activity count as installed. An app with two launcher
            // activities is reported twice, which distinct collapses.
            val installed = packageManager.queryIntentActivities(launcherIntent, 0)
                .map { it.activityInfo.packageName }
                .filter { it != application.packageName }
                .distinct()
            for (packageName in installed) {
                val existing = appDao.findByPackageName(packageName)
                if (existing == null) {
                    // If the package is removed between the query and this call,
                    // NameNotFoundException ends the whole sync in the catch below, and rows
                    // already written stay.
                    val info = packageManager.getPackageInfo(packageName, 0)
                    val appInfo = info.applicationInfo
                    // longVersionCode exists from API 28 (P) on; older releases have only the int
                    // versionCode, which is widened here.
                    val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        info.longVersionCode
                    } else {
                        @Suppress("DEPRECATION")
                        info.versionCode.toLong()
                    }
                    // The label falls back to the package name, and a missing versionName falls
                    // back to N/A. With no applicationInfo, the system-app argument is true.
                    appDao.upsert(
                        DbAppsInfo(
                            0,
                            appInfo?.loadLabel(packageManager)?.toString() ?: packageName,
                            packageName,
                            info.versionName ?: "N/A",
                            versionCode,
                            dateFormat.format(Date(info.firstInstallTime)),
                            dateFormat.format(Date(info.lastUpdateTime)),
                            if (packageName in store.packageNames) "HOT" else "NORMAL",
                            appInfo == null || (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0,
                            false,
                            false,
                            0L
                        )
                    )
                } else if (existing.isAppDeleted) {
                    // A reinstalled app keeps its old row and its lock setting; only the deleted
                    // mark is cleared.
                    existing.isAppDeleted = false
                    appDao.upsert(existing)
                }
            }
            // first() reads the table's current list once instead of collecting it.
            for (app in appDao.getAppsInfo().first()) {
                // A row whose package lost its launcher activity, whether uninstalled or with the
                // launcher disabled, is marked deleted rather than removed.
                if (!app.isAppDeleted && app.packageName !in installed) {
                    app.isAppDeleted = true
                    appDao.upsert(app)
                }
            }
            // The result carries the package names found, not the table rows.
            loadingState.value = ResultState(installed)
        } catch (e: PackageManager.NameNotFoundException) {
            loadingState.value = ErrorState(null, e.message ?: "Unknown error")
        }
    }

    /** Locks or unlocks one app; the change reaches appsFlow through the table. */
    fun setAppLocked(packageName: String, locked: Boolean) {
        // The update runs on Dispatchers.IO in viewModelScope and is dropped if the view model is
        // cleared first.
        viewModelScope.launch(Dispatchers.IO) { ProfileFlagUpdater(this@LockRepository, locked, packageName).invoke() }
    }

    // appsFlow under the other names callers read.
    @JvmField
    val flow = appsFlow

    @JvmField
    val lockState = appsFlow

    fun lockApp(packageName: String, locked: Boolean) = setAppLocked(packageName, locked)
}
