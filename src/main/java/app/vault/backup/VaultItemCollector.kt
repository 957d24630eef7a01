package app.vault.backup

import app.observers.StateCollector as VaultStateBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * for collecting state data flow
 */
internal suspend fun Flow<*>.collectVaultItems(
    coroutineScope: CoroutineScope,
    frag: VaultPickerFragment
){
    // Each emission goes to VaultStateBlock with selector 7 for the picker fragment.
    collect(VaultStateBlock(coroutineScope, frag, 7))
}
