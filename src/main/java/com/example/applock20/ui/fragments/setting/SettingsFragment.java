/*
 * Runs the app lock's settings screen. setupViews seeds each switch from stored preferences and
 * system state, then wires every switch and button to listener objects that call back into this
 * fragment. All activity-result launchers are registered in the constructor, and each one gets a
 * ResultCallback or SettingsResultHandler chosen by an integer index. Through Hilt, attach wraps
 * the context and fills the injected fields once, so those fields can only be read after onAttach.
 * Dialogs, the view model and the system managers are built lazily on their first getValue().
 */
package com.example.applock20.ui.fragments.setting;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import helpers.ResultCallback;

import app.binding.ButtonBarBinding;
import app.binding.DualButtonBinding;
import app.binding.RadioGroupBinding;
import app.binding.SettingsBinding;

import kotlin.Lazy;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import dagger.hilt.android.flags.FragmentGetContextFix;

import utils.AlbumStorage;
import app.ui.ProfileConverters;

import app.ui.adapter.OwnerStoreSupplier;
import app.lock.viewmodel.LockViewModel;
import app.profiles.DialogDismissListener;
import app.settings.listeners.AdminToggleListener;
import settings.ComponentProvider;
import app.settings.listeners.SettingsSwitchListener;
import app.settings.listeners.LockTypeClickListener;
import app.settings.listeners.SettingsActions;
import app.settings.listeners.SettingsBindingInflater;
import app.settings.listeners.SettingsResultHandler;
import app.settings.listeners.PasswordDialogClickListener;

import androidx.core.content.ContextCompat;

import kotlin.LazyKt;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;

import androidx.biometric.BiometricManager;

import androidx.activity.result.ActivityResultLauncher;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.example.applock20.receivers.MyDeviceAdminReceiver;
import com.example.applock20.ui.switchview.SwitchView;
import com.google.android.material.button.MaterialButton;

import views.ViewUtils;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import android.content.ContextWrapper;

/**
 * Implements GeneratedComponentManager so Hilt can ask this fragment for its component. Both
 * onAttach overloads run the same init-then-inject sequence, so either one leaves the fragment
 * ready for getBinding-driven setup.
 */
