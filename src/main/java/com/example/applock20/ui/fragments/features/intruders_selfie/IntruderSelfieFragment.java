/*
 * Settings screen for intruder selfies: a switch for capturing them and five radio options for the
 * wrong-attempt count, both restored from shared preferences in setupViews. The IntruderViewModel,
 * a single-permission launcher and Hilt wiring are prepared before the view exists; onAttach wraps
 * the context once and injectFragment reads the preferences, storage, system managers and
 * CameraManager from AppComponent once. setupViews hides the popup, binds the overlay, touch,
 * switch, option, radio and back handlers, and then checks the radio matching the stored count.
 */
package com.example.applock20.ui.fragments.features.intruders_selfie;

import helpers.ResultCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.binding.IntruderSelfieBinding;

import kotlin.Lazy;

import app.ui.adapter.TouchFeedbackListener;
import app.ui.adapter.OwnerStoreSupplier;
import base.BaseFragment;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.intruder.jobs.IntruderSelfieActions;
import intruderselfie.IntruderEntryPoint;
import app.intruder.jobs.IntruderSelfieInflater;
import app.intruder.jobs.RadioClickListener;
import app.intruder.jobs.ItemClickListener;
import app.intruder.jobs.ActionLambda;

import app.lock.viewmodel.IntruderViewModel;

import app.ui.ProfileConverters;
import utils.AlbumStorage;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.install.ClickDispatcher;

import com.example.applock20.ui.switchview.SwitchView;

import androidx.activity.result.ActivityResultLauncher;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import views.ViewUtils;

import androidx.core.content.ContextCompat;


import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import app.prefs.AppPreferences;
import app.prefs.AdsPreferences;

public final class IntruderSelfieFragment extends BaseFragment<IntruderSelfieBinding> implements GeneratedComponentManager {
    /**
     * Backed by createViewModelLazy; the three OwnerStoreSupplier instances provide the store, the
     * creation extras and the factory, in that order, and the view model is created on first
     * access.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(IntruderViewModel.class),
            new OwnerStoreSupplier(this, 6),
            new OwnerStoreSupplier(this, 7),
            new OwnerStoreSupplier(this, 8)
    );

    public FragmentContextWrapper componentContext;
    public boolean defaultContext;
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;
    /**
     * Filled in setupViews with five radios in on-screen order; a radio's index here is the index
     * its click listener receives.
     */
    public RadioButton[] radios;
    // The same array under the name the radio listeners read.
    public RadioButton[] radioButtons;
    /**
     * Five titles paired by index with the radios; each title's listener receives that same index.
     */
    public TextView[] radioTitles;

    public CameraManager cameraManager;


    public IntruderSelfieFragment() {
        super(IntruderSelfieInflater.INSTANCE);

        // Registered in the constructor because launchers must be registered before the fragment
        // reaches the created state.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 3));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.permissionLauncher = launcher;
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentManagerLock with a volatile field, so at most one
        // manager is built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the get-context fix is disabled, in which case the
        // first wrapper is returned.
        if (super.getContext() == null && !this.defaultContext) {
            return null;
        } else {
            this.ensureContext();
            return this.componentContext;
        }
    }


    // ensureContext under the name the switch listener calls.
    public final void ensureComponent() {
        ensureContext();
    }

