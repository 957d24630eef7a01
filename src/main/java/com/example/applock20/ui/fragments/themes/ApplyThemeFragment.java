/*
 * Shows a theme preview screen with a pattern lock view, a back button and an apply button, and
 * runs the fragment's Hilt injection. The base fragment inflates the layout through the binding
 * factory and calls setupViews. setupViews then sets the pattern listener, starts a coroutine in
 * the fragment's lifecycle scope for ApplyThemeBackground, and routes the two buttons to
 * ApplyThemeAction with codes 0 and 1. On attach, the component context wrapper is built and the
 * base fragment's preferences, storage and system services are injected once. This happens before
 * any view setup reads them.
 */
package com.example.applock20.ui.fragments.themes;

import binding.ApplyThemeBinding;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.intruder.jobs.FragmentArgumentsProvider;

import kotlinx.coroutines.BuildersKt;

import app.theme.ApplyThemeAction;
import app.theme.ApplyThemeBackground;
import app.theme.ApplyThemeBindingFactory;
import theme.ApplyThemeEntryPoint;
import app.theme.ApplyThemeFragmentArgs;

import utils.AlbumStorage;
import app.ui.ProfileConverters;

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

import app.di.AppComponent;
import app.di.AppComponentImpl;

import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;

import androidx.navigation.NavArgsLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import listeners.PatternCallback;

public final class ApplyThemeFragment extends BaseFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Reads the navigation arguments lazily from this fragment's arguments through
     * FragmentArgumentsProvider, so nothing is parsed until the first access.
     */
    public final NavArgsLazy<ApplyThemeFragmentArgs> viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ApplyThemeFragmentArgs.class), new FragmentArgumentsProvider(this, 5));
    // The arguments under the name ApplyThemeAction reads.
    public final NavArgsLazy<ApplyThemeFragmentArgs> args = viewModel;

    public ApplyThemeFragment() {
        // The base class uses this factory to inflate the layout, and binding() returns the
        // result, which is cast to ApplyThemeBinding below.
        super(ApplyThemeBindingFactory.INSTANCE);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the field is volatile and the second null check runs under the
        // lock. Two threads racing here therefore still create a single FragmentComponentManager.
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
        // While the fragment is detached, super.getContext() is null and null is returned unless
        // the flag is set. Otherwise the Hilt wrapper is returned, created here on first use.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested without an explicit factory get Hilt's factory, which wraps the
        // platform default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A repeat attach is allowed only to the same activity the existing wrapper belongs to;
        // any other activity fails this check with the message shown.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt context wrapper, so views inflated for this
        // fragment can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewReady() {

    }

    @Override
    public final void setupViews() {
        ((ApplyThemeBinding) binding()).patternLockView.setOnPatternListener(new PatternCallback(14));

        // The coroutine lives in the lifecycle scope, so it is cancelled when the fragment's
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ApplyThemeBackground(this).invoke(scope, continuation));

        AppCompatImageView imgBack = ((ApplyThemeBinding) binding()).imgBack;
        Intrinsics.checkNotNullExpressionValue(imgBack, "imgBack");
        // One ApplyThemeAction class serves both buttons and picks its behaviour from the int: 0
        // here for back, 1 below for apply.
        ProfileConverters.setSafeClickListener(imgBack, new ApplyThemeAction(this, 0));

        MaterialButton btnApply = ((ApplyThemeBinding) binding()).btnApply;
        Intrinsics.checkNotNullExpressionValue(btnApply, "btnApply");
        ProfileConverters.setSafeClickListener(btnApply, new ApplyThemeAction(this, 1));
    }

    /**
     * Only the first call builds the wrapper and reads the flag; later calls keep both, so a
     * re-attach reuses them.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the base fragment's dependencies from the singleton component, once.
    public final void inject() {
        // The flag makes injection run once, although both onAttach overloads call this method.
        if (!injected) {
            injected = true;
            AppComponent singletonComponent = ((AppComponentImpl) (ApplyThemeEntryPoint) generatedComponent()).singletonComponent;
            appPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
            albumStorage = (AlbumStorage) singletonComponent.appHelperProvider.get();
            adsPreferences = (AdsPreferences) singletonComponent.appDataStoreProvider.get();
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
