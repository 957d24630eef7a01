/*
 * Runs one of two click actions, chosen by selector, on the lock type name held in lockType.
 * Selector 0 opens a LockScreenFragment to create a lock when none of that type is stored, and
 * otherwise saves the type to shared preferences and closes the dialog. Any other selector opens a
 * LockScreenFragment to change the lock of the current type and then closes the dialog. Before
 * each screen is shown, the fragment's lock view model has verifying and resetting set to false.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.lockscreen.LockScreenFragment;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import com.example.applock20.ui.fragments.setting.SettingsFragment;

public final class PasswordDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects the setup-or-save path; any other value selects the change path.
     */
    public final int selector;
    /**
     * Holder of the type name, expected to be PIN, PASSWORD or PATTERN; other values are handled
     * separately on each path below.
     */
    public final Ref.ObjectRef lockType;
    public final SettingsFragment fragment;
    public final Dialog dialog;

    public PasswordDialogClickListener(Ref.ObjectRef lockTypeHolder, SettingsFragment settingsFragment, Dialog dialog, int n) {
        this.selector = n;
        this.lockType = lockTypeHolder;
        this.fragment = settingsFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        SettingsFragment settingsFragment = this.fragment;
        Ref.ObjectRef lockTypeHolder = this.lockType;
        switch (this.selector) {
            case 0: {
                Intrinsics.checkNotNullParameter(lockTypeHolder, "$lockType");
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                LockScreenFragment lockScreenFragment;
                // a lock of the chosen type has to be set up first when none is stored yet
                if (Intrinsics.areEqual(lockTypeHolder.element, "PIN") && StringsKt.isBlank(settingsFragment.getAppPreferences().getPinLock())) {
                    lockScreenFragment = new LockScreenFragment();
                    // All three view model flags are set to false before the screen is shown, and
                    // the type is passed under password_type.
                    settingsFragment.getLockViewModel().setVerifying(false);
                    settingsFragment.getLockViewModel().setChangingPassword(false);
                    settingsFragment.getLockViewModel().setResetting(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("password_type", "PIN");
                    lockScreenFragment.setArguments(bundle);
                } else if (Intrinsics.areEqual(lockTypeHolder.element, "PASSWORD") && StringsKt.isBlank(settingsFragment.getAppPreferences().getPasswordLock())) {
                    lockScreenFragment = new LockScreenFragment();
                    settingsFragment.getLockViewModel().setVerifying(false);
                    settingsFragment.getLockViewModel().setChangingPassword(false);
                    settingsFragment.getLockViewModel().setResetting(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("password_type", "PASSWORD");
                    lockScreenFragment.setArguments(bundle);
                } else if (Intrinsics.areEqual(lockTypeHolder.element, "PATTERN") && StringsKt.isBlank(settingsFragment.getAppPreferences().getPatternLock())) {
                    lockScreenFragment = new LockScreenFragment();
                    settingsFragment.getLockViewModel().setVerifying(false);
                    settingsFragment.getLockViewModel().setChangingPassword(false);
                    settingsFragment.getLockViewModel().setResetting(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("password_type", "PATTERN");
                    lockScreenFragment.setArguments(bundle);
                } else {
                    // Reached when a lock of the chosen type already exists or the type is none of
                    // the three names; in both cases the name is saved as it is, and a null name
                    // throws at the check.
                    AppPreferences appPreferences = settingsFragment.getAppPreferences();
                    String value = (String) lockTypeHolder.element;
                    Intrinsics.checkNotNullParameter(value, "value");
                    // The write goes straight to SharedPreferences under pwd_type, and apply
                    // stores it asynchronously, so the dialog closes without waiting on disk.
                    SharedPreferences preferences = appPreferences.getPrefs();
                    Intrinsics.checkNotNullExpressionValue(preferences, "<get-sharedPreferences>(...)");
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("pwd_type", value);
                    editor.apply();
                    // The dialog closes only on this branch of path 0; when a lock screen is shown
                    // instead, the dialog stays open.
                    dialog.dismiss();
                    return;
                }
                // Shown in the settings fragment's child fragment manager, tagged with the class's
                // simple name.
                lockScreenFragment.show(settingsFragment.getChildFragmentManager(), LockScreenFragment.class.getSimpleName());
                return;
            }
            // Every selector other than 0 falls through to the change path below.
            default: 
        }
        Intrinsics.checkNotNullParameter(lockTypeHolder, "$lockType");
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Each known type opens the lock screen with changingPassword true in the view model and
        // is_changing_password true in the arguments, without checking whether a lock of that type
        // is stored.
        if (Intrinsics.areEqual(lockTypeHolder.element, "PIN")) {
            LockScreenFragment lockScreenFragment = new LockScreenFragment();
            settingsFragment.getLockViewModel().setVerifying(false);
            settingsFragment.getLockViewModel().setChangingPassword(true);
            settingsFragment.getLockViewModel().setResetting(false);
            Bundle bundle = new Bundle();
            bundle.putString("password_type", "PIN");
            bundle.putBoolean("is_changing_password", true);
            lockScreenFragment.setArguments(bundle);
            lockScreenFragment.show(settingsFragment.getChildFragmentManager(), LockScreenFragment.class.getSimpleName());
        } else if (Intrinsics.areEqual(lockTypeHolder.element, "PASSWORD")) {
            settingsFragment.getLockViewModel().setVerifying(false);
            settingsFragment.getLockViewModel().setChangingPassword(true);
            settingsFragment.getLockViewModel().setResetting(false);
            LockScreenFragment lockScreenFragment = new LockScreenFragment();
            Bundle bundle = new Bundle();
            bundle.putString("password_type", "PASSWORD");
            bundle.putBoolean("is_changing_password", true);
            lockScreenFragment.setArguments(bundle);
            lockScreenFragment.show(settingsFragment.getChildFragmentManager(), LockScreenFragment.class.getSimpleName());
        } else if (Intrinsics.areEqual(lockTypeHolder.element, "PATTERN")) {
            settingsFragment.getLockViewModel().setVerifying(false);
            settingsFragment.getLockViewModel().setChangingPassword(true);
            settingsFragment.getLockViewModel().setResetting(false);
            LockScreenFragment lockScreenFragment = new LockScreenFragment();
            Bundle bundle = new Bundle();
            bundle.putString("password_type", "PATTERN");
            bundle.putBoolean("is_changing_password", true);
            lockScreenFragment.setArguments(bundle);
            lockScreenFragment.show(settingsFragment.getChildFragmentManager(), LockScreenFragment.class.getSimpleName());
        } else {
            // An unknown type returns here without showing anything or closing the dialog.
            return;
        }
        // Reached only after a lock screen was shown, so the dialog closes behind it.
        dialog.dismiss();
    }
}
