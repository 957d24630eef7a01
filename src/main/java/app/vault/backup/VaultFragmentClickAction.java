/*
 * Runs one of four VaultFragment actions chosen by index: 0 navigates up, 1 passes a new instance
 * with index 3 to AdManager.showHomeAd, 2 toggles the btnSelect button, and 3 or any other value
 * navigates with a fixed action id. Every navigating branch first checks that the current
 * destination has id 2131362587.
 */
package app.vault.backup;

import com.example.applock20.ui.fragments.features.vault.VaultFragment;
import com.google.android.material.button.MaterialButton;

import app.ads.AdManager;
import base.BaseFragment;
import databinding.FragmentVaultBinding;
import views.ViewUtils;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VaultFragmentClickAction implements Function0 {
    public final int index;
    public final VaultFragment owner;

    public VaultFragmentClickAction(VaultFragment vaultFragment, int index) {
        this.index = index;
        this.owner = vaultFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                VaultFragment vaultFragment = this.owner;
                Intrinsics.checkNotNullParameter(vaultFragment, "this$0");
                NavBackStackEntry entry = NavHostFragment.findNavController(vaultFragment).getCurrentBackStackEntry();
                // Without this check, a late call would navigate up from whatever destination is
                // current at that moment.
                if (entry != null && entry.getDestination().getId() == 2131362587) {
                    NavHostFragment.findNavController(vaultFragment).navigateUp();
                }
                return Unit.INSTANCE;
            case 1:
                VaultFragment vaultFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(vaultFragment2, "this$0");
                NavBackStackEntry entry2 = NavHostFragment.findNavController(vaultFragment2).getCurrentBackStackEntry();
                if (entry2 != null && entry2.getDestination().getId() == 2131362587) {
                    // Index 3 reaches the default branch, so whenever this callback runs, its
                    // navigation checks the destination again at that time.
                    AdManager.showHomeAd(vaultFragment2.getHostActivity(), new VaultFragmentClickAction(vaultFragment2, 3));
                }
                return Unit.INSTANCE;
            case 2:
                BaseFragment baseFragment = this.owner;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // isShown is true only when the button and all its ancestors are visible and
                // attached, so a button hidden by a parent counts as hidden and this branch shows
                // it.
                if (((FragmentVaultBinding) baseFragment.getBinding()).btnSelect.isShown()) {
                    MaterialButton materialButton = ((FragmentVaultBinding) baseFragment.getBinding()).btnSelect;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "btnSelect");
                    ViewUtils.hide(materialButton);
                } else {
                    MaterialButton materialButton2 = ((FragmentVaultBinding) baseFragment.getBinding()).btnSelect;
                    Intrinsics.checkNotNullExpressionValue(materialButton2, "btnSelect");
                    ViewUtils.show(materialButton2);
                }
                return Unit.INSTANCE;
            default:
                VaultFragment vaultFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(vaultFragment3, "this$0");
                NavBackStackEntry entry3 = NavHostFragment.findNavController(vaultFragment3).getCurrentBackStackEntry();
                if (entry3 != null && entry3.getDestination().getId() == 2131362587) {
                    // ActionOnlyNavDirections carries the fixed action id with no arguments. The
                    // check above means the action is resolved only from destination 2131362587,
                    // since NavController.navigate throws IllegalArgumentException for an action
                    // it cannot resolve from the current destination.
                    NavHostFragment.findNavController(vaultFragment3).navigate(new ActionOnlyNavDirections(2131361886));
                }
                return Unit.INSTANCE;
        }
    }
}
