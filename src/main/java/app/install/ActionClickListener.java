/*
 * Handles the click behind several unrelated buttons in one class, choosing the behaviour by kind:
 * deleting the last typed PIN digit on the service keypad or the fragment keypad, saving a profile
 * name from a dialog, acting on a rating dialog, forwarding an app-row click, and selecting a
 * language row. The three Object fields are cast to different types for each kind, so a listener
 * only works if it was built with the argument order its case expects.
 */
package app.install;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import app.binding.AppItemBinding;
import app.binding.ContainerViewBinding;
import app.binding.RatingBarBinding;

import app.applock.ui.AppListAdapter;
import app.applock.ui.LanguageAdapter;
import app.applock.ui.TextViewHolder;

import app.data.model.DbAppsInfo;

import com.example.applock20.data.model.LanguageModel;

import app.lockscreen.LockScreenFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.example.applock20.service.AppLockerService;
import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment;
import com.example.applock20.ui.fragments.setting.SettingsFragment;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import views.ViewUtils;

import java.util.List;

/**
 * Listener whose meaning depends entirely on kind; first, second and third carry the objects that
 * case needs.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick: 0 to 4 as listed there, and any other value runs the
     * language-row case.
     */
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * Arguments are stored unchanged; which object goes in which slot differs per kind (for
     * example kind 2 expects the fragment first and the dialog third, while kinds 0 and 1 expect
     * the pin buffer first and the owner third).
     */
    public ActionClickListener(Object obj, Object obj2, Object obj3, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final Object first;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            case 0:
                int i6 = AppLockerService.wrongPinAttempts;
                Intrinsics.checkNotNullParameter((StringBuilder) obj3, "$pinBuilder");
                Intrinsics.checkNotNullParameter((List) obj2, "$indicators");
                AppLockerService appLockerService = (AppLockerService) obj;
                Intrinsics.checkNotNullParameter(appLockerService, "this$0");
                StringBuilder sb = (StringBuilder) obj3;
                // Backspace on an empty buffer is a no-op, so deleteCharAt is never called with
                // index -1. With "123" the buffer becomes "12" and the indicators are redrawn for
                // two filled digits.
                if (sb.length() > 0) {
                    Intrinsics.checkNotNullExpressionValue(sb.deleteCharAt(sb.length() - 1), "deleteCharAt(...)");
                    AppLockerService.updateIndicators((List) obj2, sb, appLockerService);
                    // Leaving the switch here ends the method just as a return would, because
                    // nothing follows it.
                    break;
                } else {
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter((StringBuilder) obj3, "$pinBuilder");
                Intrinsics.checkNotNullParameter((List) obj2, "$indicators");
                LockScreenFragment lockScreenFragment = (LockScreenFragment) obj;
                Intrinsics.checkNotNullParameter(lockScreenFragment, "this$0");
                StringBuilder sb2 = (StringBuilder) obj3;
                // Same backspace rule as kind 0, but the dots are redrawn through the fragment
                // instead of the service.
                if (sb2.length() > 0) {
                    Intrinsics.checkNotNullExpressionValue(sb2.deleteCharAt(sb2.length() - 1), "deleteCharAt(...)");
                    LockScreenFragment.tintFilledDots((List) obj2, sb2, lockScreenFragment);
                    return;
                }
                return;
            case 2:
                SelectProfileAppsFragment selectProfileAppsFragment = (SelectProfileAppsFragment) obj3;
                Intrinsics.checkNotNullParameter(selectProfileAppsFragment, "this$0");
                ContainerViewBinding containerViewBinding = (ContainerViewBinding) obj2;
                Intrinsics.checkNotNullParameter(containerViewBinding, "$dBinding");
                Intrinsics.checkNotNullParameter((Dialog) obj, "$dialog");
                // Surrounding whitespace is trimmed before storing, so "  Work " is saved as
                // "Work". An all-space entry is stored as an empty string, not rejected.
                selectProfileAppsFragment.profileName = StringsKt.trim(((EditText) containerViewBinding.nameInput).getText().toString()).toString();
                ((Dialog) obj).dismiss();
                return;
            case 3:
                RatingBarBinding ratingBarBinding = (RatingBarBinding) obj3;
                Intrinsics.checkNotNullParameter(ratingBarBinding, "$dBinding");
                SettingsFragment settingsFragment = (SettingsFragment) obj2;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter((Dialog) obj, "$dialog");
                float rating = ratingBarBinding.ratingBar.getRating();
                ActivityResultLauncher intentLauncher = settingsFragment.intentLauncher;
                try {
                    // The threshold is strict: a rating of 3.0 or below goes to the email chooser,
                    // and 3.5 or above opens the app's store page built from its own package name.
                    if (rating > 3.0f) {
                        intentLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + settingsFragment.requireContext().getPackageName())));
                    } else {
                        intentLauncher.launch(Intent.createChooser(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:feedback@mail.example")), "Choose an email client..."));
                    }
                } catch (ActivityNotFoundException unused) {
                    Context requireContext = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    ViewUtils.showToast(requireContext, "No App can handle this action");
                }
                ((Dialog) obj).dismiss();
                return;
            case 4:
                AppListAdapter appListAdapter = (AppListAdapter) obj3;
                Intrinsics.checkNotNullParameter(appListAdapter, "this$0");
                AppItemBinding actionBinding = (AppItemBinding) obj;
                Intrinsics.checkNotNullParameter(actionBinding, "$this_apply");
                Function2 function2 = appListAdapter.onItemClickListener;
                // With no listener registered the click is silently ignored. Otherwise the
                // listener receives the row's package name and its lock icon view.
                if (function2 != null) {
                    function2.invoke(((DbAppsInfo) obj2).packageName, actionBinding.lockIcon);
                    return;
                }
                return;
            default:
                LanguageAdapter languageAdapter = (LanguageAdapter) obj3;
                Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                Intrinsics.checkNotNullParameter((TextViewHolder) obj2, "$holder");
                Intrinsics.checkNotNullParameter((LanguageModel) obj, "$currentLanguage");
                // The old selection is remembered before overwriting it so that both the
                // previously and the newly selected rows are redrawn. Tapping the already selected
                // row notifies that same row twice.
                languageAdapter.previousIndex = languageAdapter.selectedIndex;
                languageAdapter.selectedIndex = ((TextViewHolder) obj2).getAdapterPosition();
                languageAdapter.notifyItemChanged(languageAdapter.previousIndex);
                languageAdapter.notifyItemChanged(languageAdapter.selectedIndex);
                Function1 function1 = languageAdapter.onItemClick;
                // The click callback is optional and receives the language object bound to this
                // row.
                if (function1 != null) {
                    function1.invoke(obj);
                    return;
                }
                return;
        }
    }
}
