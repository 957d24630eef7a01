/*
 * Handles two settings-screen clicks by action code. Code 0 opens biometric enrollment through the
 * fragment's biometricEnrollLauncher, and any other code dismisses the fingerprint dialog.
 */
package app.settings.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.example.applock20.ui.fragments.setting.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // BIOMETRIC_ENROLL exists only from API 30, so older devices fall back to the
                // general security settings page.
                Intent intent = Build.VERSION.SDK_INT >= 30 ? new Intent("android.settings.BIOMETRIC_ENROLL").putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 15) : new Intent("android.settings.SECURITY_SETTINGS");
                settingsFragment.biometricEnrollLauncher.launch(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.getFingerprintDialog().dismiss();
                return;
        }
    }
}
