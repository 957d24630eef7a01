package app.vault.backup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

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
