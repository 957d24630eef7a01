/*
 * Lazy initializers for LockPromptFragment. The fragment wraps one instance of each type in a
 * lazy, so the binding is inflated once and the dialog is built on first use. The dialog branch
 * reads the binding lazy, inflating the binding first if needed. It then wires show, dismiss and
 * click handlers that all work on that same binding.
 */
package app.ui.lock;

import app.binding.SwitchItemBinding;
import app.ui.ProfileConverters;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Type 0 inflates the dialog binding, any other type builds the lock dialog.
public final class LockDialogSupplier implements Function0 {
    public final int type;
    public final LockPromptFragment fragment;

    public LockDialogSupplier(LockPromptFragment lockPromptFragment, int i) {
        this.type = i;
        this.fragment = lockPromptFragment;
    }

    @Override
    public final Object invoke() {
        LockPromptFragment lockPromptFragment = this.fragment;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(lockPromptFragment, "this$0");
                return SwitchItemBinding.inflate(lockPromptFragment.getLayoutInflater());
            default: {
                Intrinsics.checkNotNullParameter(lockPromptFragment, "this$0");
                // Built with requireContext, so the dialog lazy must first be read while the
                // fragment is attached, or this throws.
                Dialog dialog = new Dialog(lockPromptFragment.requireContext());
                Lazy binding2 = lockPromptFragment.binding2;
                dialog.setContentView(((SwitchItemBinding) binding2.getValue()).root);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height
                    // fitting the content.
                    window.setLayout(-1, -2);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                // The icon and texts are filled on every show, so they reflect packageName at the
                // time of showing rather than at building.
                dialog.setOnShowListener(new DialogShowListener(lockPromptFragment, 0));
                dialog.setOnDismissListener(new DismissListener(lockPromptFragment, 0));
                // The close button and the name view both just dismiss the dialog.
                View[] views = {((SwitchItemBinding) binding2.getValue()).closeButton, ((SwitchItemBinding) binding2.getValue()).nameView};
                for (int i = 0; i < 2; i++) {
                    ProfileConverters.setDebouncedClickListener(views[i], new DismissDialogAction(dialog, 0));
                }
                MaterialButton btnLockUnlocknewDialog = ((SwitchItemBinding) binding2.getValue()).actionButton;
                Intrinsics.checkNotNullExpressionValue(btnLockUnlocknewDialog, "btnLockUnlock");
                // The action button hands the fragment and this dialog to DialogActionRunnable,
                // with clicks debounced.
                ProfileConverters.setDebouncedClickListener(btnLockUnlocknewDialog, new DialogActionRunnable(lockPromptFragment, dialog, 0));
                return dialog;
            }
        }
    }
}
