package app.vault.backup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment
import kotlinx.coroutines.flow.Flow

/**
 * for launching vault flow collector
 */
private suspend fun Flow<*>.launchVaultContents(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    frag: VaultContentsFragment
){
    // repeatOnLifecycle suspends until the owner is destroyed, so this call must run in its own
    // coroutine.
    lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        collectVaultContents(this, frag)
    }
}
