/*
 * Runs SaveAnyAppLockedState's invokeSuspend once with Unit and a null completion, discarding its
 * result.
 */
package app.ui.lock

import app.data.model.DbAppsInfo

/**
 * Stores whether any app of the list is locked (pref is_any_app_locked); the body is
 * SaveAnyAppLockedState's, which never suspends.
 */
internal suspend fun saveAnyAppLocked(owner: UnlockAppsFragment, apps: List<DbAppsInfo>) {
    SaveAnyAppLockedState(owner, apps, null).invokeSuspend(Unit)
}
