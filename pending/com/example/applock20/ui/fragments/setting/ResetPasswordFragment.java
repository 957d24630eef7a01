package com.example.applock20.ui.fragments.setting;

import factory.ViewModelFactories;

import app.binding.ResetPasswordBinding;

import delegates.ViewModelLazy;

import base.BaseFragment;

import fragment.FragmentViewModelFactory;

import internal.ViewModelClassLookup;

import app.lock.viewmodel.LockViewModel;

import app.home.work.ViewModelFactoryProvider;

import app.settings.listeners.ResetPasswordBindingInflater;
import app.settings.listeners.ResetPasswordComponent;

import app.install.ClickDispatcher;

import app.intruder.jobs.ActionLambda;

import text.StringUtils;

import backpress.BackPressHelper;

import helpers.ViewUtils;

import contextfix.ContextUtils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

import components.GeneratedComponentManager;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

import prefs.AppPreferences;
import prefs.AdsPreferences;

import utils.AlbumStorage;

/**
 * Screen that shows the saved security question and lets the user confirm an answer; it holds its
 * own generated component for injection.
 */
public final class ResetPasswordFragment extends BaseFragment<ResetPasswordBinding> implements GeneratedComponentManager<Object> {
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper contextWrapper;
    public boolean contextInjected;
    public final Object componentLock;
    public boolean injected;
    /**
     * Lazy handle to a LockViewModel created through the three factory providers and resolved on
     * first getValue.
     */
    public final ViewModelLazy viewModel$delegate;

    public ResetPasswordFragment() {
        super(ResetPasswordBindingInflater.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;

        // Provider indices 9, 10 and 11 give this fragment its own store, extras and factory
        // lookups for the view model.
        viewModel$delegate = FragmentViewModelFactory.createViewModelLazy(
                this,
                ViewModelClassLookup.lookup(LockViewModel.class),
                new ViewModelFactoryProvider(this, 9),
                new ViewModelFactoryProvider(this, 10),
                new ViewModelFactoryProvider(this, 11)
        );
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field means exactly one ComponentManager is built,
        // even with concurrent callers.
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
    public final Context getContext() {
        // Gives null before attach unless the context fix is disabled; otherwise it always returns
        // the injection wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.contextWrapper;
        // Attaching again to a different activity breaks the state check, because the existing
        // wrapper is tied to the first one.
        ViewUtils.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void initViews() {
        // The question is shown only when a non-blank answer is saved, so the layout's default
        // text stays when no security info exists.
        if (!StringUtils.isBlank(this.getSharedViewModel().getSecurityInfo().answer)) {
            this.getBinding().tvQuestion.setText(this.getSharedViewModel().getSecurityInfo().question);
        }

        this.getBinding().btnConfirm.setOnClickListener(new ClickDispatcher(this, 10));

        // Bound to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and does not build up across recreations.
        BackPressHelper.addCallback(this.requireActivity().getOnBackPressedDispatcher(), this.getViewLifecycleOwner(), new ActionLambda(this, 8));
    }

    public final LockViewModel getViewModel() {
        return (LockViewModel) this.viewModel$delegate.getValue();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context base = super.getContext();
            this.contextWrapper = new ComponentContextWrapper(base, this);
            // Evaluated only when the wrapper is first created; later context changes do not
            // update it.
            this.contextInjected = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (!this.injected) {
            // Set before the providers are read, so repeated onAttach calls inject only once.
            this.injected = true;
            SingletonComponentImpl singletonComponent =
                    ((FragmentComponentImpl) (ResetPasswordComponent) this.generatedComponent()).singletonComponent;
            appPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
            albumStorage = (AlbumStorage) singletonComponent.albumStorageProvider.get();
            adsPreferences = (AdsPreferences) singletonComponent.adsPreferencesProvider.get();
            // Resolved from the provider but not kept.
            UsageStatsManager usageStatsManager = (UsageStatsManager) singletonComponent.usageStatsManagerProvider.get();
            appOpsManager = (AppOpsManager) singletonComponent.appOpsManagerProvider.get();
        }
    }
}
