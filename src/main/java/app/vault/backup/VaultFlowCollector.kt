/*
 * Passes each flow value to a new VaultEmptyStateCoroutine, cast to a one-argument suspend
 * function.
 */
@file:Suppress("UNCHECKED_CAST")

package app.vault.backup

import com.example.applock20.ui.fragments.features.vault.VaultFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * for collecting state data flow
 */
internal suspend fun Flow<*>.collectVaultFlow(
    coroutineScope: CoroutineScope,
    frag: VaultFragment
){
    // A newer value cancels the handler still running for the previous one.
    collectLatest {
        (VaultEmptyStateCoroutine(coroutineScope, null, frag) as suspend (Any?) -> Unit)(it)
    }
}
