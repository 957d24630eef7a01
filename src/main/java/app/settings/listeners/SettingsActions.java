/*
 * Runs one of the settings screen's deferred actions as a no-argument function, picked by the
 * action code: numbered cases 0 to 16 plus a default. Codes 0, 1, 2, 16 and the default act only
 * while the nav controller's current destination is the settings screen, so a repeat tap after
 * leaving does nothing. Codes 3 to 9 build and return objects for the caller: a binding, dialogs,
 * the biometric and fingerprint managers and a custom-tab intent. The other codes show dialogs or
 * launch system screens through ActivityResultLaunchers held by the fragment and return Unit.
 * Where a system screen is launched, an ActivityNotFoundException is caught and reported with a
 * toast.
 */
package app.settings.listeners;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.ButtonBarBinding;
import app.binding.DialogMessageBinding;
import app.binding.RadioGroupBinding;
import app.binding.RatingBarBinding;
import app.ui.ProfileConverters;
import app.install.ActionClickListener;
import androidx.biometric.BiometricManager;
import app.profiles.DialogDismissListener;
import app.lock.LockState;
import app.ui.lock.DialogShowListener;
import views.ViewUtils;

import com.example.applock20.R;
import com.example.applock20.receivers.MyDeviceAdminReceiver;
import com.example.applock20.ui.fragments.setting.SettingsFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.Unit;

import java.util.Arrays;

/** @noinspection ALL*/
public final class SettingsActions implements Function0 {
    /**
     * Picks the switch branch in invoke; any value outside 0 to 16 falls to the registered-fingers
     * navigation in the default branch.
     */
    public final int action;
    public final SettingsFragment fragment;

