/*
 * A mutable holder filled after construction. LockRepository dereferences source with !! when it
 * is built and application with !! in loadAppState, so both must be set by then; a null dateFormat
 * falls back to a default pattern.
 */
package app.lock.viewmodel

import android.app.Application
import app.data.db.AppDao
import java.text.SimpleDateFormat

/**
 * What LockRepository needs besides the AppsInfo repository (Hilt view-model slot "T2.m" fills it):
 * the application, the Profile DAO, the date format of the stored install and update dates, and the
 * packages recommended for locking (listed under "Hot").
 */
class AppStore {
    @JvmField
    var application: Application? = null

    @JvmField
    var source: AppDao? = null

    @JvmField
    var dateFormat: SimpleDateFormat? = null

    @JvmField
    var packageNames: List<String> = emptyList()
}
