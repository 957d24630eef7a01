/*
 * Processes results returned to the settings screen's launchers, with the branch picked by the
 * action code. Codes 0 and 1 handle a return from usage-access or overlay settings: they tick the
 * matching switch in the permission binding. Once both permissions hold and the lock service may
 * start, they also dismiss the permission dialog and start the service. Code 2 syncs the
 * device-admin preference and switch to the live admin state, and code 3 enables fingerprint
 * unlock once a fingerprint is enrolled. The remaining codes start the lock service or show the
 * permission dialog again. Apart from the default branch's grant flag, each branch ignores the
 * returned result and reads the state again from the system.
 */
package app.settings.listeners;

import app.binding.SettingsBinding;
import views.ViewUtils;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.example.applock20.ui.fragments.setting.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** @noinspection ALL*/
public final class SettingsResultHandler implements ActivityResultCallback {
    /**
     * Picks the branch; codes 0 to 4 expect an ActivityResult and any other code expects a Boolean
     * grant flag.
     */
    public final int action;
    public final SettingsFragment fragment;

    public SettingsResultHandler(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    @Override // e.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        final SettingsFragment settingsFragment = this.fragment;
        switch (this.action) {
            case 0:
                final ActivityResult usageResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(usageResult, "it");
                AppOpsManager appOpsManager = settingsFragment.getAppOpsManager();
                final Context requireContext = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Only a granted usage permission ticks the switch. If the user came back without
                // granting, nothing changes and the dialog stays open.
                if (ViewUtils.hasUsageStatsPermission(appOpsManager, requireContext)) {
                    settingsFragment.getPermissionBinding().switchUsageAccess.setChecked(true);
                    AppOpsManager appOpsManager2 = settingsFragment.getAppOpsManager();
                    Context requireContext2 = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    // Both permissions are required. With usage granted but overlay still missing,
                    // for example, the dialog stays open so overlay can be granted next.
                    if (ViewUtils.hasUsageStatsPermission(appOpsManager2, requireContext2) && Settings.canDrawOverlays(settingsFragment.requireContext())) {
                        Context requireContext3 = settingsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                        // canStartLockService is a further gate before the dialog is dismissed and
                        // the service started.
                        if (ViewUtils.canStartLockService(requireContext3)) {
                            settingsFragment.getPermissionDialog().dismiss();
                            final Context requireContext4 = settingsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                            ViewUtils.startLockService(requireContext4);
                        }
                    }
                    return;
                }
                return;
            case 1:
                final ActivityResult overlayResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(overlayResult, "it");
                // Mirrors code 0 for the overlay permission.
                if (Settings.canDrawOverlays(settingsFragment.requireContext())) {
                    settingsFragment.getPermissionBinding().switchOverlay.setChecked(true);
                    AppOpsManager appOpsManager3 = settingsFragment.getAppOpsManager();
                    Context requireContext5 = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                    if (ViewUtils.hasUsageStatsPermission(appOpsManager3, requireContext5) && Settings.canDrawOverlays(settingsFragment.requireContext())) {
                        Context requireContext6 = settingsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
                        if (ViewUtils.canStartLockService(requireContext6)) {
                            settingsFragment.getPermissionDialog().dismiss();
                            final Context requireContext7 = settingsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
                            ViewUtils.startLockService(requireContext7);
                        }
                    }
                    return;
                }
                return;
            case 2:
                final ActivityResult adminResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(adminResult, "result");
                // The dialog is dismissed only on success; after a refusal it stays so the user
                // can retry.
                if (settingsFragment.isAdminActive(settingsFragment.getDevicePolicyManager())) {
                    final Dialog adminDialog = settingsFragment.adminDialog;
                    if (adminDialog != null) {
                        adminDialog.dismiss();
                    }
                }
                // The preference and the switch take the live admin state, so a refused request
                // turns the switch back off.
                settingsFragment.getPreferences().setDeviceAdminEnabled(settingsFragment.isAdminActive(settingsFragment.getDevicePolicyManager()));
                ((SettingsBinding) settingsFragment.getBinding()).switchDeviceAdmin.setCheckedInternal(settingsFragment.isAdminActive(settingsFragment.getDevicePolicyManager()), false);
                return;
            case 3:
                final ActivityResult fingerprintResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(fingerprintResult, "it");
                // Without an enrolled fingerprint nothing changes: the preference keeps its value
                // and the fingerprint dialog stays open.
                if (settingsFragment.hasEnrolledFingerprints()) {
                    settingsFragment.getPreferences().setFingerprintEnabled(true);
                    ((SettingsBinding) settingsFragment.getBinding()).switchFingerprint.setCheckedInternal(true, false);
                    settingsFragment.getFingerprintDialog().dismiss();
                    return;
                }
                return;
            case 4:
                final ActivityResult permissionResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(permissionResult, "it");
                AppOpsManager appOpsManager4 = settingsFragment.getAppOpsManager();
                Context requireContext8 = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext(...)");
                // With both permissions the lock service starts; otherwise the permission dialog
                // is shown again.
                if (ViewUtils.hasUsageStatsPermission(appOpsManager4, requireContext8) && Settings.canDrawOverlays(settingsFragment.requireContext())) {
                    final Context requireContext9 = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext9, "requireContext(...)");
                    ViewUtils.startLockService(requireContext9);
                    return;
                }
                settingsFragment.getPermissionDialog().show();
                return;
            default:
                // This branch receives a Boolean grant flag instead of an ActivityResult; any
                // other object fails at the cast.
                final Boolean isGranted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(isGranted, "isGranted");
                AppOpsManager appOpsManager5 = settingsFragment.getAppOpsManager();
                Context requireContext10 = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext10, "requireContext(...)");
                if (ViewUtils.hasUsageStatsPermission(appOpsManager5, requireContext10) && Settings.canDrawOverlays(settingsFragment.requireContext())) {
                    // isGranted is consulted only once both special permissions hold; if either is
                    // missing, the permission dialog is shown instead.
                    final boolean booleanValue = isGranted.booleanValue();
                    if (booleanValue) {
                        final Context requireContext11 = settingsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext11, "requireContext(...)");
                        ViewUtils.startLockService(requireContext11);
                        return;
                    }
                    // On denial, opens this app's details page in system settings and shows a
                    // toast asking for the notifications permission.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", settingsFragment.requireContext().getPackageName(), null));
                    settingsFragment.appSettingsLauncher.launch(intent);
                    final Context requireContext12 = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext12, "requireContext(...)");
                    ViewUtils.showToast(requireContext12, "Please grant notifications permission");
                    return;
                }
                settingsFragment.getPermissionDialog().show();
                return;
        }
    }
}
