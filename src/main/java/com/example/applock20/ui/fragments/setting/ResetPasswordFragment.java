/*
 * Screen for password recovery that shows the stored security question and hands confirmation and
 * back presses to listener objects. The constructor sets up a lazily created LockViewModel.
 * initViews fills the question only when a non-blank answer is stored, wires the confirm button to
 * a ClickDispatcher, and registers a back-press callback bound to the view lifecycle.
 * getSharedViewModel and getRecovery both return the injected AppPreferences. As with the other
 * setting screens, attach builds a Hilt context wrapper once and injects dependencies once.
 */
package com.example.applock20.ui.fragments.setting;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.binding.ResetPasswordBinding;

import kotlin.Lazy;

import base.BaseFragment;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Reflection;

import app.lock.viewmodel.LockViewModel;

import app.ui.adapter.OwnerStoreSupplier;

import app.settings.listeners.ResetPasswordBindingInflater;
import app.settings.listeners.ResetPasswordComponent;

import app.install.ClickDispatcher;

import app.intruder.jobs.ActionLambda;

import kotlin.text.StringsKt;

import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.jvm.functions.Function1;

import views.ViewUtils;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponentImpl;
import app.di.AppComponent;

import app.prefs.AppPreferences;
import app.prefs.AdsPreferences;

import utils.AlbumStorage;

public final class ResetPasswordFragment extends BaseFragment<ResetPasswordBinding> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public final Object componentLock;
    public boolean injected;
    /**
     * Nothing is built here. The LockViewModel is created or fetched on the first getViewModel
     * call, which needs the fragment to be attached by then.
     */
    public final Lazy viewModel$delegate;

    public ResetPasswordFragment() {
        super(ResetPasswordBindingInflater.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;

        // The three suppliers fill createViewModelLazy's store, extras and factory producers, in
        // that order. The numbers pick which object each supplier returns.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(LockViewModel.class),
                new OwnerStoreSupplier(this, 9),
                new OwnerStoreSupplier(this, 10),
                new OwnerStoreSupplier(this, 11)
        );
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the other Hilt fragments: the locked recheck stops two
        // threads from each building a manager.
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
        // Returns null for a detached fragment unless contextInjected was set. Otherwise it
        // returns the Hilt wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes on first attach, when the wrapper is null. Fails if a re-attach brings a
        // different activity.
        ViewUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Guarded by the injected flag, so calling it from both onAttach overloads injects once.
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
        // Inflated views receive a context wrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void initViews() {
        // isBlank is true for empty or whitespace-only text. For example, a stored answer of "  "
        // leaves tvQuestion with its layout text.
        if (!StringsKt.isBlank(this.getSharedViewModel().getSecurityInfo().answer)) {
            this.getBinding().tvQuestion.setText(this.getSharedViewModel().getSecurityInfo().question);
        }

        this.getBinding().btnConfirm.setOnClickListener(new ClickDispatcher(this, 10));

        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed.
        // The true argument enables it immediately.
        OnBackPressedDispatcherKt.addCallback(this.requireActivity().getOnBackPressedDispatcher(), this.getViewLifecycleOwner(), true, (Function1) new ActionLambda(this, 8));
    }

    public final LockViewModel getViewModel() {
        // The first call resolves the delegate. Later calls return the same LockViewModel.
        return (LockViewModel) this.viewModel$delegate.getValue();
    }

    /** The stored security question and lock type, under the names this screen and its confirm read them by. */
    public final AppPreferences getSharedViewModel() {
        return getAppPreferences();
    }

    /**
     * Returns the same AppPreferences instance as getSharedViewModel, under a second name.
     */
    public final AppPreferences getRecovery() {
        return getAppPreferences();
    }

    public final void ensureContextWrapper() {
        // Created only once, so later attaches reuse the first wrapper.
        if (this.contextWrapper == null) {
            Context base = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (!this.injected) {
            // Marked before resolving, so a second call skips the providers entirely.
            this.injected = true;
            AppComponent singletonComponent =
                    ((AppComponentImpl) (ResetPasswordComponent) this.generatedComponent()).singletonComponent;
            appPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
            albumStorage = (AlbumStorage) singletonComponent.albumStorageProvider.get();
            adsPreferences = (AdsPreferences) singletonComponent.adsPreferencesProvider.get();
            // Resolved from the provider but not kept.
            UsageStatsManager usageStatsManager = (UsageStatsManager) singletonComponent.usageStatsManagerProvider.get();
            appOpsManager = (AppOpsManager) singletonComponent.appOpsManagerProvider.get();
        }
    }
}
