package com.example.applock20.ui.fragments.features.profiles;

import B.ViewModelFactories;

import B2.ProfileBinding;

import C2.ComponentFactory;

import E2.BaseFragment;

import E5.Intrinsics;

import F.ContextUtils;

import G2.ActionLambda;

import J2.ProfileDialogLambda;
import J2.ProfileBindingInflater;
import J2.ProfileClickListener;
import J2.ProfileActionLambda;
import J2.ProfileLifecycleCollector;
import J2.ProfileComponent;

import P5.Coroutines;
import P5.DispatcherHolder;

import S0.LifecycleScope;

import T2.LockRepository;
import T2.ProfilesObserver;

import U2.BindingClickBinder;

import W5.BackgroundScheduler;
import W5.SchedulerDispatcher;

import android.app.Activity;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.c0_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import g6.ViewUtils;

import l5.ComponentManager;
import l5.ComponentContextWrapper;

import n5.GeneratedComponentManager;

import q5.LazyHolder;

import t2.AppComponent;
import t2.AppComponentImpl;

import app.applock.ui.ProfileAdapter;

/**
 * Lists lock profiles, with add, edit and delete actions; the adapter and delete dialog are built
 * on first use.
 */
public final class ProfileFragment extends BaseFragment implements GeneratedComponentManager {
    public ComponentContextWrapper hiltContext;
    public boolean contextInjected;
    public boolean fieldInjected = false;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public final LazyHolder deleteDialog;
    public final LazyHolder profileAdapter;

    public ProfileFragment() {
        super(ProfileBindingInflater.INSTANCE);
        // Lazy holders: the adapter and dialog are created the first time getProfileAdapter or
        // getDialog runs, not in the constructor.
        profileAdapter = new LazyHolder(new ComponentFactory(7));
        deleteDialog = new LazyHolder(new ProfileDialogLambda(this, 0));
    }

    /**
     * Creates the wrapper once per instance; contextInjected records whether the base context was
     * a Hilt context.
     */
    public final void ensureContextWrapper() {
        if (hiltContext == null) {
            Context context = super.getContext();
            boolean contextHilt = true;
            ComponentContextWrapper componentContextWrapper = new ComponentContextWrapper(context, this);
            hiltContext = componentContextWrapper;
            if (!ContextUtils.isHiltContext(super.getContext())) {
                contextHilt = false;
            }
            contextInjected = contextHilt;
        }
    }

    @Override
    public void onUiReady() {
    }

    /**
     * Runs at most once; both onAttach overloads reach it.
     */
    public final void inject() {
        if (!fieldInjected) {
            fieldInjected = true;
            AppComponent component = ((AppComponentImpl) ((ProfileComponent) generatedComponent())).appComponent;
            appPreferences = component.appPreferencesProvider.get();
            albumStorage = component.albumStorageProvider.get();
            adsPreferences = component.adsPreferencesProvider.get();
            UsageStatsManager usageStatsManager = component.usageStatsManagerProvider.get();
            appOpsManager = component.appOpsManagerProvider.get();
        }
    }

    @Override
    public void setupViews() {
        LockRepository lockRepository = getLockRepository();
        LifecycleScope scope = c0_2.h(lockRepository);
        SchedulerDispatcher dispatcher = DispatcherHolder.dispatcher;
        // Profile loading runs on the background scheduler in the repository's own scope, so it is
        // not cancelled when this view is destroyed.
        Coroutines.launch(scope, BackgroundScheduler.INSTANCE, null, new ProfilesObserver(lockRepository, null), 2);
        ((ProfileBinding) getBinding()).recyclerView.setAdapter(getProfileAdapter());
        ((ProfileBinding) getBinding()).imgBack.setOnClickListener(new ProfileClickListener(this, 0));
        FloatingActionButton floatingActionButton = ((ProfileBinding) getBinding()).btnAdd;
        Intrinsics.checkNotNullExpressionValue(floatingActionButton, "btnAdd");
        BindingClickBinder.bind(floatingActionButton, new ProfileDialogLambda(this, 1));
        getProfileAdapter().clickListener = new ProfileActionLambda(this, 0);
        // Listeners are set after the adapter is attached; items bound before this point see no
        // listener until rebound.
        getProfileAdapter().actionListener = new ActionLambda(this, 2);

        LockRepository lockRepository2 = getLockRepository();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Lifecycle.State state = Lifecycle.State.STARTED;
        // The profiles flow is collected only while the view lifecycle is at least STARTED, and
        // collection ends with the view.
        Coroutines.launch(c0_2.f(viewLifecycleOwner), null, null,
                new ProfileLifecycleCollector(viewLifecycleOwner, state, null, lockRepository2.profilesFlow, this), 3);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking on the volatile field ensures one ComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, returns null unless the base context is already a Hilt context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.hiltContext;
        // Allows repeated attach only to the same activity the wrapper was built from.
        ViewUtils.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * The first call creates the delete dialog; later calls return the same instance.
     */
    public final Dialog getDialog() {
        return (Dialog) deleteDialog.getValue();
    }

    public ProfileAdapter getProfileAdapter() {
        return (ProfileAdapter) profileAdapter.getValue();
    }
}
