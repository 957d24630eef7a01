package com.example.applock20.ui.fragments.themes;

import binding.ApplyThemeBinding;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import providers.OwnerStoreProvider;

import P5.B_2;

import app.theme.ApplyThemeAction;
import app.theme.ApplyThemeBackground;
import app.theme.ApplyThemeBindingFactory;
import theme.ApplyThemeEntryPoint;
import theme.ApplyThemeViewModel;

import utils.AppHelper;
import utils.ProfileConverters;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import core.AppComponent;
import core.FragmentComponentImpl;

import data.AppDataStore;
import data.AppPreferences;

import delegates.ViewModelDelegate;

import listeners.PatternCallback;

public final class ApplyThemeFragment extends BaseFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelDelegate viewModel = new ViewModelDelegate(14, Reflection.getOrCreateKotlinClass(ApplyThemeViewModel.class), new OwnerStoreProvider(this, 5));

    public ApplyThemeFragment() {
        super(ApplyThemeBindingFactory.INSTANCE);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check under the lock keeps two threads from building two component managers.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment (base context null) reports null instead of
        // handing out a wrapper around a stale context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // The wrapper is built lazily here so a getContext call made before onAttach still returns
        // a context bound to this fragment.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A second attach is allowed only to the same activity; a different one means the fragment
        // was kept across hosts, and its cached wrapper would point at the old activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Injection runs after the context wrapper exists, because generatedComponent resolves the
        // component through this fragment's host.
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get a context that carries the fragment, so view-level
        // injection can find the fragment component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onViewReady() {

    }

    @Override
    public final void setupViews() {
        ((ApplyThemeBinding) binding()).patternLockView.setOnPatternListener(new PatternCallback(14));

        // Starts ApplyThemeBackground in the lifecycle scope, so it is cancelled when the
        // fragment's lifecycle is destroyed.
        B_2.o(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ApplyThemeBackground(this, null), 3);

        AppCompatImageView imgBack = ((ApplyThemeBinding) binding()).imgBack;
        Intrinsics.checkNotNullExpressionValue(imgBack, "imgBack");
        ProfileConverters.setSafeClickListener(imgBack, new ApplyThemeAction(this, 0));

        MaterialButton btnApply = ((ApplyThemeBinding) binding()).btnApply;
        Intrinsics.checkNotNullExpressionValue(btnApply, "btnApply");
        ProfileConverters.setSafeClickListener(btnApply, new ApplyThemeAction(this, 1));
    }

    /**
     * Runs once per instance; both onAttach overloads and getContext may call it, and only the
     * first call creates the wrapper and reads the flag.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the base fragment's dependencies from the singleton component, once.
    public final void inject() {
        if (!injected) {
            // The flag is set before resolving, so a second onAttach overload in the same attach
            // does not inject twice.
            injected = true;
            AppComponent singletonComponent = ((FragmentComponentImpl) (ApplyThemeEntryPoint) generatedComponent()).singletonComponent;
            appPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
            appHelper = (AppHelper) singletonComponent.appHelperProvider.get();
            appDataStore = (AppDataStore) singletonComponent.appDataStoreProvider.get();
            // The usage-stats manager is obtained from its provider but not stored in any field.
            UsageStatsManager usageStatsManager = (UsageStatsManager) singletonComponent.usageStatsManagerProvider.get();
            appOpsManager = (AppOpsManager) singletonComponent.appOpsManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
