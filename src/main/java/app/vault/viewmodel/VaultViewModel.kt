/*
 * Holds the vault selection as a lazily created state flow that maps each item to a mime type. The
 * fields selection, state and selectedItems are the same Lazy, and pick and addSelection both add
 * through it, so every caller sees one flow.
 */
package app.vault.viewmodel

import androidx.lifecycle.ViewModel
import app.data.model.VaultItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The vault folders selected on the vault screen, each with the mime type of its tab (Hilt
 * view-model slot "M2.a"). An empty map means nothing is selected.
 */
class VaultViewModel : ViewModel() {
    @JvmField
    val selection: Lazy<MutableStateFlow<Map<VaultItem, String>>> = lazy { MutableStateFlow(emptyMap()) }

    fun addSelection(item: VaultItem, mimeType: String) {
        // update swaps in a new map atomically; selecting an item that is already in the map
        // overwrites its mime type rather than adding a second entry.
        selection.value.update { it + (item to mimeType) }
    }

    // The selection under the other names callers read.
    @JvmField
    val state = selection

    @JvmField
    val selectedItems = selection

    fun pick(item: VaultItem, mimeType: String) = addSelection(item, mimeType)
}
