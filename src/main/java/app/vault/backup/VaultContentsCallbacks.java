/*
 * Serves three single-argument callbacks for VaultContentsFragment, chosen by kind. Kind 0 and the
 * default kind both take a Boolean and show or hide the binding's btnUnhide button. Kind 1 handles
 * back presses: on the destination with the expected ID it first clears an active select-all, and
 * only otherwise navigates up. Every branch returns Unit.
 */
package app.vault.backup;

import androidx.navigation.NavDestination;

import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment;

import app.applock.ui.VideoAlbumsAdapter;
import app.binding.VaultContentsBinding;
import androidx.activity.OnBackPressedCallback;
import base.BaseFragment;
import views.ViewUtils;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VaultContentsCallbacks implements Function1 {
    public final int kind;
    public final VaultContentsFragment fragment;

    public VaultContentsCallbacks(VaultContentsFragment vaultContentsFragment, int kind) {
        this.kind = kind;
        this.fragment = vaultContentsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        BaseFragment baseFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // A true value shows the unhide button and false hides it.
                boolean showUnhide = ((Boolean) arg).booleanValue();
                if (showUnhide) {
                    ViewUtils.show(((VaultContentsBinding) baseFragment.getBinding()).btnUnhide);
                } else {
                    ViewUtils.hide(((VaultContentsBinding) baseFragment.getBinding()).btnUnhide);
                }
                break;
            case 1:
                OnBackPressedCallback onBackPressedScope = (OnBackPressedCallback) arg;
                Intrinsics.checkNotNullParameter(onBackPressedScope, "$this$addCallback");
                VaultContentsFragment vaultContentsFragment = this.fragment;
                // Acts only when the current destination has the expected ID. A null destination
                // or any other ID leaves the press unhandled and changes nothing.
                NavDestination destination = NavHostFragment.findNavController(vaultContentsFragment).getCurrentDestination();
                if (destination != null && destination.getId() == 2131362586) {
                    VideoAlbumsAdapter contentsAdapter = vaultContentsFragment.contentsAdapter;
                    if (contentsAdapter == null) {
                        // Throws if the adapter was never assigned, and the throw null only ends
                        // the branch.
                        Intrinsics.throwUninitializedPropertyAccessException("vaultContentsAdapter");
                        throw null;
                    }
                    // With everything selected, the first back press unselects all and stays on
                    // screen, and the next press navigates up.
                    if (contentsAdapter.selectAllFlag) {
                        contentsAdapter.unselectAll();
                    } else {
                        NavHostFragment.findNavController(vaultContentsFragment).navigateUp();
                    }
                }
                break;
            default:
                // Behaves exactly like kind 0, so either kind works as a visibility listener for
                // the button.
                boolean showUnhideButton = ((Boolean) arg).booleanValue();
                if (showUnhideButton) {
                    ViewUtils.show(((VaultContentsBinding) baseFragment.getBinding()).btnUnhide);
                } else {
                    ViewUtils.hide(((VaultContentsBinding) baseFragment.getBinding()).btnUnhide);
                }
                break;
        }
        return unit;
    }
}
