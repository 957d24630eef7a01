/*
 * Serves four no-argument actions for VaultContentsFragment, chosen by kind. Kind 0 navigates up
 * and kind 1 starts RestoreHiddenFilesCoroutine on the adapter's selected items. Kind 2 inflates a
 * TwoTextRowBinding, and any other kind builds a non-cancellable dialog around the binding held in
 * unhideLazy. Kinds 2 and default return the object they create, while kinds 0 and 1 return Unit.
 */
package app.vault.backup;

import android.app.Dialog;
import android.view.Window;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment;

import java.util.ArrayList;

import app.applock.ui.VideoAlbumsAdapter;
import app.binding.TwoTextRowBinding;
import app.ui.lock.DialogShowListener;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VaultContentsActions implements Function0 {
    public final int kind;
    public final VaultContentsFragment fragment;

    public VaultContentsActions(VaultContentsFragment vaultContentsFragment, int kind) {
        this.kind = kind;
        this.fragment = vaultContentsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VaultContentsFragment vaultContentsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Pops one level of the fragment's navigation back stack.
                NavHostFragment.findNavController(vaultContentsFragment).navigateUp();
                break;
            case 1:
                VideoAlbumsAdapter contentsAdapter = vaultContentsFragment.contentsAdapter;
                // Throws Kotlin's uninitialized-property error if the adapter was never set. The
                // throw null after it only ends the branch.
                if (contentsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vaultContentsAdapter");
                    throw null;
                }
                ArrayList selectedList = contentsAdapter.getSelectedList();
                // With nothing selected, neither the dialog is shown nor the coroutine launched.
                if (!selectedList.isEmpty()) {
                    ((Dialog) vaultContentsFragment.deleteLazy.getValue()).show();
                    // The dialog appears before the work starts. The work runs in the fragment's
                    // lifecycle scope, so it is cancelled if the fragment is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(vaultContentsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreHiddenFilesCoroutine(vaultContentsFragment, selectedList, null));
                }
                break;
            case 2:
                // Inflates without a parent, so the root is free to be set as a dialog's content.
                return TwoTextRowBinding.inflate(vaultContentsFragment.getLayoutInflater());
            default:
                Dialog dialog = new Dialog(vaultContentsFragment.requireContext());
                dialog.setContentView(((TwoTextRowBinding) vaultContentsFragment.unhideLazy.getValue()).getRoot());
                // With both outside touches and back cancellation off, the dialog closes only
                // through code.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full
                    // width and fits its height to the content.
                    window.setLayout(-1, -2);
                    // A transparent window background leaves only the content layout visible.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                // Hands the show event back to the fragment through DialogShowListener with
                // selector 1.
                dialog.setOnShowListener(new DialogShowListener(vaultContentsFragment, 1));
                return dialog;
        }
        return unit;
    }
}
