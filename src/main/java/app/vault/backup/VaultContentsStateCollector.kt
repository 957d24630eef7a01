/*
 * Hands each value of an untyped flow to VaultContentsFetchCoroutine with selector 1, not the 0 of
 * collectVaultContents.
 */
package app.vault.backup

import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * for collecting state data flow
 */
internal suspend fun Flow<*>.collectVaultContentsState(
    coroutineScope: CoroutineScope,
    frag: VaultContentsFragment
){
    // Values are handled one at a time in order, so a slow handler delays the next one.
    collect(VaultContentsFetchCoroutine(coroutineScope, frag, 1))
}
