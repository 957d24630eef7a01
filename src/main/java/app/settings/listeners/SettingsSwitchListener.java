/*
 * Reacts to the checked state of two settings switches, chosen by mode, and returns Unit. Mode 0
 * handles the fingerprint switch. Turning it off clears the preference; turning it on checks
 * device support and that a lock is set up, and otherwise resets the switch and shows a toast or
 * an explanatory dialog. Any other mode handles the app-lock switch. It first requires a stored
 * credential for the current lock type, then saves the new state. It then starts the lock service,
 * asks for a missing permission, or stops the service.
 */
package app.settings.listeners;

import app.binding.DialogMessageBinding;
import app.binding.SettingsBinding;
import kotlin.jvm.functions.Function1;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.widget.Toast;

import androidx.biometric.BiometricManager;

import com.example.applock20.service.AppLockerService;
import com.example.applock20.ui.fragments.setting.SettingsFragment;

import kotlin.Unit;
import kotlin.text.StringsKt;
import app.prefs.AppPreferences;
import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsSwitchListener implements Function1 {
    /**
     * 0 for the fingerprint switch, any other value for the app-lock switch.
     */
    public final int mode;
    public final SettingsFragment fragment;
    /**
     * Binding whose switches are reset when a change is refused.
     */
    public final SettingsBinding Username;

    public SettingsSwitchListener(SettingsFragment fragment, SettingsBinding username, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.Username = username;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit result = Unit.INSTANCE;
        SettingsBinding settingsBinding = this.Username;
        SettingsFragment settingsFragment = this.fragment;
        int mask = this.mode;
        // The argument must be a non-null Boolean; anything else fails on the cast or the
        // unboxing.
        boolean checked = ((Boolean) p0).booleanValue();
        switch (mask) {
            case 0:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_with");
                if (checked) {
                    boolean supported = false;
                    // On API 28 and above support is decided by BiometricManager; below that, only
                    // by whether a FingerprintManager exists and reports hardware.
                    if (Build.VERSION.SDK_INT >= 28) {
                        // 32783 = BIOMETRIC_STRONG | DEVICE_CREDENTIAL; 0 is success, 11 means nothing enrolled yet
                        int biometricStatus = ((BiometricManager) settingsFragment.biometricManager.getValue()).canAuthenticate(32783);
                        // Only statuses 0 and 11 set supported, so a device that can authenticate
                        // but has nothing enrolled still counts as supported; every other status
                        // leaves it false.
                        if (biometricStatus == 0 || (biometricStatus != 1 && biometricStatus == 11)) {
                            supported = true;
                        }
                    } else {
                        FingerprintManager fingerprintManager = (FingerprintManager) settingsFragment.fingerprintManager.getValue();
                        if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                            supported = true;
                        }
                    }
                    if (supported) {
                        // Even with support, fingerprint is refused while no lock is set up. The
                        // preference and switch are forced off and the dialog is shown instead.
                        if (!settingsFragment.hasLockSetUp()) {
                            settingsFragment.getAppPreferences().setFingerPrint(false);
                            settingsBinding.fingerprintSwitch.setChecked(false, false);
                            settingsFragment.getFingerprintDialog().setContentView(((DialogMessageBinding) settingsFragment.dialogBinding.getValue()).rootView);
                            settingsFragment.getFingerprintDialog().setCancelable(true);
                            settingsFragment.getFingerprintDialog().setCanceledOnTouchOutside(true);
                            Window window = settingsFragment.getFingerprintDialog().getWindow();
                            if (window != null) {
                                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans
                                // the width and wraps its height; the transparent background
                                // leaves the shape to the dialog's own layout.
                                window.setLayout(-1, -2);
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            ((DialogMessageBinding) settingsFragment.dialogBinding.getValue()).titleView.setOnClickListener(new SettingsClickListener(settingsFragment, 0));
                            ((DialogMessageBinding) settingsFragment.dialogBinding.getValue()).subtitleView.setOnClickListener(new SettingsClickListener(settingsFragment, 1));
                            settingsFragment.getFingerprintDialog().show();
                            // Returns early so the later setFingerPrint(true) is not reached while
                            // the dialog is showing.
                            return result;
                        }
                        settingsFragment.getAppPreferences().setFingerPrint(true);
                        return result;
                    }
                    // Unsupported devices end here: preference and switch are turned off, and a
                    // long toast (duration 1) explains why.
                    settingsFragment.getAppPreferences().setFingerPrint(false);
                    settingsBinding.fingerprintSwitch.setChecked(false, false);
                    Context requireContext = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    Toast.makeText(requireContext, "Fingerprint not supported on this device", 1).show();
                } else {
                    settingsFragment.getAppPreferences().setFingerPrint(false);
                }
                return result;
            default:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_with");
                String lockType = settingsFragment.getAppPreferences().getLockType();
                // The credential checked depends on the lock type: "PIN" checks the PIN,
                // "PASSWORD" the password, and any other value, including null, the pattern.
                // Example: with lock type "PIN" and a blank PIN, the switch is reset and
                // showLockTypeRequired runs, whatever the pattern holds.
                if (Intrinsics.areEqual(lockType, "PIN") ? !StringsKt.isBlank(settingsFragment.getAppPreferences().getPin()) : Intrinsics.areEqual(lockType, "PASSWORD") ? !StringsKt.isBlank(settingsFragment.getAppPreferences().getPassword()) : !StringsKt.isBlank(settingsFragment.getAppPreferences().getPattern())) {
                    AppPreferences appPreferences = settingsFragment.getAppPreferences();
                    SharedPreferences sharedPreferences = appPreferences.getSharedPreferences();
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // app_lock is saved before the permission checks, so it stays true even when
                    // the service is not started on this call.
                    edit.putBoolean("app_lock", checked);
                    edit.apply();
                    if (checked) {
                        // Android 13 (API 33) and later also require notifications to be enabled
                        // before the usage-access and overlay checks run.
                        if (Build.VERSION.SDK_INT >= 33) {
                            Context requireContext2 = settingsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                            if (ViewUtils.areNotificationsEnabled(requireContext2)) {
                                AppOpsManager appOpsManager = settingsFragment.getAppOpsManager();
                                Context requireContext3 = settingsFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                                // The service starts only when usage access and overlay permission
                                // are both granted; if either is missing, the permission dialog is
                                // shown instead.
                                if (ViewUtils.hasUsageAccess(appOpsManager, requireContext3) && Settings.canDrawOverlays(settingsFragment.requireContext())) {
                                    Context requireContext4 = settingsFragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                                    ViewUtils.startLockService(requireContext4);
                                    break;
                                } else {
                                    settingsFragment.getPermissionDialog().show();
                                    break;
                                }
                            } else {
                                // Only the notification permission request is made on this path;
                                // nothing here starts the service after it returns.
                                settingsFragment.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                                break;
                            }
                        } else {
                            AppOpsManager appOpsManager2 = settingsFragment.getAppOpsManager();
                            Context requireContext5 = settingsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                            if (ViewUtils.hasUsageAccess(appOpsManager2, requireContext5) && Settings.canDrawOverlays(settingsFragment.requireContext())) {
                                Context requireContext6 = settingsFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
                                ViewUtils.startLockService(requireContext6);
                                break;
                            } else {
                                settingsFragment.getPermissionDialog().show();
                                break;
                            }
                        }
                    } else {
                        Context requireContext7 = settingsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
                        // Switching off stops AppLockerService whatever permissions are granted.
                        requireContext7.stopService(new Intent(requireContext7, AppLockerService.class));
                        break;
                    }
                } else {
                    // Without a credential nothing is saved; the switch is turned back off and
                    // showLockTypeRequired runs.
                    settingsBinding.appLockSwitch.setChecked(false, false);
                    settingsFragment.showLockTypeRequired();
                    break;
                }
        }
        return result;
    }
}
