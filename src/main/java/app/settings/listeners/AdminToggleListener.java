/*
 * Reacts to a boolean switch change on the settings screen, with the branch picked by the action
 * code. Code 0 stores the value as the option-enabled preference, and any other code drives device
 * admin. Switching on records the preference directly when admin is already active; otherwise it
 * shows a grant dialog whose binding and Dialog are built once and cached on the fragment. The
 * dialog's grant button hands off to SettingsActions code 11, which launches the system request
 * through the fragment's deviceAdminLauncher. Switching off removes the active admin if present
 * and clears the preference.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.DialogActions;
import app.binding.DualButtonBinding;
import app.ui.ProfileConverters;
import views.ViewUtils;

import com.example.applock20.R;
import com.example.applock20.receivers.MyDeviceAdminReceiver;
import com.example.applock20.ui.fragments.setting.SettingsFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/** @noinspection ALL*/
public final class AdminToggleListener implements Function1 {
    /**
     * Picks the branch in invoke: 0 for the option preference, any other value for the
     * device-admin switch.
     */
    public final int action;
    public final SettingsFragment fragment;

    public AdminToggleListener(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    /**
     * Expects obj to be a Boolean holding the new switch state; any other type fails at the cast.
     * Both branches return Unit.
     */
    @Override // D5.Function1
    public final Object invoke(Object obj) {
        final SettingsFragment settingsFragment = this.fragment;
        final boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.getPreferences().setOptionEnabled(booleanValue);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                if (booleanValue) {
                    // When admin rights are already held, no dialog is needed and only the
                    // preference is brought in line.
                    if (settingsFragment.isAdminActive(settingsFragment.getDevicePolicyManager())) {
                        settingsFragment.getPreferences().setDeviceAdminEnabled(true);
                    } else {
                        // The labeled block lets the success path break past the throw, so
                        // reaching the throw means a required view was not found. missingId always
                        // holds the ID being looked up; a layout lacking btnGrant, for example,
                        // produces an exception naming btnGrant.
                        inflated:
                        {
                            // Inflated only on the first request; later toggles reuse the binding
                            // cached on the fragment.
                            if (settingsFragment.adminDialogBinding == null) {
                                final View inflate = settingsFragment.getLayoutInflater().inflate(R.layout.dialog_set_admin, null, false);
                                int missingId = R.id.btnCancel;
                                final MaterialButton materialButton = (MaterialButton) ViewUtils.findChildViewById(inflate, R.id.btnCancel);
                                if (materialButton != null) {
                                    missingId = R.id.btnGrant;
                                    final MaterialButton materialButton2 = (MaterialButton) ViewUtils.findChildViewById(inflate, R.id.btnGrant);
                                    if (materialButton2 != null) {
                                        missingId = R.id.tvMessage;
                                        // tvMessage is only checked for presence and is not kept
                                        // in the binding.
                                        if (((TextView) ViewUtils.findChildViewById(inflate, R.id.tvMessage)) != null) {
                                            settingsFragment.adminDialogBinding = new DualButtonBinding((ConstraintLayout) inflate, materialButton, materialButton2, 0);
                                            break inflated;
                                        }
                                    }
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                            }
                        }
                        // The Dialog is also built once, so its listeners are attached a single
                        // time and later toggles show the same instance.
                        if (settingsFragment.adminDialog == null) {
                            final Dialog dialog = new Dialog(settingsFragment.requireContext());
                            final DualButtonBinding dialogBinding = settingsFragment.adminDialogBinding;
                            Intrinsics.checkNotNull(dialogBinding);
                            dialog.setContentView(dialogBinding.rootView);
                            // Neither back press nor an outside touch closes it, so it closes only
                            // through its buttons or code.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            final Window window = dialog.getWindow();
                            if (window != null) {
                                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width
                                // and a height fitted to content; the transparent background lets
                                // the layout's own shape show.
                                window.setLayout(-1, -2);
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                            }
                            dialog.setOnDismissListener(new DialogDismissListener());
                            final DualButtonBinding secondaryBinding = settingsFragment.adminDialogBinding;
                            if (secondaryBinding != null) {
                                final MaterialButton materialButton3 = secondaryBinding.secondaryButton;
                                if (materialButton3 != null) {
                                    ProfileConverters.setOnClickAction(materialButton3, new DialogActions(1, dialog, settingsFragment));
                                }
                            }
                            final DualButtonBinding primaryBinding = settingsFragment.adminDialogBinding;
                            if (primaryBinding != null) {
                                final MaterialButton materialButton4 = primaryBinding.primaryButton;
                                if (materialButton4 != null) {
                                    // SettingsActions code 11 builds and launches the system
                                    // add-device-admin request.
                                    ProfileConverters.setOnClickAction(materialButton4, new SettingsActions(settingsFragment, 11));
                                }
                            }
                            settingsFragment.adminDialog = dialog;
                        }
                        final Dialog adminDialog = settingsFragment.adminDialog;
                        if (adminDialog != null) {
                            // Shown on every toggle-on while admin is inactive, whether the dialog
                            // was just built or cached.
                            adminDialog.show();
                        }
                    }
                } else {
                    final DevicePolicyManager devicePolicyManager = settingsFragment.getDevicePolicyManager();
                    // Names this app's admin receiver, the same component that code 11 asks the
                    // user to activate.
                    final ComponentName componentName = new ComponentName(settingsFragment.requireContext(), (Class<?>) MyDeviceAdminReceiver.class);
                    if (settingsFragment.isAdminActive(devicePolicyManager)) {
                        devicePolicyManager.removeActiveAdmin(componentName);
                    }
                    // The preference is cleared even when admin was already inactive, so it ends
                    // false after any switch-off.
                    settingsFragment.getPreferences().setDeviceAdminEnabled(false);
                }
                return Unit.INSTANCE;
        }
    }
}
