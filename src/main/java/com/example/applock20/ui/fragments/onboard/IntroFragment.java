/*
 * Shows the onboarding intro as a pager over three page layouts, with a page-change callback, a
 * native ad in the onboarding slot and a back-press callback, and launches a state collector in
 * observeState. The rest is Hilt wiring. On attach, which the fragment lifecycle runs before any
 * view is created, the fragment wraps its context, builds its component lazily under a lock and
 * fills its preference, storage and app-ops fields once, so those fields are set by the time the
 * view is built.
 */
package com.example.applock20.ui.fragments.onboard;

import app.home.work.PageChangeListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.binding.FragmentIntroBinding;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.intruder.jobs.ActionLambda;

import app.onboarding.IntroBindingInflater;
import app.onboarding.IntroNavigator;
import app.onboarding.IntroStateCollector;

import kotlinx.coroutines.BuildersKt;

import utils.AlbumStorage;

import androidx.activity.OnBackPressedDispatcherKt;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.collections.CollectionsKt;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import app.applock.ui.LayoutListAdapter;

import app.ads.AdScreen;

import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;

import views.ViewUtils;

public final class IntroFragment extends BaseFragment<FragmentIntroBinding> implements GeneratedComponentManager {
    public int pageIndex;
    /**
     * Read-only list of three layout resource ids, one per intro page, in display order.
     */
    public final List<Integer> pageLayoutIds = CollectionsKt.listOf(2131558508, 2131558509, 2131558510);
    /**
     * Built on the first getValue call, which initViews makes; the default Kotlin lazy is
     * synchronized, so one adapter exists per fragment instance.
     */
    public final Lazy slideAdapter =
            LazyKt.lazy(new IntroNavigator(0, this));

    public IntroFragment() {
        super(IntroBindingInflater.INSTANCE);
    }

    @Override
    public final void initViews() {
        FragmentIntroBinding binding = (FragmentIntroBinding) getBinding();
        binding.viewPager.setAdapter((LayoutListAdapter) slideAdapter.getValue());
        ((FragmentIntroBinding) getBinding()).viewPager.registerOnPageChangeCallback(new PageChangeListener(this, 4));
        LinearLayout adContainer = ((FragmentIntroBinding) getBinding()).nativeAdView;
        // Throws a NullPointerException naming nativeAdView if the binding field is null, instead
        // of passing null on to showNativeAd.
        Intrinsics.checkNotNullExpressionValue(adContainer, "nativeAdView");
        showNativeAd(adContainer, AdScreen.ONBOARDING);
        // Tied to the view lifecycle owner, so the back callback is removed when this view is
        // destroyed and is not stacked again when the view is recreated; true registers it
        // enabled.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, (Function1) new ActionLambda(this, 6));
    }

    @Override
    public final void observeState() {
        // Uses the fragment's own lifecycle scope, not the view's, so the collector keeps running
        // until the fragment itself is destroyed, even while its view is torn down.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntroStateCollector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a manager that is
        // already published, and the second check inside the lock stops two threads from each
        // creating one.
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
        // Before attach super.getContext() is null, so this returns null unless contextReady was
        // set by an earlier wrapper build; in that case the existing wrapper is returned even
        // after detach.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.getHiltContext();
        return this.hiltContext;
    }

    public final void getHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether Hilt's getContext fix flag is disabled for this context; only then
            // does getContext keep returning the wrapper once the base context is gone.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        // Both onAttach overloads call this, and the flag limits injection to the first call;
        // because it is set before the lookups, a failing provider is not retried on a later
        // attach.
        if (!this.injected) {
            this.injected = true;
            AppComponent appComponent = ((AppComponentImpl) (IntroFragment_GeneratedInjector) this.generatedComponent()).appComponent;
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
        // Fails when the fragment is attached again to a different activity than its existing
        // wrapper points at; a first attach, with no wrapper yet, always passes.
        ViewUtils.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.getHiltContext();
        this.injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public FragmentContextWrapper hiltContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
}