    public final void ensureContext() {
        // Only the first call builds the wrapper and reads the fix flag.
        if (this.componentContext == null) {
            Context fsCtx = super.getContext();
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(fsCtx, this);
            this.defaultContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final void onAttach(Context context) {
        // The framework's onAttach(Context) can itself call onAttach(Activity), so the two calls
        // below may already be done; the guards make them no-ops.
        super.onAttach(context);
        this.ensureContext();
        this.injectFragment();

    }
    public final void injectFragment() {
        // The flag keeps injection to a single pass even when both onAttach overloads run for one
        // attach.
        if (!this.injected) {
            injected = true;
            AppComponent component = ((AppComponentImpl) (IntruderEntryPoint) this.generatedComponent()).component;
            appPreferences = (AppPreferences) component.appPreferencesProvider.get();
            albumStorage = (AlbumStorage) component.albumStorageProvider.get();
            adsPreferences = (AdsPreferences) component.adsPreferencesProvider.get();
            UsageStatsManager usageStatsManager = (UsageStatsManager) component.usageStatsManagerProvider.get();
            appOpsManager = (AppOpsManager) component.appOpsManagerProvider.get();
            cameraManager = (CameraManager) component.cameraManagerProvider.get();

        }
    }

    /**
     * Assigned in the constructor; its contract requests one permission per launch.
     */
    public final ActivityResultLauncher permissionLauncher;


        @Override
        public final void onAttach(Activity activity) {
            super.onAttach(activity);
            FragmentContextWrapper wrapper = this.componentContext;
            // Passes only on the first attach or on a re-attach to the same activity that owns the
            // cached wrapper.
            ViewUtils.check(
                    wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            );
            ensureContext();
            injectFragment();
        }

        @Override
        public final void setupViews() {
            LinearLayout linearLayout = ((IntruderSelfieBinding) getBinding()).popupContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "popupContainer");
            // The popup starts hidden each time the view is set up.
            ViewUtils.hide(linearLayout);

            View overlayView = ((IntruderSelfieBinding) getBinding()).overlay;
            Intrinsics.checkNotNull(overlayView);
            ViewUtils.addPressEffect(overlayView);
            overlayView.setOnClickListener(new ClickDispatcher(this,1));

            IntruderSelfieBinding binding = (IntruderSelfieBinding) getBinding();
            TouchFeedbackListener touchHandler = new TouchFeedbackListener(this,1);
            binding.root.setOnTouchListener(touchHandler);

            IntruderSelfieBinding switchBinding = (IntruderSelfieBinding) getBinding();
            boolean isEnableLock;
            // The switch shows on only when the preference is set and the camera permission is
            // granted (checkSelfPermission returns 0); example: preference true but permission
            // revoked gives an unchecked switch.
            if (getPrefs().getSharedPreferences().getBoolean("capture_intruder_selfie", false)) {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                isEnableLock = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0;
            } else {
                isEnableLock = false;
            }

            SwitchView switchView = switchBinding.switchView;
            // The initial state is set before this fragment's listener is attached, so restoring
            // it does not reach ActionLambda.
            switchView.setCheckedInternal(isEnableLock, false);
            switchView.setOnCheckedChangeListener(new ActionLambda(this, 0));

            LinearLayout optionsContainer = ((IntruderSelfieBinding) getBinding()).optionsContainer;
            Intrinsics.checkNotNull(optionsContainer);
            ViewUtils.addPressEffect(optionsContainer);
            // IntruderSelfieActions is built with 0 here and with 1 for the back button; that
            // integer is what tells the two handlers apart in this class.
            ProfileConverters.bindClick(optionsContainer, new IntruderSelfieActions(this,0));

            this.radios = new RadioButton[]{((IntruderSelfieBinding) getBinding()).attemptOptions.radio1, ((IntruderSelfieBinding) getBinding()).attemptOptions.radio2, ((IntruderSelfieBinding) getBinding()).attemptOptions.radio3, ((IntruderSelfieBinding) getBinding()).attemptOptions.radio4, ((IntruderSelfieBinding) getBinding()).attemptOptions.radio5};
            this.radioButtons = this.radios;
            this.radioTitles = new TextView[]{((IntruderSelfieBinding) getBinding()).attemptOptions.title1, ((IntruderSelfieBinding) getBinding()).attemptOptions.title2, ((IntruderSelfieBinding) getBinding()).attemptOptions.title3, ((IntruderSelfieBinding) getBinding()).attemptOptions.title4, ((IntruderSelfieBinding) getBinding()).attemptOptions.title5};

            RadioButton[] radioButtons = this.radios;
            if (radioButtons == null) {
                Intrinsics.throwUninitializedPropertyAccessException("radios");
                throw null;
            }

            int radioIndex = 0;

            // Every radio is first cleared, so only the one checked after the loops stays
            // selected; radioIndex runs 0 to 4.
            for (RadioButton radioButton : radioButtons) {
                radioButton.setChecked(false);
                ViewUtils.addPressEffect(radioButton);
                radioButton.setOnClickListener(new ItemClickListener(this, radioButton, radioIndex));
                radioIndex++;
            }

            TextView[] titles = this.radioTitles;
            if (titles == null) {
                Intrinsics.throwUninitializedPropertyAccessException("radioTitles");
                throw null;
            }

            int titleCount = titles.length;
            int position = 0;
            int titleIndex = 0;
            // position and titleIndex advance together, so each title gets the index of the radio
            // at the same position.
            while (position < titleCount) {
                View titleView = titles[position];
                ViewUtils.addPressEffect(titleView);
                titleView.setOnClickListener(new RadioClickListener(titleIndex, 0, this));
                position++;
                titleIndex++;
            }

            // Stored attempt count is 1-based; fall back to the first option when out of range
            int selectedIndex = getPrefs().getSharedPreferences().getInt("intruder_selfie_wrong_attempt_count", 1) - 1;
            RadioButton[] attemptRadios = this.radios;
            if (attemptRadios == null) {
                Intrinsics.throwUninitializedPropertyAccessException("radios");
                throw null;
            }
            CompoundButton selectedRadio;
            if (selectedIndex >= 0 && selectedIndex < attemptRadios.length) {
                selectedRadio = attemptRadios[selectedIndex];
            } else {
                selectedRadio = attemptRadios[0];
            }
            selectedRadio.setChecked(true);

            AppCompatImageView imgBack = ((IntruderSelfieBinding) getBinding()).imgBack;
            Intrinsics.checkNotNullExpressionValue(imgBack, "imgBack");
            ProfileConverters.bindClick(imgBack, new IntruderSelfieActions(this,1));
        }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned on a Hilt wrapper so views inflated for this fragment can be injected.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }




    @Override
    public final void onReady() {
    }
}
