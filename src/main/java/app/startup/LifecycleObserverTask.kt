/*
 * Suspend function object that holds an owner, a minimum state, a Boolean flow and the
 * MainActivity. invoke calls the LifecycleObserverCoroutine extension on owner with the other
 * three and finishes when that call returns.
 */
package app.startup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.example.applock20.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * NavigationListener's launch block: runs LifecycleObserverCoroutine on the owner, so Java can
 * launch it with BuildersKt.launch.
 */
class LifecycleObserverTask(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val host: Flow<Boolean>,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The launching scope is not passed on; the work runs under the extension's own handling
        // of owner.
        owner.LifecycleObserverCoroutine(minState, host, activity)
    }
}
