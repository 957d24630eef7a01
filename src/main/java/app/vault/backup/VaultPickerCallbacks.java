/*
 * Serves three callbacks on VaultPickerFragment's folder adapter, chosen by kind. Kind 0 takes a
 * clicked VaultItem and navigates to the contents destination with the folder's title, except in
 * selection mode. Kind 1 takes the selection-mode flag and either copies the adapter's selected
 * items into VaultViewModel or clears that selection. Any other kind handles back presses, leaving
 * selection mode before it would navigate up. Kinds 0 and default act only on the destination with
 * the expected ID, and every branch returns Unit.
 */
package app.vault.backup;

import java.util.Iterator;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.applock.ui.VaultFolderAdapter;
import app.data.model.VaultItem;
import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;
import app.vault.viewmodel.VaultViewModel;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VaultPickerCallbacks implements Function1 {
    public final int kind;
    public final VaultPickerFragment owner;

    public VaultPickerCallbacks(VaultPickerFragment vaultPickerFragment, int kind) {
        this.kind = kind;
        this.owner = vaultPickerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        VaultPickerFragment vaultPickerFragment = this.owner;
        switch (this.kind) {
            case 0:
                VaultItem vaultItem = (VaultItem) arg;
                // Rejects a null item with the parameter name "vaultItem" before any navigation.
                Intrinsics.checkNotNullParameter(vaultItem, "vaultItem");
                NavDestination destination = NavHostFragment.findNavController(vaultPickerFragment).getCurrentDestination();
                // A null destination or any other destination ID turns the click into a no-op.
                if (destination != null && destination.getId() == 2131362587) {
                    vaultItem.toString();
                    // No navigation happens while the adapter is in selection mode.
                    if (!vaultPickerFragment.getAdapter().selectionMode) {
                        NavController navController = NavHostFragment.findNavController(vaultPickerFragment);
                        String dirName = vaultItem.title;
                        navController.navigate(new ActionVaultFragmentToVaultContentsFragment(dirName, "image/*"));
                    }
                }
                break;
            case 1:
                // When selection mode ends, the view model's selectedItems flow is reset to an
                // empty map, which drops everything recorded so far.
                if (!((Boolean) arg).booleanValue()) {
                    ((MutableStateFlow) ((VaultViewModel) vaultPickerFragment.pickerViewModel.getValue()).selectedItems.getValue()).setValue(kotlin.collections.MapsKt.emptyMap());
                    break;
                } else {
                    Iterator it = vaultPickerFragment.getAdapter().getSelectedItems().iterator();
                    while (it.hasNext()) {
                        VaultItem selectedItem = (VaultItem) it.next();
                        ((VaultViewModel) vaultPickerFragment.pickerViewModel.getValue()).addSelection(selectedItem, "image/*");
                    }
                    break;
                }
            default:
                OnBackPressedCallback onBackPressedScope = (OnBackPressedCallback) arg;
                Intrinsics.checkNotNullParameter(onBackPressedScope, "$this$addCallback");
                NavDestination destination2 = NavHostFragment.findNavController(vaultPickerFragment).getCurrentDestination();
                // The same destination check as kind 0, so a back press elsewhere does nothing
                // here.
                if (destination2 != null && destination2.getId() == 2131362587) {
                    // In selection mode a back press only exits that mode, and the screen stays
                    // open.
                    if (vaultPickerFragment.getAdapter().selectionMode) {
                        VaultFolderAdapter adapter = vaultPickerFragment.getAdapter();
                        adapter.selectionMode = false;
                        // The list is cleared before the listener runs, so the listener sees an
                        // empty selection.
                        adapter.getSelectedList().clear();
                        Function1 function1 = adapter.selectionListener;
                        if (function1 != null) {
                            // VaultPickerFragment sets this listener to kind 1, so the false value
                            // passed here also clears the view model's selection.
                            function1.invoke(Boolean.valueOf(adapter.selectionMode));
                        }
                        // Redraws the list so that selection marks disappear.
                        adapter.notifyChanged();
                    } else {
                        NavHostFragment.findNavController(vaultPickerFragment).navigateUp();
                    }
                }
                break;
        }
        return unit;
    }
}
