/*
 * Flow collector whose behavior depends on kind. Kind 0 treats each value as an app-list state for
 * UnlockAppsFragment. Any other kind forwards each value to a downstream collector and stores that
 * collector's failure in a shared reference.
 */
package app.ui.lock

import app.data.model.DbAppsInfo
import app.ui.ErrorState
import app.ui.LoadingEvent
import app.ui.ResultState
import app.ui.TaggedValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SwitchingFlowCollector(private val kind: Int, private val target: Any, private val extra: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Error and loading states are ignored, and a null result list is skipped.
            0 -> when (val state = value as TaggedValue<*>) {
                is ErrorState, is LoadingEvent -> {}
                is ResultState -> (state.data as List<DbAppsInfo>?)?.let { apps ->
                    val owner = extra as UnlockAppsFragment
                    // The save runs only while the preference flag is still false. Launching it in
                    // the scope keeps emit from waiting on it.
                    if (!owner.appPreferences().preferences().getBoolean("is_any_app_locked", false)) {
                        (target as CoroutineScope).launch { saveAnyAppLocked(owner, apps) }
                    }
                    // Only apps that are neither deleted nor locked are listed. For example, 5
                    // apps with 2 locked give 3 rows.
                    owner.appsAdapter.submitApps(apps.filter { !it.isAppDeleted && !it.isAppLocked })
                }
            }
            else -> try {
                (target as FlowCollector<Any?>).emit(value)
            } catch (e: Throwable) {
                // remember the downstream failure for the caller
                (extra as Ref.ObjectRef<Throwable?>).element = e
                // After the failure is recorded, rethrowing keeps it propagating up the flow.
                throw e
            }
        }
    }
}
