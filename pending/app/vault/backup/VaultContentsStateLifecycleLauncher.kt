package app.vault.backup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment
import kotlinx.coroutines.flow.Flow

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
