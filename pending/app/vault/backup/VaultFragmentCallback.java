package app.vault.backup;

import java.util.ArrayList;

import adapter.CategoryAdapter;
import app.data.model.VaultItem;
import viewmodel.PickerViewModel;

public final class VaultFragmentCallback implements D5.l_2 {
    public final int index;
    public final VaultCategoriesFragment owner;

    public VaultFragmentCallback(VaultCategoriesFragment vaultCategoriesFragment, int index) {
        this.index = index;
        this.owner = vaultCategoriesFragment;
    }

    @Override
    public final Object f(Object obj) {
        q5.s_2 unit = q5.s_2.a;
        VaultCategoriesFragment vaultCategoriesFragment = this.owner;
        switch (this.index) {
            case 0:
                VaultItem vaultItem = (VaultItem) obj;
                E5.i.e(vaultCategoriesFragment, "this$0");
                E5.i.e(vaultItem, "vaultItem");
                V0.x_2 entry = M1.f_2.q(vaultCategoriesFragment).b.g();
                if (entry != null && entry.T.b == 2131362587) {
                    vaultItem.toString();
                    // In selection mode a tap selects the item and does not open it.
                    if (!vaultCategoriesFragment.getAdapter().selectionMode) {
                        V0.B_2 navController = M1.f_2.q(vaultCategoriesFragment);
                        String dirName = vaultItem.dirName;
                        E5.i.e(dirName, "dirName");
                        // The category screen always opens its contents filtered as video.
                        navController.c(new ActionVaultFragmentToVaultContentsFragment(dirName, "video/*"));
                    }
                }
                return unit;
            case 1:
                boolean selectAll = (Boolean) obj;
                E5.i.e(vaultCategoriesFragment, "this$0");
                C.l_2 pickerViewModel = vaultCategoriesFragment.pickerViewModel;
                // Deselecting replaces the whole selection with an empty value instead of removing
                // items one by one.
                if (!selectAll) {
                    S5.C_2 selection = (S5.C_2) ((PickerViewModel) pickerViewModel.getValue()).selection.getValue();
                    r5.r_2 emptySelection = r5.r_2.S;
                    ((S5.K_2) selection).e(emptySelection);
                } else {
                    // Selecting all picks every item currently in the adapter, each with the video
                    // type.
                    for (VaultItem item : (ArrayList<VaultItem>) vaultCategoriesFragment.getAdapter().getItems()) {
                        ((PickerViewModel) pickerViewModel.getValue()).pick(item, "video/*");
                    }
                }
                return unit;
            default:
                N2.h_2 callback = (N2.h_2) obj;
                E5.i.e(vaultCategoriesFragment, "this$0");
                E5.i.e(callback, "$this$addCallback");
                // Back is handled only while the vault screen is on top.
                V0.x_2 backEntry = M1.f_2.q(vaultCategoriesFragment).b.g();
                if (backEntry != null && backEntry.T.b == 2131362587) {
                    if (vaultCategoriesFragment.getAdapter().selectionMode) {
                        // leave selection mode instead of navigating back
                        CategoryAdapter adapter = vaultCategoriesFragment.getAdapter();
                        adapter.selectionMode = false;
                        adapter.selectedItems().clear();
                        D5.l_2 listener = adapter.selectionListener;
                        if (listener != null) {
                            // The listener is told that selection mode ended before the list is
                            // refreshed.
                            listener.f(adapter.selectionMode);
                        }
                        adapter.refresh();
                    } else {
                        M1.f_2.q(vaultCategoriesFragment).d();
                    }
                }
                return unit;
        }
    }
}
