package app.vault.backup

import app.observers.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * for collecting state data flow
 */
internal suspend fun Flow<*>.collectVaultState(
    coroutineScope: CoroutineScope,
    frag: VaultCategoriesFragment
){
    // Each emission goes to StateCollector with selector 8 for this fragment.
    collect(StateCollector(coroutineScope, frag, 8))
}