    public SettingsActions(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    @Override // D5.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final SettingsFragment settingsFragment = this.fragment;
        // The action value picks which of the fragment's deferred actions runs.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Pops only when settings is on top, so it cannot pop some other screen.
                NavDestination backEntry = NavHostFragment.findNavController(settingsFragment).getCurrentDestination();
                if (backEntry != null && backEntry.getId() == R.id.settingsFragment) {
                    NavHostFragment.findNavController(settingsFragment).popBackStack();
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                NavDestination retainedEntry = NavHostFragment.findNavController(settingsFragment).getCurrentDestination();
                if (retainedEntry != null && retainedEntry.getId() == R.id.settingsFragment) {
                    // SettingsJob is started in the fragment's lifecycle scope before navigating.
                    // That scope is cancelled when the fragment's lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsJob(settingsFragment));
                    NavHostFragment.findNavController(settingsFragment).navigate(R.id.action_settingsFragment_to_manageRetainedFilesFragment, new Bundle());
                }
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                NavDestination helpEntry = NavHostFragment.findNavController(settingsFragment).getCurrentDestination();
                if (helpEntry != null && helpEntry.getId() == R.id.settingsFragment) {
                    NavHostFragment.findNavController(settingsFragment).navigate(new ActionOnlyNavDirections(R.id.action_global_to_help_feedbackFragment));
                }
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Returns a freshly inflated binding instead of Unit; the caller keeps it.
                return RadioGroupBinding.inflate(settingsFragment.getLayoutInflater());
            case 4:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Builds the permission dialog around the fragment's permission binding but does
                // not show it. The grant button runs code 10, and DialogShowListener code 3 runs
                // each time the dialog appears.
                Dialog dialog = new Dialog(settingsFragment.requireContext());
                dialog.setContentView(settingsFragment.getPermissionBinding().rootView);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    // Full width and wrapped height, as with the other dialogs here.
                    window.setLayout(-1, -2);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                dialog.setOnShowListener(new DialogShowListener(settingsFragment, 3));
                MaterialButton materialButton = settingsFragment.getPermissionBinding().btnGrant;
                Intrinsics.checkNotNullExpressionValue(materialButton, "btnGrant");
                ProfileConverters.setOnClickAction(materialButton, new SettingsActions(settingsFragment, 10));
                return dialog;
            case 5:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                final Context applicationContext = settingsFragment.requireContext();
                return BiometricManager.from(applicationContext);
            case 6:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // getSystemService returns null when the service is not available, so the returned
                // manager may be null.
                return (FingerprintManager) settingsFragment.requireContext().getSystemService(FingerprintManager.class);
            case 7:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // ORing with -16777216 (0xFF000000) sets the alpha byte to 0xFF, so a translucent
                // color resource still gives an opaque toolbar; for example 0x80123456 becomes
                // 0xFF123456.
                int toolbarColor = ContextCompat.getColor(settingsFragment.requireContext(), R.color.dialog_background) | -16777216;
                Bundle bundle = new Bundle();
                // The color goes into a Bundle under the custom-tabs extra key and is read
                // straight back, so the builder receives the same value.
                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                builder.setToolbarColor(bundle.getInt("android.support.customtabs.extra.TOOLBAR_COLOR"));
                builder.setUrlBarHidingEnabled(true);
                CustomTabsIntent tabsIntent = builder.build();
                Uri uri = Uri.parse("https://privacy.example/home");
                // The intent is returned with its target URI already set, ready to launch.
                tabsIntent.intent.setData(uri);
                return tabsIntent;
            case 8:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                return new Dialog(settingsFragment.requireContext());
            case 9:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                View inflate = settingsFragment.getLayoutInflater().inflate(R.layout.dialog_message, null, false);
                // missingId is advanced before each lookup, so the thrown message names the first
                // view not found; if tvForLockingApps is absent, for example, the message names
                // tvForLockingApps.
                int missingId = R.id.btnNotNow;
                TextView textView = (TextView) ViewUtils.findChildViewById(inflate, R.id.btnNotNow);
                if (textView != null) {
                    missingId = R.id.btnStartRecording;
                    TextView textView2 = (TextView) ViewUtils.findChildViewById(inflate, R.id.btnStartRecording);
                    if (textView2 != null) {
                        missingId = R.id.tvForLockingApps;
                        if (((TextView) ViewUtils.findChildViewById(inflate, R.id.tvForLockingApps)) != null) {
                            missingId = R.id.tvMessage;
                            if (((TextView) ViewUtils.findChildViewById(inflate, R.id.tvMessage)) != null) {
                                // The fifth required view is looked up by a numeric ID, and only
                                // its presence is checked.
                                missingId = 2131362165;
                                if (((ImageView) ViewUtils.findChildViewById(inflate, 2131362165)) != null) {
                                    // Only the two buttons are kept, btnStartRecording first and
                                    // then btnNotNow; the other three views are only checked for
                                    // presence.
                                    return new DialogMessageBinding((ConstraintLayout) inflate, textView2, textView);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 10:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Requests one permission per tap. Overlay comes first, and usage access is asked
                // for only once overlay is granted. When both are already granted, nothing is
                // launched.
                if (!Settings.canDrawOverlays(settingsFragment.requireContext())) {
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + settingsFragment.requireContext().getPackageName()));
                    try {
                        // If no activity handles the settings action, a toast is shown instead.
                        settingsFragment.overlayPermissionLauncher.launch(intent);
                    } catch (ActivityNotFoundException unused) {
                        Context requireContext = settingsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        ViewUtils.showToast(requireContext, "Error opening overlay permission page!");
                    }
                } else {
                    AppOpsManager appOpsManager = settingsFragment.getAppOpsManager();
                    Context requireContext2 = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    if (!ViewUtils.hasUsageStatsPermission(appOpsManager, requireContext2)) {
                        Intent intent2 = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                        try {
                            settingsFragment.usageAccessLauncher.launch(intent2);
                        } catch (ActivityNotFoundException unused2) {
                            Context requireContext3 = settingsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                            ViewUtils.showToast(requireContext3, "Error opening usage stats permission page!");
                        }
                    }
                }
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                try {
                    Intent intent3 = new Intent("android.app.action.ADD_DEVICE_ADMIN");
                    intent3.putExtra("android.app.extra.DEVICE_ADMIN", new ComponentName(settingsFragment.requireContext(), (Class<?>) MyDeviceAdminReceiver.class));
                    intent3.putExtra("android.app.extra.ADD_EXPLANATION", "This permission is required to prevent unauthorized uninstallation of this app.");
                    settingsFragment.deviceAdminLauncher.launch(intent3);
                    // Set only after launch returns, so an ActivityNotFoundException leaves the
                    // flag unchanged.
                    LockState.externalActivityLaunched = true;
                } catch (ActivityNotFoundException unused3) {
                    Context requireContext4 = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                    ViewUtils.showToast(requireContext4, "Error opening device admin settings!");
                }
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Dialog dialog2 = new Dialog(settingsFragment.requireContext());
                // Reuses the button-bar layout with lock-mode text. Unlike the permission and
                // admin dialogs, this one can be cancelled.
                ButtonBarBinding inflate2 = ButtonBarBinding.inflate(settingsFragment.getLayoutInflater());
                inflate2.tvDescription.setText(settingsFragment.getString(R.string.lock_mode_description));
                inflate2.btnConfirm.setText(settingsFragment.getString(R.string.manage_your_lock_type));
                dialog2.setContentView(inflate2.rootView);
                dialog2.setCancelable(true);
                dialog2.setCanceledOnTouchOutside(true);
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    window2.setLayout(-1, -2);
                    window2.setBackgroundDrawableResource(android.R.color.transparent);
                }
                // Kept in a Ref so the three lock-type listeners and the confirm listener share
                // one current value for this dialog, and changes made by one are seen by the
                // others.
                Ref.ObjectRef lockTypeRef = new Ref.ObjectRef();
                lockTypeRef.element = settingsFragment.getPreferences().getLockType();
                // Exactly one of the three buttons is shown for PIN, PATTERN or PASSWORD. Any
                // other stored value, including null, leaves visibility as the layout defines it.
                if (Intrinsics.areEqual((String) lockTypeRef.element, "PIN")) {
                    View pinLock = inflate2.btnPinLock;
                    Intrinsics.checkNotNullExpressionValue(pinLock, "btnPinLock");
                    ViewUtils.show(pinLock);
                    View patternLock = inflate2.btnPatternLock;
                    Intrinsics.checkNotNullExpressionValue(patternLock, "btnPatternLock");
                    ViewUtils.hide(patternLock);
                    View passwordLock = inflate2.btnPasswordLock;
                    Intrinsics.checkNotNullExpressionValue(passwordLock, "btnPasswordLock");
                    ViewUtils.hide(passwordLock);
                } else if (Intrinsics.areEqual((String) lockTypeRef.element, "PATTERN")) {
                    View pinLock = inflate2.btnPinLock;
                    Intrinsics.checkNotNullExpressionValue(pinLock, "btnPinLock");
                    ViewUtils.hide(pinLock);
                    View patternLock = inflate2.btnPatternLock;
                    Intrinsics.checkNotNullExpressionValue(patternLock, "btnPatternLock");
                    ViewUtils.show(patternLock);
                    View passwordLock = inflate2.btnPasswordLock;
                    Intrinsics.checkNotNullExpressionValue(passwordLock, "btnPasswordLock");
                    ViewUtils.hide(passwordLock);
                } else if (Intrinsics.areEqual((String) lockTypeRef.element, "PASSWORD")) {
                    View pinLock = inflate2.btnPinLock;
                    Intrinsics.checkNotNullExpressionValue(pinLock, "btnPinLock");
                    ViewUtils.hide(pinLock);
                    View patternLock = inflate2.btnPatternLock;
                    Intrinsics.checkNotNullExpressionValue(patternLock, "btnPatternLock");
                    ViewUtils.hide(patternLock);
                    View passwordLock = inflate2.btnPasswordLock;
                    Intrinsics.checkNotNullExpressionValue(passwordLock, "btnPasswordLock");
                    ViewUtils.show(passwordLock);
                }
                // Runs after the visibility pass, using the stored type.
                SettingsFragment.updateLockTypeViews(inflate2, settingsFragment, (String) lockTypeRef.element);
                View pinLockButton = inflate2.btnPinLock;
                // LockTypeClickListener gets code 3 on the PIN button, 4 on the password button
                // and 5 on the pattern button.
                pinLockButton.setOnClickListener(new LockTypeClickListener(lockTypeRef, inflate2, settingsFragment, 3));
                View passwordLockButton = inflate2.btnPasswordLock;
                passwordLockButton.setOnClickListener(new LockTypeClickListener(lockTypeRef, inflate2, settingsFragment, 4));
                View patternLockButton = inflate2.btnPatternLock;
                patternLockButton.setOnClickListener(new LockTypeClickListener(lockTypeRef, inflate2, settingsFragment, 5));
                TextView confirmView = inflate2.btnConfirm;
                // Confirm receives the shared Ref and the dialog, so it sees whatever type the
                // buttons last set.
                confirmView.setOnClickListener(new PasswordDialogClickListener(lockTypeRef, settingsFragment, dialog2, 1));
                View cancelView = inflate2.btnCancel;
                cancelView.setOnClickListener(new DialogDismissListener(dialog2, 5));
                dialog2.show();
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.handleSettingClick();
                return unit;
            case 14:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Dialog dialog3 = new Dialog(settingsFragment.requireContext());
                RatingBarBinding inflate3 = RatingBarBinding.inflate(settingsFragment.getLayoutInflater());
                dialog3.setContentView(inflate3.rootView);
                dialog3.setCancelable(true);
                dialog3.setCanceledOnTouchOutside(true);
                Window window3 = dialog3.getWindow();
                if (window3 != null) {
                    window3.setLayout(-1, -2);
                    window3.setBackgroundDrawableResource(android.R.color.transparent);
                }
                // Submit gets the binding, fragment and dialog; cancel only dismisses the dialog.
                inflate3.btnSubmit.setOnClickListener(new ActionClickListener(inflate3, settingsFragment, dialog3, 3));
                inflate3.btnCancel.setOnClickListener(new DialogDismissListener(dialog3, 4));
                dialog3.show();
                return unit;
            case 15:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intent intent4 = new Intent("android.intent.action.SEND");
                // The share text points at this app's store listing, built from the package name
                // at runtime.
                intent4.putExtra("android.intent.extra.TEXT", "Check out this app: https://play.google.com/store/apps/details?id=" + settingsFragment.requireContext().getPackageName());
                intent4.setType("text/plain");
                try {
                    // Wrapped in a chooser so the user picks the target app; the toast covers a
                    // failed launch.
                    settingsFragment.shareLauncher.launch(Intent.createChooser(intent4, "Pick an app..."));
                } catch (ActivityNotFoundException unused4) {
                    Context requireContext5 = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                    Toast.makeText(requireContext5, "No app can perform this action", 1).show();
                }
                return unit;
            case 16:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Kotlin's Lazy builds the intent on first access and returns the same object
                // afterwards, so setPackage changes persist between calls; each call sets the
                // package again before launching.
                final Lazy customTabs = settingsFragment.customTabsIntent;
                NavDestination privacyEntry = NavHostFragment.findNavController(settingsFragment).getCurrentDestination();
                if (privacyEntry != null && privacyEntry.getId() == R.id.settingsFragment) {
                    final ActivityResultLauncher launcher = settingsFragment.browserLauncher;
                    Context requireContext6 = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
                    ViewUtils.getDefaultBrowserPackage(requireContext6);
                    try {
                        // Fallbacks run in order: the default browser package, then the Chrome
                        // package, then a plain VIEW intent for any handler, and finally a toast
                        // when no browser exists.
                        Intent intent5 = ((CustomTabsIntent) customTabs.getValue()).intent;
                        Context requireContext7 = settingsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
                        intent5.setPackage(ViewUtils.getDefaultBrowserPackage(requireContext7));
                        launcher.launch(((CustomTabsIntent) customTabs.getValue()).intent);
                    } catch (ActivityNotFoundException e6) {
                        e6.getMessage();
                        try {
                            ((CustomTabsIntent) customTabs.getValue()).intent.setPackage("com.android.chrome");
                            launcher.launch(((CustomTabsIntent) customTabs.getValue()).intent);
                        } catch (ActivityNotFoundException e7) {
                            e7.getMessage();
                            try {
                                launcher.launch(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/home")));
                            } catch (ActivityNotFoundException e8) {
                                e8.getMessage();
                                Context requireContext8 = settingsFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext(...)");
                                ViewUtils.showToast(requireContext8, "No browser is installed!");
                            }
                        }
                    }
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                NavDestination fingersEntry = NavHostFragment.findNavController(settingsFragment).getCurrentDestination();
                if (fingersEntry != null && fingersEntry.getId() == R.id.settingsFragment) {
                    // Marks the shared view model inactive before leaving for the
                    // registered-fingers screen.
                    settingsFragment.getSharedViewModel().setActive(false);
                    NavHostFragment.findNavController(settingsFragment).navigate(new ActionOnlyNavDirections(R.id.action_global_to_registeredFingersFragment));
                }
                return unit;
        }
    }
}
