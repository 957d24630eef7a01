package app.vault.backup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.example.applock20.ui.fragments.features.vault.VaultFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * for launching vault flow collector
 */
private suspend fun Flow<*>.launchVaultFlow(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    frag: VaultFragment
){
    // Collection starts each time the lifecycle reaches the given state and is cancelled when it
    // drops below, so the fragment is never updated while stopped.
    lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        collectVaultFlow(this, frag)
    }
}

/**
 * The launcher as VaultFragment starts it in its view's lifecycle scope: follows the selection of
 * vault folders while the view is at least in the given state.
 */
class VaultLifecycleLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    completion: Continuation<*>?,
    private val flow: Flow<*>,
    private val frag: VaultFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.launchVaultFlow(lifecycleOwner, state, frag)
}
