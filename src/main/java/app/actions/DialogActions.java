/*
 * Whatever kind holds, invoke always does the same two steps. It dismisses the dialog first, then
 * turns the settings binding's uninstallSwitch off through setCheckedInternal(false, false). It
 * returns Unit, as Function0 requires.
 */
package app.actions;

import android.app.Dialog;

import app.binding.SettingsBinding;

import com.example.applock20.ui.fragments.setting.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cancel of the settings screen's device-admin dialog (kind 1, the only kind the code has): the
 * dialog closes and "prevent uninstall" goes back off, since no admin was granted.
 */
public final class DialogActions implements Function0 {
    public final int kind;
    public final Dialog dialog;
    public final SettingsFragment fragment;

    public DialogActions(int kind, Dialog dialog, SettingsFragment fragment) {
        this.kind = kind;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        ((SettingsBinding) this.fragment.getBinding()).uninstallSwitch.setCheckedInternal(false, false);
        return Unit.INSTANCE;
    }
}
