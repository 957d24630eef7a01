package app.vault.backup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.example.applock20.ui.fragments.features.vault.VaultFragment
import kotlinx.coroutines.flow.Flow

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
