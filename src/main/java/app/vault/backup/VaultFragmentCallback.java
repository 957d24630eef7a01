/*
 * Handles three callbacks for VaultCategoriesFragment, chosen by index: item clicks (0),
 * selection-mode changes (1) and back presses (any other value). Item clicks and back presses act
 * only when the current back stack destination has id 2131362587, and both read the adapter's
 * selectionMode to choose between selection handling and navigation. Selection changes update the
 * picker view model, either clearing its selection state flow or picking each selected item.
 */
package app.vault.backup;

import java.util.ArrayList;

import app.applock.ui.VaultFolderAdapter;
import app.data.model.VaultItem;
import app.vault.viewmodel.VaultViewModel;
import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VaultFragmentCallback implements Function1 {
    public final int index;
    public final VaultCategoriesFragment owner;

    public VaultFragmentCallback(VaultCategoriesFragment vaultCategoriesFragment, int index) {
        this.index = index;
        this.owner = vaultCategoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VaultCategoriesFragment vaultCategoriesFragment = this.owner;
        switch (this.index) {
            case 0:
                VaultItem vaultItem = (VaultItem) obj;
                Intrinsics.checkNotNullParameter(vaultCategoriesFragment, "this$0");
                Intrinsics.checkNotNullParameter(vaultItem, "vaultItem");
                // The destination check stops navigation when another destination is current;
                // NavController.navigate throws IllegalArgumentException for an action it cannot
                // resolve from the current destination.
                NavBackStackEntry entry = NavHostFragment.findNavController(vaultCategoriesFragment).getCurrentBackStackEntry();
                if (entry != null && entry.getDestination().getId() == 2131362587) {
                    vaultItem.toString();
                    // While selection mode is on, a click does not navigate.
                    if (!vaultCategoriesFragment.getAdapter().selectionMode) {
                        NavController navController = NavHostFragment.findNavController(vaultCategoriesFragment);
                        String dirName = vaultItem.title;
                        // The folder title becomes dirName, and a null title makes this check
                        // throw before any navigation.
                        Intrinsics.checkNotNullParameter(dirName, "dirName");
                        // The content type is fixed to the video MIME pattern, which the contents
                        // destination receives as content_type.
                        navController.navigate(new ActionVaultFragmentToVaultContentsFragment(dirName, "video/*"));
                    }
                }
                return unit;
            case 1:
                boolean selectAll = (Boolean) obj;
                Intrinsics.checkNotNullParameter(vaultCategoriesFragment, "this$0");
                Lazy pickerViewModel = vaultCategoriesFragment.pickerViewModel;
                if (!selectAll) {
                    // Turning selection off replaces the state flow's value with an empty map,
                    // dropping every picked item at once.
                    MutableStateFlow selection = (MutableStateFlow) ((VaultViewModel) pickerViewModel.getValue()).selection.getValue();
                    Object emptySelection = MapsKt.emptyMap();
                    selection.setValue(emptySelection);
                } else {
                    // Entering selection mode picks the selected items, each with the video type.
                    for (VaultItem item : (ArrayList<VaultItem>) vaultCategoriesFragment.getAdapter().getSelectedItems()) {
                        ((VaultViewModel) pickerViewModel.getValue()).pick(item, "video/*");
                    }
                }
                return unit;
            default:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(vaultCategoriesFragment, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                NavBackStackEntry backEntry = NavHostFragment.findNavController(vaultCategoriesFragment).getCurrentBackStackEntry();
                if (backEntry != null && backEntry.getDestination().getId() == 2131362587) {
                    if (vaultCategoriesFragment.getAdapter().selectionMode) {
                        // leave selection mode instead of navigating back
                        VaultFolderAdapter adapter = vaultCategoriesFragment.getAdapter();
                        // selectionMode is cleared before the listener runs, so the listener is
                        // handed false, and refresh is called last, after both the flag and the
                        // selected items are reset.
                        adapter.selectionMode = false;
                        adapter.selectedItems().clear();
                        Function1 listener = adapter.selectionListener;
                        if (listener != null) {
                            listener.invoke(adapter.selectionMode);
                        }
                        adapter.refresh();
                    } else {
                        // Outside selection mode, the back press navigates up from this
                        // destination.
                        NavHostFragment.findNavController(vaultCategoriesFragment).navigateUp();
                    }
                }
                return unit;
        }
    }
}
