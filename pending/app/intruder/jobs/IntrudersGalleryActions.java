package app.intruder.jobs;

import app.binding.DialogTitleBinding;
import app.lock.viewmodel.IntruderViewModel;
import app.ui.functions.AdCallback;

import collections.CollectionsUtils;
import content.ContextCompat;
import core.Unit;
import coroutines.BuildersKt;
import dialogs.AlertDialog;
import dialogs.AlertParams;
import handlers.HandlerCompat;
import material.AlertDialogBuilder;
import runtime.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.s_2;

import com.example.applock20.ui.fragments.features.intruders_selfie.IntrudersGalleryFragment;

import java.io.File;

/**
 * One zero-argument callback type for several gallery fragment actions. caseIndex, fixed at
 * construction, selects which action invoke runs.
 */
public final class IntrudersGalleryActions implements AdCallback {

    public final int caseIndex;
    public final IntrudersGalleryFragment fragment;

    public IntrudersGalleryActions(IntrudersGalleryFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Case numbers must stay in step with the indexes passed where instances are built. Any
        // unlisted index falls to the default branch.
        switch (this.caseIndex) {
            case 0: {
                IntrudersGalleryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                HandlerCompat.findNavController(fragment).navigateUp();
                return Unit.INSTANCE;
            }
            case 1: {
                IntrudersGalleryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(fragment.requireContext());
                // Every call reuses the same root view held by bottomButtons as the dialog
                // content.
                ConstraintLayout constraintLayout = ((DialogTitleBinding) fragment.bottomButtons.getValue()).rootView;
                ((AlertParams) alertDialogBuilder.params).view = constraintLayout;
                Dialog dialog = alertDialogBuilder.show();
                Window window = dialog.getWindow();
                if (window != null) {
                    // The transparent background lets the custom view's own shape show. Both
                    // window calls are null-guarded because getWindow can return null.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setDimAmount(0.7f);
                }
                return dialog;
            }
            case 2: {
                IntrudersGalleryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // With nothing selected, only a hint is shown and no save starts.
                boolean isEmpty = fragment.getIntrudersGalleryAdapter().getSelectedItems().isEmpty();
                Unit unit = Unit.INSTANCE;
                if (isEmpty) {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // 1 is Toast.LENGTH_LONG.
                    Toast.makeText(requireContext, "Select selfies to save by long press.", 1).show();
                    return unit;
                }
                // From API 29 the save goes through MediaStore with no storage permission check.
                // Older versions need read and write external storage granted first.
                if (Build.VERSION.SDK_INT >= 29) {
                    s_2 lifecycleScope = c0_2.f(fragment);
                    BuildersKt.launch(lifecycleScope, null, null, new GalleryFilesSaveCoroutine(fragment, null), 3);
                    return unit;
                }
                // 0 is PackageManager.PERMISSION_GRANTED. If either permission is missing, both
                // are requested and nothing is saved on this call.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    fragment.galleryLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                    return unit;
                }
                s_2 legacyLifecycleScope = c0_2.f(fragment);
                BuildersKt.launch(legacyLifecycleScope, null, null, new LegacyGalleryFilesSaveCoroutine(fragment, null), 3);
                return unit;
            }
            case 3: {
                IntrudersGalleryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.getIntrudersGalleryAdapter().getSelectedItems().isEmpty()) {
                    Context requireContext2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    Toast.makeText(requireContext2, "Select selfies to delete by long press.", 1).show();
                } else {
                    ((AlertDialog) fragment.loadingDialog.getValue()).show();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                IntrudersGalleryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((AlertDialog) fragment.loadingDialog.getValue()).dismiss();
                return Unit.INSTANCE;
            }
            case 5: {
                IntrudersGalleryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int i2 = 0;
                // Case 5 deletes every selected file. A negative index would mean the int counter
                // overflowed.
                for (Object obj : fragment.getIntrudersGalleryAdapter().getSelectedItems()) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        CollectionsUtils.throwIndexOverflow();
                        throw null;
                    }
                    File file = (File) obj;
                    // Refreshes at most once: only when the last selected file is deleted
                    // successfully. With three selected, refresh follows index 2. If that last
                    // delete fails, no refresh happens even when earlier ones succeeded.
                    if (file.delete() && i2 == CollectionsUtils.getLastIndex(fragment.getIntrudersGalleryAdapter().getSelectedItems())) {
                        ((IntruderViewModel) fragment.viewModel.getValue()).refresh();
                    }
                    i2 = i3;
                }
                // Selection is cleared and the dialog dismissed whatever the delete results were.
                fragment.getIntrudersGalleryAdapter().clearSelection();
                ((AlertDialog) fragment.loadingDialog.getValue()).dismiss();
                return Unit.INSTANCE;
            }
            default: {
                IntrudersGalleryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any other index returns a freshly inflated DialogTitleBinding.
                return DialogTitleBinding.inflate(fragment.getLayoutInflater());
            }
        }
    }
}
