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
private suspend fun Flow<*>.launchVaultItems(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    frag: VaultPickerFragment
){
    // Collection is tied to the given lifecycle state; leaving that state cancels it and
    // re-entering starts a fresh collect.
    lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        collectVaultItems(this, frag)
    }
}

/**
 * The launcher as VaultPickerFragment starts it in its view's lifecycle scope: collects the
 * folders of hidden images while the view is at least in the given state.
 */
class VaultItemLifecycleLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    completion: Continuation<*>?,
    private val flow: Flow<*>,
    private val frag: VaultPickerFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.launchVaultItems(lifecycleOwner, state, frag)
}
