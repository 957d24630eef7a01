/*
 * Zero-argument action run by the security-question screen. Mode 0 saves the entered question and
 * answer, shows a confirmation toast, then navigates. Any other mode only navigates. Navigation
 * goes to destination 2131361877 with an empty bundle once setup is complete. Otherwise it goes to
 * 2131362243 when the view model's settingFromHome flag is true, and pops the back stack when it
 * is false.
 */
package app.settings.listeners;

import app.binding.DialogInputBinding;
import app.lock.viewmodel.LockViewModel;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import kotlin.text.StringsKt;
import views.ViewUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.example.applock20.ui.fragments.setting.SecurityQuestionFragment;

import java.util.Arrays;

public final class SecurityQuestionSaveAction implements Function0 {
    /**
     * 0 selects save-then-navigate; every other value skips saving.
     */
    public final int mode;
    public final SecurityQuestionFragment fragment;

    public SecurityQuestionSaveAction(SecurityQuestionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                SecurityQuestionFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppPreferences appPreferences = fragment.getAppPreferences();
                // Both fields are trimmed before saving and joined with "|||". Example: question
                // "First pet?" and answer "  Rex " are stored as "First pet?|||Rex". An empty
                // answer leaves just the question followed by the separator.
                String question = StringsKt.trim(((DialogInputBinding) fragment.getBinding()).messageText.getText().toString()).toString();
                String answer = StringsKt.trim(((DialogInputBinding) fragment.getBinding()).input.getText().toString()).toString();
                String securityQuestion = question + "|||" + answer;
                SharedPreferences sharedPreferences = appPreferences.getSharedPreferences();
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("security_question", securityQuestion);
                // apply commits asynchronously, so the toast and navigation below run without
                // waiting for the write to reach disk.
                edit.apply();
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                ViewUtils.showToast(requireContext, "Security Question is Set");
                // This check is read after the save, so it sees the state at the moment the action
                // runs; the save itself does not change which route is taken.
                if (fragment.getAppPreferences().isSetupComplete()) {
                    NavController findNavController = NavHostFragment.findNavController(fragment);
                    Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    findNavController.getClass();
                    findNavController.navigate(2131361877, bundle);
                    break;
                } else {
                    // settingFromHome's value is unboxed directly, so a null value throws
                    // NullPointerException here.
                    boolean booleanValue = ((Boolean) ((LockViewModel) fragment.viewModel$delegate.getValue()).settingFromHome.getValue()).booleanValue();
                    NavController findNavController2 = NavHostFragment.findNavController(fragment);
                    if (!booleanValue) {
                        findNavController2.popBackStack();
                        break;
                    } else {
                        findNavController2.navigate(2131362243, null);
                        break;
                    }
                }
            // Same navigation rules as mode 0, without writing preferences or showing a toast.
            default:
                SecurityQuestionFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                if (fragment2.getAppPreferences().isSetupComplete()) {
                    NavController findNavController3 = NavHostFragment.findNavController(fragment2);
                    Bundle bundle2 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    findNavController3.getClass();
                    findNavController3.navigate(2131361877, bundle2);
                    break;
                } else {
                    boolean booleanValue2 = ((Boolean) ((LockViewModel) fragment2.viewModel$delegate.getValue()).settingFromHome.getValue()).booleanValue();
                    NavController findNavController4 = NavHostFragment.findNavController(fragment2);
                    if (!booleanValue2) {
                        findNavController4.popBackStack();
                        break;
                    } else {
                        findNavController4.navigate(2131362243, null);
                        break;
                    }
                }
        }
        // Always returns Unit; the outcome shows only through preferences, the toast and
        // navigation.
        return Unit.INSTANCE;
    }
}
