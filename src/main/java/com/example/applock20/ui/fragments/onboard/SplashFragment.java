/*
 * Runs the splash screen. It schedules a navigation seven seconds after the views are set up,
 * offers a next button, applies window insets to the root, and collects the view model's
 * enabled-state flow on the view lifecycle. While setting up observation it also starts the lock
 * service, but only when every required permission is granted and the lock is enabled in
 * preferences. The app-ops manager and preferences used for those checks are injected on attach
 * through the same Hilt wiring as the other onboarding fragments, so they are set before any view
 * exists.
 */
package com.example.applock20.ui.fragments.onboard;

import app.onboarding.DelayedNavigation;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.adapter.WindowInsetsListener;

import app.binding.ProgressButtonBinding;

import kotlin.Lazy;

import androidx.fragment.app.FragmentViewModelLazyKt;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.adapter.OwnerStoreSupplier;

import app.onboarding.SplashAction;
import app.onboarding.SplashBindingInflater;
import app.onboarding.SplashStateCollector;

import app.lock.viewmodel.LanguageViewModel;

import kotlinx.coroutines.flow.Flow;

import utils.AlbumStorage;
import app.ui.ProfileConverters;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import kotlin.coroutines.EmptyCoroutineContext;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlinx.coroutines.BuildersKt;

import androidx.core.view.ViewCompat;
import kotlinx.coroutines.CoroutineStart;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;

import views.ViewUtils;

public final class SplashFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * LanguageViewModel resolved on first access, in observeState, from the store, creation-extras
     * and factory producers that the three suppliers give.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(LanguageViewModel.class),
            new OwnerStoreSupplier(this, 6),
            new OwnerStoreSupplier(this, 7),
            new OwnerStoreSupplier(this, 8)
    );

    public SplashFragment() {
        super(SplashBindingInflater.INSTANCE);
    }

    @Override
    public final void applyWindowInsets() {
        ProgressButtonBinding binding = (ProgressButtonBinding) getBinding();
        // Sets the root view's insets listener, replacing any listener set earlier on that view.
        WindowInsetsListener insetsListener = new WindowInsetsListener(7);
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, insetsListener);
    }

    /**
     * initViews posts the navigation action on the base class's handler with a 7000 ms delay, so
     * it runs seven seconds after initViews on that handler's thread.
     */
    @Override
    public final void initViews() {
        ((Handler) handler.getValue()).postDelayed(
                new DelayedNavigation(this, 14),
                7000
        );

        MaterialButton materialButton = ((ProgressButtonBinding) getBinding()).btnNext;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnNext");
        // The next button's action is bound to this fragment through the same click helper the
        // language screen uses.
        ProfileConverters.setSafeClickListener(materialButton, new SplashAction(this, 0));
    }

    @Override
    public final void observeState() {
        // enabledState is itself a lazy; getValue yields the Flow that the collector consumes.
        Flow state = (Flow) ((LanguageViewModel) viewModel.getValue()).enabledState.getValue();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");

        // Launched in the view lifecycle's scope, so collection is cancelled when the view is
        // destroyed; the collector also receives that owner, Lifecycle.State.CREATED and this
        // fragment.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SplashStateCollector(
                        viewLifecycleOwner,
                        Lifecycle.State.CREATED,
                        null,
                        state,
                        this
                )
        );

        AppOpsManager appOpsManager;
        // The lock service starts only when every check passes, and any failing check returns
        // early. On API 33 and up the notification permission is checked first, then usage-stats
        // access, overlay permission and the lock-enabled preference; below 33 the notification
        // check is skipped.
        if (Build.VERSION.SDK_INT >= 33) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // Example: on API 34 without notification permission the method returns here and the
            // service is not started, even if the other three checks would pass.
            if (!ViewUtils.hasNotificationPermission(requireContext)) {
                return;
            }
            appOpsManager = getAppOpsManager();
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            // The || chain stops at the first failing check, so overlay permission and the
            // preference are read only when usage-stats access is granted.
            if (!ViewUtils.hasUsageStatsPermission(appOpsManager, requireContext2) || !Settings.canDrawOverlays(requireContext()) || !getAppPreferences().isLockEnabled()) {
                return;
            }
        } else {
            appOpsManager = getAppOpsManager();
            Context requireContext3 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
            // Same three checks as the branch above; below API 33, a device with usage-stats
            // access, overlay permission and the lock enabled reaches the service start.
            if (!ViewUtils.hasUsageStatsPermission(appOpsManager, requireContext3) || !Settings.canDrawOverlays(requireContext()) || !getAppPreferences().isLockEnabled()) {
                return;
            }
        }
        Context requireContext4 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
        // Reached only after every check has passed.
        ViewUtils.startLockService(requireContext4);
    }

    @Override
    public final Object generatedComponent() {
        // One component manager per instance, created under componentLock behind a volatile double
        // check.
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
        // Null before attach unless the wrapper exists with the getContext fix flag disabled.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.getHiltContext();
        return this.hiltContext;
    }

    public final void getHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        // Runs once per instance and fills the preferences and app-ops manager that observeState's
        // checks use.
        if (!this.injected) {
            this.injected = true;
            AppComponent appComponent = ((AppComponentImpl) (SplashFragment_GeneratedInjector) this.generatedComponent()).appComponent;
            this.appPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            this.albumStorage = (AlbumStorage) appComponent.albumStorageProvider.get();
            this.adsPreferences = (AdsPreferences) appComponent.adsPreferencesProvider.get();
            UsageStatsManager usageStatsManager = (UsageStatsManager) appComponent.usageStatsManagerProvider.get();
            this.appOpsManager = (AppOpsManager) appComponent.appOpsManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.getHiltContext();
        this.injectDependencies();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper hiltContext = this.hiltContext;
        // Throws if the fragment is re-attached to a different activity than the existing
        // wrapper's.
        ViewUtils.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.getHiltContext();
        this.injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflater clone whose context carries this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public FragmentContextWrapper hiltContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
}
