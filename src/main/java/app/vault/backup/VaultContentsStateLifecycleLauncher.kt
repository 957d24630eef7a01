package app.vault.backup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * for launching vault flow collector
 */
private suspend fun Flow<*>.launchVaultContentsState(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    frag: VaultContentsFragment
){
    // repeatOnLifecycle suspends until the owner is destroyed and restarts collection on each
    // entry into the given state.
    lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        collectVaultContentsState(this, frag)
    }
}

/**
 * The launcher as VaultContentsFragment starts it in its view's lifecycle scope: collects
 * the folder's hidden videos while the view is at least in the given state.
 */
class VaultContentsStateLifecycleLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    completion: Continuation<*>?,
    private val flow: Flow<*>,
    private val frag: VaultContentsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.launchVaultContentsState(lifecycleOwner, state, frag)
}
