package app.vault.backup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * for launching vault flow collector
 */
private suspend fun Flow<*>.launchVaultState(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    frag: VaultCategoriesFragment
){
    // Restarts collection on every entry into the given state and cancels it on exit, keeping
    // updates lifecycle-bound.
    lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        collectVaultState(this, frag)
    }
}

/**
 * The launcher as VaultCategoriesFragment starts it in its view's lifecycle scope: collects the
 * folders of hidden videos while the view is at least in the given state.
 */
class VaultStateLifecycleLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    completion: Continuation<*>?,
    private val flow: Flow<*>,
    private val frag: VaultCategoriesFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.launchVaultState(lifecycleOwner, state, frag)
}
