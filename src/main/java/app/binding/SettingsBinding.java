/*
 * Binds fragment_settings, giving typed access to eight TextView rows, a back image and four
 * SwitchView toggles under a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which looks up fifteen ids one after another and throws a NullPointerException naming the first
 * absent one; only when all exist does it build the binding. Several switches are also exposed
 * under extra names through final alias fields, so code may reach one view by any of its names and
 * always get the same object. The llContent layout and the unlock-sound switch are required but
 * not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;
import com.example.applock20.ui.switchview.SwitchView;

/**
 * View binding of fragment_settings (= FragmentSettingsBinding), built by app.settings.listeners.SettingsBindingInflater.
 */
public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnChangeAppIcon;

    @NonNull
    public final TextView btnChangePwd;

    @NonNull
    public final TextView btnLanguage;

    @NonNull
    public final TextView btnPolicy;

    @NonNull
    public final TextView btnPwdType;

    @NonNull
    public final TextView btnRateUs;

    @NonNull
    public final TextView btnSecurityQuestion;

    @NonNull
    public final TextView btnShare;

    @NonNull
    public final AppCompatImageView imgBack;

    /**
     * fingerPrintSwitch is bound from id switchFingerprint and is shared with the
     * fingerprintSwitch and switchFingerprint aliases.
     */
    @NonNull
    public final SwitchView fingerPrintSwitch;

    /**
     * lockNewAppSwitch has no alias; it is the only switch field reachable under a single name.
     */
    @NonNull
    public final SwitchView lockNewAppSwitch;

    /**
     * Bound from id switchUninstall; switchDeviceAdmin refers to this same object.
     */
    @NonNull
    public final SwitchView uninstallSwitch;

    /**
     * Bound from id switchUsageAccess; appLockSwitch refers to this same object.
     */
    @NonNull
    public final SwitchView usageAccessSwitch;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    /** Same view as fingerPrintSwitch. */
    @NonNull
    public final SwitchView fingerprintSwitch;

    /** Same view as fingerPrintSwitch. */
    @NonNull
    public final SwitchView switchFingerprint;

    /** Same view as usageAccessSwitch. */
    @NonNull
    public final SwitchView appLockSwitch;

    /** Same view as uninstallSwitch. */
    @NonNull
    public final SwitchView switchDeviceAdmin;

    /**
     * The alias assignments at the end reuse constructor parameters, so changing a parameter moves
     * every alias of it too: passing view A as usageAccessSwitch makes both usageAccessSwitch and
     * appLockSwitch return A.
     */
    public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnChangeAppIcon, @NonNull TextView btnChangePwd, @NonNull TextView btnLanguage, @NonNull TextView btnPolicy, @NonNull TextView btnPwdType, @NonNull TextView btnRateUs, @NonNull TextView btnSecurityQuestion, @NonNull TextView btnShare, @NonNull AppCompatImageView imgBack, @NonNull SwitchView fingerPrintSwitch, @NonNull SwitchView lockNewAppSwitch, @NonNull SwitchView uninstallSwitch, @NonNull SwitchView usageAccessSwitch) {
        this.rootView = rootView;
        this.btnChangeAppIcon = btnChangeAppIcon;
        this.btnChangePwd = btnChangePwd;
        this.btnLanguage = btnLanguage;
        this.btnPolicy = btnPolicy;
        this.btnPwdType = btnPwdType;
        this.btnRateUs = btnRateUs;
        this.btnSecurityQuestion = btnSecurityQuestion;
        this.btnShare = btnShare;
        this.imgBack = imgBack;
        this.fingerPrintSwitch = fingerPrintSwitch;
        this.lockNewAppSwitch = lockNewAppSwitch;
        this.uninstallSwitch = uninstallSwitch;
        this.usageAccessSwitch = usageAccessSwitch;
        this.root = rootView;
        this.fingerprintSwitch = fingerPrintSwitch;
        this.switchFingerprint = fingerPrintSwitch;
        this.appLockSwitch = usageAccessSwitch;
        this.switchDeviceAdmin = uninstallSwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form passes a null parent and no attach, so the returned root
        // carries no layout params from a parent until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated ConstraintLayout, not parent, goes to bind;
        // addView then attaches it when attachToParent is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookups run in a fixed order and stop at the first null: if both btnPolicy and
        // switchUsageAccess were absent, id would hold btnPolicy when the block breaks, so only
        // that name is reported.
        missingId: {
            id = R.id.btnChangeAppIcon;
            TextView btnChangeAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeAppIcon == null) {
                break missingId;
            }

            id = R.id.btnChangePwd;
            TextView btnChangePwd = ViewBindings.findChildViewById(rootView, id);
            if (btnChangePwd == null) {
                break missingId;
            }

            id = R.id.btnLanguage;
            TextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnLanguage == null) {
                break missingId;
            }

            id = R.id.btnPolicy;
            TextView btnPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPolicy == null) {
                break missingId;
            }

            id = R.id.btnPwdType;
            TextView btnPwdType = ViewBindings.findChildViewById(rootView, id);
            if (btnPwdType == null) {
                break missingId;
            }

            id = R.id.btnRateUs;
            TextView btnRateUs = ViewBindings.findChildViewById(rootView, id);
            if (btnRateUs == null) {
                break missingId;
            }

            id = R.id.btnSecurityQuestion;
            TextView btnSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
            if (btnSecurityQuestion == null) {
                break missingId;
            }

            id = R.id.btnShare;
            TextView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // llContent is required to exist but only checked; no field keeps it.
            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.switchFingerprint;
            SwitchView fingerPrintSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fingerPrintSwitch == null) {
                break missingId;
            }

            id = R.id.switchLockNewApp;
            SwitchView lockNewAppSwitch = ViewBindings.findChildViewById(rootView, id);
            if (lockNewAppSwitch == null) {
                break missingId;
            }

            id = R.id.switchUninstall;
            SwitchView uninstallSwitch = ViewBindings.findChildViewById(rootView, id);
            if (uninstallSwitch == null) {
                break missingId;
            }

            // The unlock-sound switch must be present too, yet the constructor has no parameter
            // for it, so callers cannot reach it through this binding.
            id = R.id.switchUnlockSound;
            SwitchView switchUnlockSound = ViewBindings.findChildViewById(rootView, id);
            if (switchUnlockSound == null) {
                break missingId;
            }

            id = R.id.switchUsageAccess;
            SwitchView usageAccessSwitch = ViewBindings.findChildViewById(rootView, id);
            if (usageAccessSwitch == null) {
                break missingId;
            }

            // All fourteen arguments are non-null here, since every lookup above either succeeded
            // or left the block; the cast requires rootView to be a ConstraintLayout.
            return new SettingsBinding((ConstraintLayout) rootView, btnChangeAppIcon, btnChangePwd, btnLanguage, btnPolicy, btnPwdType, btnRateUs, btnSecurityQuestion, btnShare, imgBack, fingerPrintSwitch, lockNewAppSwitch, uninstallSwitch, usageAccessSwitch);
        }
        // getResourceName maps the failing int id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
