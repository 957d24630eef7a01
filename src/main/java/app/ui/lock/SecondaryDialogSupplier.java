/*
 * Lazy initializer for UnlockAppsFragment that follows the lock prompt's builder. One type
 * inflates the binding from the fragment's layout inflater. The other builds a dialog whose
 * content is the binding returned by getDialogBinding, then wires its switch, dismiss and action
 * handlers to views read from that same binding.
 */
package app.ui.lock;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import app.binding.SwitchItemBinding;
import app.ui.ProfileConverters;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Type 0 inflates the dialog binding, any other type builds the unlock dialog.
public final class SecondaryDialogSupplier implements Function0 {
    public final int type;
    public final UnlockAppsFragment fragment;

    public SecondaryDialogSupplier(UnlockAppsFragment unlockAppsFragment, int i) {
        this.type = i;
        this.fragment = unlockAppsFragment;
    }

    @Override
    public final Object invoke() {
        UnlockAppsFragment unlockAppsFragment = this.fragment;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(unlockAppsFragment, "this$0");
                return SwitchItemBinding.inflate(unlockAppsFragment.getLayoutInflater());
            default: {
                Intrinsics.checkNotNullParameter(unlockAppsFragment, "this$0");
                // requireContext throws if the fragment is not attached when the dialog is first
                // built.
                Dialog dialog = new Dialog(unlockAppsFragment.requireContext());
                dialog.setContentView(unlockAppsFragment.getDialogBinding().root);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                if (window != null) {
                    // Full width and content height; a transparent drawable replaces the default
                    // window background.
                    window.setLayout(-1, -2);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                // This show listener also receives the dialog, unlike the lock prompt's, which
                // gets only the fragment.
                dialog.setOnShowListener(new DialogShowListener2(unlockAppsFragment, dialog, 0));
                // Toggling the switch goes to UnlockAppsCallback with type 1.
                unlockAppsFragment.getDialogBinding().switchView.setOnCheckedChangeListener(new UnlockAppsCallback(unlockAppsFragment, 1));
                View[] views = {unlockAppsFragment.getDialogBinding().closeButton, unlockAppsFragment.getDialogBinding().nameView};
                // The close button and the name view both only dismiss, through type 1 of
                // DismissDialogAction.
                for (int i = 0; i < 2; i++) {
                    ProfileConverters.setDebouncedClickListener(views[i], new DismissDialogAction(dialog, 1));
                }
                MaterialButton btnLockUnlocknewDialog = unlockAppsFragment.getDialogBinding().actionButton;
                Intrinsics.checkNotNullExpressionValue(btnLockUnlocknewDialog, "btnLockUnlock");
                // The action button hands the fragment and this dialog to LockTypeDialogAction
                // type 0, with clicks debounced.
                ProfileConverters.setDebouncedClickListener(btnLockUnlocknewDialog, new LockTypeDialogAction(unlockAppsFragment, dialog, 0));
                return dialog;
            }
        }
    }
}
