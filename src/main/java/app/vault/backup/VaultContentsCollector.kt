/*
 * Hands each value of an untyped flow to VaultContentsFetchCoroutine with selector 0.
 */
package app.vault.backup

import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * for collecting state data flow
 */
internal suspend fun Flow<*>.collectVaultContents(
    coroutineScope: CoroutineScope,
    frag: VaultContentsFragment
){
    // Suspends until the flow ends or the collecting scope is cancelled.
    collect(VaultContentsFetchCoroutine(coroutineScope, frag, 0))
}
