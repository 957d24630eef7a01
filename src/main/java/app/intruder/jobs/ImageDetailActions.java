package app.intruder.jobs;

import android.app.Dialog;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.example.applock20.ui.fragments.features.intruders_selfie.ImageDetailFragment;
import kotlinx.coroutines.BuildersKt;
import app.binding.DialogTitleBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;

/**
 * One callback class serves several screen actions. kind picks the branch, and any value outside 0
 * to 6 runs the save branch.
 */
public final class ImageDetailActions implements Function0 {
    public final int kind;
    public final ImageDetailFragment fragment;

    public ImageDetailActions(ImageDetailFragment imageDetailFragment, int i) {
        this.kind = i;
        this.fragment = imageDetailFragment;
    }

    @Override // app.ui.functions.AdCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ImageDetailFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Case 0 only builds a File from the filePath argument. The disk is not touched
                // here, so a missing file shows up only when it is later read or deleted.
                return new File(((ImageDetailFragmentArgs) fragment.viewModelLazy.getValue()).filePath);
            }
            case 1: {
                ImageDetailFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                return DialogTitleBinding.inflate(layoutInflater);
            }
            case 2: {
                ImageDetailFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext());
                alertDialogBuilder.setView(((DialogTitleBinding) fragment.buttonsLazy.getValue()).rootView);
                Dialog create = alertDialogBuilder.create();
                // getWindow can return null, so each window change is guarded. The transparent
                // background lets the custom view's own shape show, and 0.7 dims the screen behind
                // it.
                Window window = create.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                Window window2 = create.getWindow();
                if (window2 != null) {
                    window2.setDimAmount(0.7f);
                }
                return create;
            }
            case 3: {
                ImageDetailFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigateUp();
                return Unit.INSTANCE;
            }
            case 4: {
                ImageDetailFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((AlertDialog) fragment.dialogLazy.getValue()).show();
                return Unit.INSTANCE;
            }
            case 5: {
                ImageDetailFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((AlertDialog) fragment.dialogLazy.getValue()).dismiss();
                return Unit.INSTANCE;
            }
            case 6: {
                ImageDetailFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The result of delete is ignored, so a failed delete still dismisses the dialog
                // and navigates up.
                fragment.getImageFile().delete();
                ((AlertDialog) fragment.dialogLazy.getValue()).dismiss();
                NavHostFragment.findNavController(fragment).navigateUp();
                return Unit.INSTANCE;
            }
            default: {
                ImageDetailFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // From API 29 the save goes through MediaStore and needs no storage permission.
                // Older releases must hold both read and write external storage first.
                if (Build.VERSION.SDK_INT >= 29) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageDetailSaveCoroutine(fragment));
                } else if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    // When either grant is missing, only the permission request is launched and no
                    // save starts here.
                    fragment.pickerLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageDetailSaveCoroutine(fragment));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
