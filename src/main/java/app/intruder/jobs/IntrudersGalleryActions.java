/*
 * Runs one of several intruders-gallery actions, chosen by caseIndex each time invoke is called
 * with no arguments. The cases cover going back, building a transparent, dimmed dialog around the
 * bottom-buttons view, saving or deleting the adapter's selected files, showing or dismissing
 * fragment.loadingDialog, and inflating a DialogTitleBinding. Save and delete both refuse to act
 * on an empty selection and show a toast instead. Most cases return Unit; case 1 returns the
 * dialog and the default case returns the new binding.
 */
package app.intruder.jobs;

import app.binding.DialogTitleBinding;
import app.lock.viewmodel.IntruderViewModel;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import androidx.appcompat.app.AlertDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.example.applock20.ui.fragments.features.intruders_selfie.IntrudersGalleryFragment;

import java.io.File;

public final class IntrudersGalleryActions implements Function0 {

    /**
     * Picks the branch in invoke: values 0 to 5 each have their own case, and any other value
     * inflates a DialogTitleBinding.
     */
    public final int caseIndex;
    public final IntrudersGalleryFragment fragment;

    public IntrudersGalleryActions(IntrudersGalleryFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                IntrudersGalleryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigateUp();
                return Unit.INSTANCE;
            }
            case 1: {
                IntrudersGalleryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext());
                // The root view of the fragment's bottomButtons binding becomes the whole dialog
                // content.
                ConstraintLayout constraintLayout = ((DialogTitleBinding) fragment.bottomButtons.getValue()).rootView;
                alertDialogBuilder.setView(constraintLayout);
                Dialog dialog = alertDialogBuilder.create();
                Window window = dialog.getWindow();
                // Each window call is guarded against a null window; the transparent background
                // leaves only the custom view visible, and the dim amount of 0.7 darkens the
                // screen behind it.
                if (window != null) {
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
                boolean isEmpty = fragment.getIntrudersGalleryAdapter().getSelectedItems().isEmpty();
                Unit unit = Unit.INSTANCE;
                if (isEmpty) {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // Nothing is saved for an empty selection; duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(requireContext, "Select selfies to save by long press.", 1).show();
                    return unit;
                }
                // From API 29 onward, the save coroutine starts without asking for any storage
                // permission.
                if (Build.VERSION.SDK_INT >= 29) {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GalleryFilesSaveCoroutine(fragment));
                    return unit;
                }
                // Below API 29, both read and write external storage must be granted, and
                // checkSelfPermission returns 0 for granted. If either is missing, both are
                // requested through galleryLauncher and the save is not started here.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    fragment.galleryLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                    return unit;
                }
                LifecycleCoroutineScope legacyLifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                BuildersKt.launch(legacyLifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GalleryFilesSaveCoroutine(fragment));
                return unit;
            }
            case 3: {
                IntrudersGalleryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An empty selection only shows a toast; otherwise fragment.loadingDialog is
                // shown, and no file is deleted in this case.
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
                // Dismisses fragment.loadingDialog without touching the selection or any file.
                IntrudersGalleryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((AlertDialog) fragment.loadingDialog.getValue()).dismiss();
                return Unit.INSTANCE;
            }
            case 5: {
                IntrudersGalleryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // i2 is the index of the current selected file; the negative check guards against
                // index overflow, as Kotlin's indexed loops do.
                int i2 = 0;
                for (Object obj : fragment.getIntrudersGalleryAdapter().getSelectedItems()) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    File file = (File) obj;
                    // The view model is refreshed at most once, and only when the file at the last
                    // index is deleted successfully. For three selected files, the refresh runs
                    // when the delete at index 2 returns true, whatever happened at indexes 0 and
                    // 1.
                    if (file.delete() && i2 == CollectionsKt.getLastIndex(fragment.getIntrudersGalleryAdapter().getSelectedItems())) {
                        ((IntruderViewModel) fragment.viewModel.getValue()).refresh();
                    }
                    i2 = i3;
                }
                // The selection is cleared and the dialog dismissed whether or not any delete
                // succeeded.
                fragment.getIntrudersGalleryAdapter().clearSelection();
                ((AlertDialog) fragment.loadingDialog.getValue()).dismiss();
                return Unit.INSTANCE;
            }
            default: {
                IntrudersGalleryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Returns a new binding on each call; case 1 reads its binding from
                // fragment.bottomButtons instead.
                return DialogTitleBinding.inflate(fragment.getLayoutInflater());
            }
        }
    }
}
