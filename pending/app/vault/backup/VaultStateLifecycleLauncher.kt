package app.vault.backup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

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
