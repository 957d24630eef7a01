package app.vault.backup

import app.observers.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * for collecting state data flow
 */
internal suspend fun Flow<*>.collectVaultItems(
    coroutineScope: CoroutineScope,
    frag: VaultPickerFragment
){
    // Each emission goes to StateCollector with selector 7 for the picker fragment.
    collect(StateCollector(coroutineScope, frag, 7))
}
