package app.vault.backup

import app.observers.StateCollector as VaultStateBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * for collecting state data flow
 */
internal suspend fun Flow<*>.collectVaultState(
    coroutineScope: CoroutineScope,
    frag: VaultCategoriesFragment
){
    // Each emission goes to VaultStateBlock with selector 8 for this fragment.
    collect(VaultStateBlock(coroutineScope, frag, 8))
}