public final class SettingsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile because generatedComponent creates it with double-checked locking on lock, so
     * another thread never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix at wrapper creation. When true, getContext keeps returning
     * the wrapper even after the host context has gone.
     */
    public boolean hasBaseContext;
    public final Object lock = new Object();
    /**
     * Both onAttach overloads call injectDependencies, so this flag turns later calls into no-ops
     * and the fields keep their first values.
     */
    public boolean injected = false;
    /**
     * Assigned only in injectDependencies. Read it through getDevicePolicyManager, which throws if
     * it is read before attach.
     */
    public DevicePolicyManager devicePolicyManager;
    /**
     * Released in onDestroyView together with adminDialogBinding, so a dialog that is still
     * showing does not outlive the view it was built for.
     */
    public Dialog adminDialog;
    public DualButtonBinding adminDialogBinding;
    /**
     * Final and set in the constructor because registerForActivityResult must be called before the
     * fragment is created. The constructor is the one place that always meets that rule.
     */
    public final ActivityResultLauncher firstLauncher;
    public final ActivityResultLauncher secondLauncher;
    public final ActivityResultLauncher thirdLauncher;
    public final Lazy lockViewModelLazy;
    public final Lazy biometricPrompt$delegate;
    public final Lazy confirmDialog$delegate;
    public final Lazy promptInfo$delegate;
    public final ActivityResultLauncher fourthLauncher;
    public final ActivityResultLauncher fifthLauncher;
    public final ActivityResultLauncher sixthLauncher;
    public final ActivityResultLauncher seventhLauncher;
    public final ActivityResultLauncher eighthLauncher;
    public final ActivityResultLauncher ninthLauncher;
    public final Lazy radioBinding$delegate;
    public final Lazy privacyDialog$delegate;
    public final Lazy securityManager$delegate;
    public final Lazy fingerprintManager$delegate;
    // The launchers and lazies under the names the listeners use.
    public final ActivityResultLauncher shareLauncher;
    public final ActivityResultLauncher deviceAdminLauncher;
    public final ActivityResultLauncher browserLauncher;
    public final ActivityResultLauncher biometricEnrollLauncher;
    public final ActivityResultLauncher intentLauncher;
    public final ActivityResultLauncher appSettingsLauncher;
    public final ActivityResultLauncher notificationPermissionLauncher;
    public final ActivityResultLauncher usageAccessLauncher;
    public final ActivityResultLauncher overlayPermissionLauncher;
    /**
     * Each alias holds the very same object as its source field, so calling getValue() through
     * either name still builds the value only once.
     */
    public final Lazy customTabsIntent;
    public final Lazy dialogBinding;
    public final Lazy biometricManager;
    public final Lazy fingerprintManager;

    public SettingsFragment() {
        // Hands BaseFragment the inflater it uses to build the SettingsBinding that getBinding()
        // returns in setupViews.
        super(SettingsBindingInflater.INFLATE);

        ActivityResultLauncher activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ResultCallback(9));
        // Throws if registration returned null, so a launcher field is never left null.
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher, "registerForActivityResult(...)");
        this.firstLauncher = activityResultLauncher;
        // SettingsResultHandler is given this fragment so its result branch, chosen by index 2,
        // can call back into it.
        this.secondLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsResultHandler(this, 2));
        Intrinsics.checkNotNullExpressionValue(this.secondLauncher, "registerForActivityResult(...)");
        this.thirdLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(10));
        Intrinsics.checkNotNullExpressionValue(this.thirdLauncher, "registerForActivityResult(...)");
        // The three OwnerStoreSupplier instances, indices 15 to 17, supply the store, creation
        // extras and factory. The LockViewModel therefore lives in whatever store the first one
        // returns, not necessarily this fragment's own.
        this.lockViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LockViewModel.class), new OwnerStoreSupplier(this, 15), new OwnerStoreSupplier(this, 16), new OwnerStoreSupplier(this, 17));
        SettingsActions biometricPromptAction = new SettingsActions(this, 7);
        // LazyKt.lazy is synchronized by default, so the SettingsActions builder with index 7 runs
        // at most once, even if two threads ask at the same time.
        this.biometricPrompt$delegate = LazyKt.lazy(biometricPromptAction);
        SettingsActions confirmDialogAction = new SettingsActions(this, 8);
        this.confirmDialog$delegate = LazyKt.lazy(confirmDialogAction);
        SettingsActions promptInfoAction = new SettingsActions(this, 9);
        this.promptInfo$delegate = LazyKt.lazy(promptInfoAction);
        this.fourthLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsResultHandler(this, 3));
        Intrinsics.checkNotNullExpressionValue(this.fourthLauncher, "registerForActivityResult(...)");
        this.fifthLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(11));
        Intrinsics.checkNotNullExpressionValue(this.fifthLauncher, "registerForActivityResult(...)");
        this.sixthLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsResultHandler(this, 4));
        Intrinsics.checkNotNullExpressionValue(this.sixthLauncher, "registerForActivityResult(...)");
        // Uses RequestPermission, not StartActivityForResult, so this launcher is started with a
        // permission name and its handler gets a Boolean grant result.
        this.seventhLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SettingsResultHandler(this, 5));
        Intrinsics.checkNotNullExpressionValue(this.seventhLauncher, "registerForActivityResult(...)");
        this.eighthLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsResultHandler(this, 0));
        Intrinsics.checkNotNullExpressionValue(this.eighthLauncher, "registerForActivityResult(...)");
        this.ninthLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsResultHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(this.ninthLauncher, "registerForActivityResult(...)");
        SettingsActions radioBindingAction = new SettingsActions(this, 3);
        this.radioBinding$delegate = LazyKt.lazy(radioBindingAction);
        SettingsActions privacyDialogAction = new SettingsActions(this, 4);
        this.privacyDialog$delegate = LazyKt.lazy(privacyDialogAction);
        this.securityManager$delegate = LazyKt.lazy(new SettingsActions(this, 5)
        );
        this.fingerprintManager$delegate = LazyKt.lazy(new SettingsActions(this, 6)
        );
        // The aliases are set only after every launcher and lazy above exists, so none of them can
        // capture a null.
        this.shareLauncher = this.firstLauncher;
        this.deviceAdminLauncher = this.secondLauncher;
        this.browserLauncher = this.thirdLauncher;
        this.biometricEnrollLauncher = this.fourthLauncher;
        this.intentLauncher = this.fifthLauncher;
        this.appSettingsLauncher = this.sixthLauncher;
        this.notificationPermissionLauncher = this.seventhLauncher;
        this.usageAccessLauncher = this.eighthLauncher;
        this.overlayPermissionLauncher = this.ninthLauncher;
        this.customTabsIntent = this.biometricPrompt$delegate;
        this.dialogBinding = this.promptInfo$delegate;
        this.biometricManager = this.securityManager$delegate;
        this.fingerprintManager = this.fingerprintManager$delegate;
    }

    /**
     * Tints the button for the given lock type with one colour and the other two buttons with a
     * second colour. PIN selects neutralButton, PATTERN selects negativeButton and PASSWORD
     * selects positiveButton. Any other string, null included, returns early and leaves all tints
     * as they were. Calls requireContext, so the fragment must be attached.
     */
    public static final void updateTypeButtonsTint(ButtonBarBinding buttonBarBinding, SettingsFragment settingsFragment, String str) {
        // Intrinsics.areEqual accepts null, so a missing stored type falls through to the early
        // return instead of throwing.
        boolean pinType = Intrinsics.areEqual(str, "PIN");
        MaterialButton passwordType1 = buttonBarBinding.negativeButton;
        MaterialButton publicType1 = buttonBarBinding.positiveButton;
        MaterialButton privateType1 = buttonBarBinding.neutralButton;

        if (pinType) {
            privateType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099696));
            publicType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099697));
            passwordType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099697));
        } else if (Intrinsics.areEqual(str, "PATTERN")) {
            passwordType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099696));
            publicType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099697));
            privateType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099697));
        } else {
            if (!Intrinsics.areEqual(str, "PASSWORD")) {
                return;
            }
            publicType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099696));
            passwordType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099697));
            privateType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099697));
        }
    }

    /**
     * Same mapping as updateTypeButtonsTint: PIN goes to neutralButton, PATTERN to negativeButton
     * and PASSWORD to positiveButton, and an unknown type changes nothing. It is reached through
     * onChangeLockTypeSelected and updateLockTypeViews.
     */
    public static final void updateTypeButtonsTintAlt(ButtonBarBinding buttonBarBinding, SettingsFragment settingsFragment, String str) {
        boolean pinType = Intrinsics.areEqual(str, "PIN");
        MaterialButton passwordType1 = buttonBarBinding.negativeButton;
        MaterialButton publicType1 = buttonBarBinding.positiveButton;
        MaterialButton privateType1 = buttonBarBinding.neutralButton;

        if (pinType) {
            privateType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099696));
            publicType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099697));
            passwordType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099697));
        } else if (Intrinsics.areEqual(str, "PATTERN")) {
            passwordType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099696));
            publicType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099697));
            privateType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099697));
        } else {
            if (!Intrinsics.areEqual(str, "PASSWORD")) {
                return;
            }
            publicType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099696));
            passwordType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099697));
            privateType1.setBackgroundTintList(ContextCompat.getColorStateList(settingsFragment.requireContext(), 2131099697));
        }
    }

    public final void initContextWrapper() {
        // Builds the wrapper only once, so getContext, onAttach and the layout inflater all share
        // a single wrapper instance.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copies singletons from the application component's providers into fields that BaseFragment
     * declares. DevicePolicyManager comes from the application context's system services, not from
     * a provider, and the not-null check throws if that service is absent.
     */
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            ComponentProvider componentProvider = (ComponentProvider) generatedComponent();
            AppComponent appComponent = ((AppComponentImpl) componentProvider).appComponent;
            this.appPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            this.albumStorage = (AlbumStorage) appComponent.albumStorageProvider.get();
            this.adsPreferences = (AdsPreferences) appComponent.adsPreferencesProvider.get();
            UsageStatsManager usageStatsManager = (UsageStatsManager) appComponent.usageStatsManagerProvider.get();
            this.appOpsManager = (AppOpsManager) appComponent.appOpsManagerProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
            Preconditions.checkNotNullFromProvides(context);
            Object systemService = context.getSystemService(DevicePolicyManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(...)");
            this.devicePolicyManager = (DevicePolicyManager) systemService;
        }
    }

    /**
     * Returns true only while MyDeviceAdminReceiver in this package is an active device admin.
     * Needs an attached fragment because it calls requireContext.
     */
    public final boolean isDeviceAdminActive(DevicePolicyManager manager) {
        return manager.isAdminActive(new ComponentName(this.requireContext(), MyDeviceAdminReceiver.class));
    }

    /**
     * On API 28 and later it asks the lazily built BiometricManager. On earlier releases it uses
     * FingerprintManager, which can be null. For example, an API 27 device with no enrolled
     * fingerprints returns false, and so does a null manager.
     */
    public final boolean isFingerprintReady() {
        if (Build.VERSION.SDK_INT >= 28) {
            // 15 = strong biometric authenticator, 0 = success
            return ((BiometricManager) this.securityManager$delegate.getValue()).canAuthenticate(15) == 0;
        } else {
            FingerprintManager fingerprintManager = (FingerprintManager) this.fingerprintManager$delegate.getValue();
            return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
        }
    }

    /**
     * Builds a fresh dialog on every call. The stored lock type goes into a Ref.ObjectRef that the
     * three type-button listeners and the title listener all share, so a tap on a type button
     * changes the value the title listener later sees. A tap on messageView dismisses the dialog.
     */
    public final void showPasswordTypeDialog() {
        Dialog dialog = new Dialog(this.requireContext());

        ButtonBarBinding buttonBarBinding = ButtonBarBinding.inflate(this.getLayoutInflater());

        String footerText = this.getString(2131951799);
        buttonBarBinding.footerView.setText(footerText);

        String titleText = this.getString(2131951659);
        TextView titleView = buttonBarBinding.titleView;

        titleView.setText(titleText);
        dialog.setContentView(buttonBarBinding.rootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The transparent background
            // lets the layout's own background show in place of the default dialog frame.
            window.setLayout(-1, -2);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        Ref.ObjectRef selectedTypeRef = new Ref.ObjectRef();
        String passwordType = this.getAppPreferences().getPasswordType();
        selectedTypeRef.element = passwordType;
        // Tints the buttons for the current type before any listener is attached, so the dialog
        // opens with the stored choice shown.
        updateTypeButtonsTint(buttonBarBinding, this, passwordType);
        LockTypeClickListener neutralButton = new LockTypeClickListener(selectedTypeRef, buttonBarBinding, this, 0);

        buttonBarBinding.neutralButton.setOnClickListener(neutralButton);

        LockTypeClickListener positiveButton = new LockTypeClickListener(selectedTypeRef, buttonBarBinding, this, 1);

        buttonBarBinding.positiveButton.setOnClickListener(positiveButton);

        LockTypeClickListener negativeButton = new LockTypeClickListener(selectedTypeRef, buttonBarBinding, this, 2);

        buttonBarBinding.negativeButton.setOnClickListener(negativeButton);

        titleView.setOnClickListener(
                new PasswordDialogClickListener(selectedTypeRef, this, dialog, 0));
        DialogDismissListener dismissListener = new DialogDismissListener(dialog, 3);

        buttonBarBinding.messageView.setOnClickListener(dismissListener);
        dialog.show();
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids taking the lock once the manager exists. The second check, inside
        // the lock, stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and hasBaseContext is false. In every
        // other case it returns the Hilt wrapper, creating it if needed.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models Hilt provides, such as the one behind
        // lockViewModelLazy, are built with their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // checkState throws with the message below when the condition is false.
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper created for another activity means the fragment was retained
        ViewUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so an existing wrapper is only reused when it belongs to the same
        // activity.
        this.initContextWrapper();
        this.injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around the wrapper so that views inflated by this fragment see the
        // Hilt-wrapped context.
        ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    @Override
    public final void setupViews() {
        // Each switch gets its checked state before its listener is attached, so seeding the
        // initial value cannot fire the listener.
        SettingsBinding binding = (SettingsBinding) this.getBinding();
        boolean fingerPrintEnabled = this.getAppPreferences().getPreferences().getBoolean("finger_print", false);

        SwitchView fingerPrintSwitch = binding.fingerPrintSwitch;
        fingerPrintSwitch.setChecked(fingerPrintEnabled, false);
        fingerPrintSwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this, binding, 0));
        boolean lockNewAppEnabled = this.getAppPreferences().getPreferences().getBoolean("lock_new_app", false);
        SwitchView lockNewAppSwitch = binding.lockNewAppSwitch;

        lockNewAppSwitch.setChecked(lockNewAppEnabled, false);
        AdminToggleListener lockNewAppListener = new AdminToggleListener(this, 0);

        lockNewAppSwitch.setOnCheckedChangeListener(lockNewAppListener);

        boolean usageAccessEnabled;
        // The switch is on only if the preference is on and the system still grants usage access.
        // For example, if the user revoked access in system settings while the preference stayed
        // true, the switch shows off.
        if (this.getAppPreferences().isUsageAccessEnabled()) {
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            usageAccessEnabled = ViewUtils.hasUsageAccess(context);
        } else {
            usageAccessEnabled = false;
        }

        SwitchView usageAccessSwitch = binding.usageAccessSwitch;
        usageAccessSwitch.setChecked(usageAccessEnabled, false);
        SettingsSwitchListener usageAccessListener = new SettingsSwitchListener(this, binding, 1);

        usageAccessSwitch.setOnCheckedChangeListener(usageAccessListener);
        // The && skips the device admin check when the preference is false. Because
        // getDevicePolicyManager is called only when the preference is true, the uninstall switch
        // shows on only when the saved choice and the active admin state agree.
        boolean preventUninstall = this.getAppPreferences().getPreferences().getBoolean("prevent_uninstallation", false)
                && this.isDeviceAdminActive(this.getDevicePolicyManager());

        SwitchView uninstallSwitch = binding.uninstallSwitch;

        uninstallSwitch.setChecked(preventUninstall, false);
        AdminToggleListener uninstallListener = new AdminToggleListener(this, 1);

        uninstallSwitch.setOnCheckedChangeListener(uninstallListener);
        // Each button gets a SettingsActions instance whose index, 12 to 17 here, picks the action
        // run on click.
        TextView button = ((SettingsBinding) this.getBinding()).btnChangePwd;
        Intrinsics.checkNotNullExpressionValue(button, "btnChangePwd");
        ProfileConverters.setOnClick(button, new SettingsActions(this, 12));
        button = ((SettingsBinding) this.getBinding()).btnPwdType;
        Intrinsics.checkNotNullExpressionValue(button, "btnPwdType");
        ProfileConverters.setOnClick(button, new SettingsActions(this, 13));
        button = ((SettingsBinding) this.getBinding()).btnRateUs;
        Intrinsics.checkNotNullExpressionValue(button, "btnRateUs");
        ProfileConverters.setOnClick(button, new SettingsActions(this, 14));
        button = ((SettingsBinding) this.getBinding()).btnShare;
        Intrinsics.checkNotNullExpressionValue(button, "btnShare");
        ProfileConverters.setOnClick(button, new SettingsActions(this, 15));
        button = ((SettingsBinding) this.getBinding()).btnPolicy;
        Intrinsics.checkNotNullExpressionValue(button, "btnPolicy");
        ProfileConverters.setOnClick(button, new SettingsActions(this, 16));
        button = ((SettingsBinding) this.getBinding()).btnSecurityQuestion;
        Intrinsics.checkNotNullExpressionValue(button, "btnSecurityQuestion");
        ProfileConverters.setOnClick(button, new SettingsActions(this, 17));

        // The back image and the last two buttons use indices 0 to 2 of the same SettingsActions
        // dispatcher.
        AppCompatImageView backImage = ((SettingsBinding) this.getBinding()).imgBack;

        Intrinsics.checkNotNullExpressionValue(backImage, "imgBack");
        ProfileConverters.setOnClick(backImage, new SettingsActions(this, 0));
        button = ((SettingsBinding) this.getBinding()).btnLanguage;
        Intrinsics.checkNotNullExpressionValue(button, "btnLanguage");
        ProfileConverters.setOnClick(button, new SettingsActions(this, 1));
        button = ((SettingsBinding) this.getBinding()).btnChangeAppIcon;
        Intrinsics.checkNotNullExpressionValue(button, "btnChangeAppIcon");
        ProfileConverters.setOnClick(button, new SettingsActions(this, 2));
    }

    @Override
    public final void setupObservers() {
    }

    /**
     * Throws UninitializedPropertyAccessException if it is called before injectDependencies has
     * run, that is, before attach.
     */
    public final DevicePolicyManager getDevicePolicyManager() {
        DevicePolicyManager devicePolicyManager = this.devicePolicyManager;
        if (devicePolicyManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("devicePolicyManager");
            throw null;
        }

        return devicePolicyManager;
    }

    public final Dialog getConfirmDialog() {
        // The first call runs the SettingsActions builder with index 8. Later calls return that
        // same Dialog.
        return (Dialog) this.confirmDialog$delegate.getValue();
    }

    public final LockViewModel getLockViewModel() {
        return (LockViewModel) this.lockViewModelLazy.getValue();
    }

    public final Dialog getPrivacyDialog() {
        return (Dialog) this.privacyDialog$delegate.getValue();
    }

    public final RadioGroupBinding getRadioGroupBinding() {
        return (RadioGroupBinding) this.radioBinding$delegate.getValue();
    }

    // The members above under the names the listeners call.
    public final RadioGroupBinding getPermissionBinding() { return getRadioGroupBinding(); }
    public final Dialog getPermissionDialog() { return getPrivacyDialog(); }
    public final Dialog getFingerprintDialog() { return getConfirmDialog(); }
    public final boolean isAdminActive(DevicePolicyManager manager) { return isDeviceAdminActive(manager); }
    public final boolean hasLockSetUp() { return isFingerprintReady(); }
    public final boolean hasEnrolledFingerprints() { return isFingerprintReady(); }
    public final void handleSettingClick() { showPasswordTypeDialog(); }
    public final LockViewModel getSharedViewModel() { return getLockViewModel(); }
    /**
     * All three static aliases only retint buttons. The first calls updateTypeButtonsTint and the
     * other two call updateTypeButtonsTintAlt.
     */
    public static void onLockTypeSelected(ButtonBarBinding binding, SettingsFragment fragment, String type) { updateTypeButtonsTint(binding, fragment, type); }
    public static void onChangeLockTypeSelected(ButtonBarBinding binding, SettingsFragment fragment, String type) { updateTypeButtonsTintAlt(binding, fragment, type); }
    public static void updateLockTypeViews(ButtonBarBinding binding, SettingsFragment fragment, String type) { updateTypeButtonsTintAlt(binding, fragment, type); }

    /** The app lock needs a secret of the chosen type first: the lock type dialog offers to set one up. */
    public final void showLockTypeRequired() { showPasswordTypeDialog(); }

    @Override
    public final void onAttach(Context context) {
        // Both calls after super are no-ops if onAttach(Activity) has already run, because the
        // wrapper and the injected flag are already set.
        super.onAttach(context);
        this.initContextWrapper();
        this.injectDependencies();
    }

    @Override
    public final void onDestroyView() {
        // Dismisses the admin dialog before the view goes away, then clears both references so
        // neither the dialog nor its binding outlives the view. The call to super comes last,
        // after this cleanup.
        Dialog currentDialog = this.adminDialog;

        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        this.adminDialog = null;
        this.adminDialogBinding = null;
        super.onDestroyView();
    }
}
