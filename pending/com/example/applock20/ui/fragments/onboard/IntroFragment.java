package com.example.applock20.ui.fragments.onboard;

import A1.PageChangeListener;

import B.DefaultViewModelFactories;

import B2.IntroBinding;

import E2.BaseFragment;

import E5.Intrinsics;

import F.FragmentGetContextFix;

import G2.ActionLambda;

import O2.IntroBindingInflater;
import O2.IntroFragment_GeneratedInjector;
import O2.IntroNavigator;
import O2.IntroStateCollector;

import P5.BuildersKt;

import U2.AlbumStorage;

import X3.StateObserver;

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

import l5.FragmentComponentManager;
import l5.FragmentContextWrapper;

import n5.GeneratedComponentManager;

import r5.CollectionsKt;

import t2.AppComponent;
import t2.FragmentComponentImpl;

import app.applock.ui.LayoutListAdapter;

import app.ads.AdScreen;

import z2.AdsPreferences;
import z2.AppPreferences;

import g6.ViewUtils;

public final class IntroFragment extends BaseFragment implements GeneratedComponentManager {
    public int pageIndex;
    /**
     * Pages shown in swipe order; the list size is the number of intro pages the adapter gets.
     */
    public final List<Integer> pageLayoutIds = CollectionsKt.listOf(2131558508, 2131558509, 2131558510);
    /**
     * Lazy holder: getValue builds the adapter on first use, so every call here sees the same
     * adapter.
     */
    public final q5.h_2 slideAdapter =
            new q5.h_2(new IntroNavigator(0, this));

    public IntroFragment() {
        super(IntroBindingInflater.INSTANCE);
    }

    @Override
    public final void initViews() {
        IntroBinding binding = (IntroBinding) getBinding();
        binding.viewPager.setAdapter((LayoutListAdapter) slideAdapter.getValue());
        ((IntroBinding) getBinding()).viewPager.registerOnPageChangeCallback(new PageChangeListener(this, 4));
        LinearLayout adContainer = ((IntroBinding) getBinding()).nativeAdView;
        Intrinsics.checkNotNullExpressionValue(adContainer, "nativeAdView");
        showNativeAd(adContainer, AdScreen.ONBOARDING);
        // Tied to the view lifecycle owner, so the back handler is removed when the view is
        // destroyed and not stacked on re-creation.
        StateObserver.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), new ActionLambda(this, 6));
    }

    @Override
    public final void observeState() {
        BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(this), null, null, new IntroStateCollector(this, null), 3);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock once the manager
        // exists, and the second check stops two threads from each creating one.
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
        // Before attach there is no base context; return null rather than build a wrapper around
        // null, unless the context-fix flag was already recorded.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.getHiltContext();
        return this.hiltContext;
    }

    public final void getHiltContext() {
        // Built once on first attach; later calls keep the first wrapper, which is why a re-attach
        // to a different activity is rejected in onAttach(Activity).
        if (this.hiltContext == null) {
            this.hiltContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        // Guard makes injection run once even though both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            // Injected fields must be set before initViews and observeState read them, which
            // onAttach guarantees by running first.
            AppComponent appComponent = ((FragmentComponentImpl) (IntroFragment_GeneratedInjector) this.generatedComponent()).appComponent;
            this.AppPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            this.AlbumStorage = (AlbumStorage) appComponent.albumStorageProvider.get();
            this.AdsPreferences = (AdsPreferences) appComponent.adsPreferencesProvider.get();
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
        // A wrapper from an earlier attach must belong to the same activity; a retained fragment
        // moved to a new activity would otherwise keep the old context.
        ViewUtils.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.getHiltContext();
        this.injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the wrapper context, so view-level injection finds
        // the fragment component.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public FragmentContextWrapper hiltContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
}
