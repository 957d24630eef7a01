/*
 * Suspend function object that holds owner, state, flow and fragment. When invoked, it delegates
 * to the collectSettingsWhile extension on owner and returns when that call returns.
 */
package app.ui.lock

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine body started by LockPromptFragment: collects the locked-app list while the owner is at
 * least at the given state (collectSettingsWhile).
 */
class LifecycleCollectContinuation(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val fragment: LockPromptFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The launching scope is not forwarded.
        owner.collectSettingsWhile(state, flow, fragment)
    }
}
