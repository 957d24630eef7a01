/*
 * Settings screen that lets the user choose which launcher alias the app shows as its icon.
 * initViews shows the current icon, then wires the apply, reset and back controls and sixteen icon
 * option views to listener objects that each hold this fragment and a number. selectedIcon holds
 * the pick and starts at DEFAULT. applyIconChange disables every alias in AppIcon.ENTRIES, enables
 * the selected one, and calls refreshIconPreview to read the enabled state back. On attach, a Hilt
 * context wrapper is built and preferences and system services are injected from the singleton
 * component, at most once each.
 */
package com.example.applock20.ui.fragments.setting;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.binding.FragmentChangeIconBinding;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import app.settings.listeners.AppIcon;
import app.settings.listeners.ChangeIconBindingInflater;
import app.settings.listeners.ChangeIconClickListener;
import app.settings.listeners.ChangeIconComponent;
import app.settings.listeners.ClickListener;

import utils.AlbumStorage;
import app.ui.ProfileConverters;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponentImpl;
import app.di.AppComponent;

import views.ViewUtils;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;

public final class ChangeIconFragment extends BaseFragment<FragmentChangeIconBinding> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager from
     * any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix in ensureContextWrapper. When true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean contextInjected;
    public final Object componentLock;
    public boolean injected;
    /**
     * Alias that applyIconChange enables. It is DEFAULT until a listener changes it.
     */
    public AppIcon selectedIcon;

    public ChangeIconFragment() {
        super(ChangeIconBindingInflater.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;
        this.selectedIcon = AppIcon.DEFAULT;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, the fragment reports no context, as a detached
        // fragment would. Otherwise the Hilt wrapper is handed out instead of the raw context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // On first attach the wrapper is null and the check passes. On a later attach it fails if
        // the wrapper's activity differs from the new one.
        ViewUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads call this. The injected flag keeps injection to a single run.
        injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment, not the bare inflater
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void initViews() {
        // Runs before any listener is set, so the current icon is visible before the user picks
        // one.
        this.refreshIconPreview();
        MaterialButton btnApply = this.getBinding().btnApply;
        Intrinsics.checkNotNullExpressionValue(btnApply, "btnApply");
        // Apply, reset and back share the ClickListener type and differ only in the number passed
        // with the fragment.
        ProfileConverters.setClickAction(btnApply, new ClickListener(this, 0));

        TextView btnReset = this.getBinding().btnReset;
        Intrinsics.checkNotNullExpressionValue(btnReset, "btnReset");
        ProfileConverters.setClickAction(btnReset, new ClickListener(this, 2));

        ImageView btnBack = this.getBinding().btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "btnBack");
        ProfileConverters.setClickAction(btnBack, new ClickListener(this, 13));

        // Each option view gets its own listener carrying the number in its name. The order of
        // these calls has no effect.
        this.getBinding().iconOption9.setOnClickListener(new ChangeIconClickListener(this, 9));
        this.getBinding().iconOption0.setOnClickListener(new ChangeIconClickListener(this, 0));
        this.getBinding().iconOption1.setOnClickListener(new ChangeIconClickListener(this, 1));
        this.getBinding().iconOption2.setOnClickListener(new ChangeIconClickListener(this, 2));
        this.getBinding().iconOption3.setOnClickListener(new ChangeIconClickListener(this, 3));
        this.getBinding().iconOption4.setOnClickListener(new ChangeIconClickListener(this, 4));
        this.getBinding().iconOption5.setOnClickListener(new ChangeIconClickListener(this, 5));
        this.getBinding().iconOption6.setOnClickListener(new ChangeIconClickListener(this, 6));
        this.getBinding().iconOption7.setOnClickListener(new ChangeIconClickListener(this, 7));
        this.getBinding().iconOption8.setOnClickListener(new ChangeIconClickListener(this, 8));
        this.getBinding().iconOption10.setOnClickListener(new ChangeIconClickListener(this, 10));
        this.getBinding().iconOption11.setOnClickListener(new ChangeIconClickListener(this, 11));
        this.getBinding().iconOption12.setOnClickListener(new ChangeIconClickListener(this, 12));
        this.getBinding().iconOption13.setOnClickListener(new ChangeIconClickListener(this, 13));
        this.getBinding().iconOption14.setOnClickListener(new ChangeIconClickListener(this, 14));
        this.getBinding().iconOption15.setOnClickListener(new ChangeIconClickListener(this, 15));
    }

    // Disables every launcher alias, then enables the selected one.
    public final void applyIconChange() {
        PackageManager pm = this.requireContext().getPackageManager();
        // Without a PackageManager the method returns before any alias changes, toast or preview
        // refresh.
        if (pm == null) return;

        Iterator iconIterator = AppIcon.ENTRIES.iterator();

        // Every alias is disabled first, the selected one included, so exactly one alias is left
        // enabled after the next call. DONT_KILL_APP keeps the process running while components
        // change.
        while (iconIterator.hasNext()) {
            AppIcon icon = (AppIcon) iconIterator.next();
            pm.setComponentEnabledSetting(
                    new ComponentName(this.requireContext(), icon.aliasClassName),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }

        // The two 1 values are the numeric values of COMPONENT_ENABLED_STATE_ENABLED and
        // DONT_KILL_APP.
        pm.setComponentEnabledSetting(
                new ComponentName(this.requireContext(), this.selectedIcon.aliasClassName),
                1, 1);

        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ViewUtils.showToast(context, "App icon changed successfully");
        // Reading back the state PackageManager now reports keeps the preview in step with what
        // was actually applied.
        this.refreshIconPreview();
    }

    // Shows the first enabled launcher alias, or the default icon if none is enabled.
    public final void refreshIconPreview() {
        PackageManager pm = this.requireContext().getPackageManager();

        // Fallback for when no alias reports explicitly enabled. For example, if every alias is
        // still in the default state, getComponentEnabledSetting returns
        // COMPONENT_ENABLED_STATE_DEFAULT (0), nothing matches, and DEFAULT is shown.
        AppIcon iconEnum = AppIcon.DEFAULT;
        Iterator iterator = AppIcon.ENTRIES.iterator();

        while (iterator.hasNext()) {
            AppIcon appIconEnum = (AppIcon) iterator.next();
            ComponentName component = new ComponentName(this.requireContext(), appIconEnum.aliasClassName);
            try {
                int state = pm.getComponentEnabledSetting(component);
                // The first enabled alias in ENTRIES order wins. After applyIconChange only one
                // can match.
                if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                    iconEnum = appIconEnum;
                    break;
                }
            } catch (Exception ignored) {}
        }

        this.getBinding().ivCurrentIcon.setImageResource(iconEnum.iconRes);
    }

    public final void ensureContextWrapper() {
        // Built once. Later calls reuse it, so the onAttach state check compares against the first
        // activity.
        if (this.contextWrapper == null) {
            Context base = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            // Recorded here so getContext can decide what to return when the base context is
            // missing.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (!this.injected) {
            // Set before resolving, so a repeated call returns at once even if a provider throws.
            this.injected = true;
            // The generated component is cast down to reach the singleton component's providers.
            AppComponent singletonComponent =
                    ((AppComponentImpl) (ChangeIconComponent) this.generatedComponent()).singletonComponent;
            appPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
            albumStorage = (AlbumStorage) singletonComponent.albumStorageProvider.get();
            adsPreferences = (AdsPreferences) singletonComponent.adsPreferencesProvider.get();
            // Resolved from the provider but not kept.
            UsageStatsManager usageStatsManager = (UsageStatsManager) singletonComponent.usageStatsManagerProvider.get();
            appOpsManager = (AppOpsManager) singletonComponent.appOpsManagerProvider.get();
        }
    }
}
