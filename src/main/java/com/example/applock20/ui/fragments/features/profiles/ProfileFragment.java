/*
 * Lists profiles from the LockRepository and lets a floating button start adding one, keeping a
 * lazily built dialog. setupViews first starts ProfilesObserver on the repository's view-model
 * scope on IO. It then attaches the adapter and its click and action listeners, and finally
 * collects the repository's profilesFlow with the view lifecycle owner and STARTED; the collector
 * receives this fragment and reads the adapter back through getProfilesAdapter. Attaching builds
 * the Hilt context wrapper once and injects only the shared BaseFragment fields, once.
 */
package com.example.applock20.ui.fragments.features.profiles;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.binding.ProfileBinding;

import app.install.ComponentFactory;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.intruder.jobs.ActionLambda;

import app.profiles.ProfileDialogLambda;
import app.profiles.ProfileBindingInflater;
import app.profiles.ProfileClickListener;
import app.profiles.ProfileActionLambda;
import app.profiles.ProfileLifecycleCollector;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import app.lock.viewmodel.LockRepository;
import app.lock.viewmodel.ProfilesObserver;

import app.ui.ProfileConverters;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Activity;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import views.ViewUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import app.applock.ui.ProfileAdapter;

public final class ProfileFragment extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper hiltContext;
    public boolean contextInjected;
    public boolean fieldInjected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Built on the first getDialog call by ProfileDialogLambda, which receives this fragment.
     */
    public final Lazy deleteDialog;
    /**
     * Created on the first getProfileAdapter call. There is one instance per fragment, so it
     * outlives each view.
     */
    public final Lazy profileAdapter;

    public ProfileFragment() {
        super(ProfileBindingInflater.INSTANCE);
        profileAdapter = LazyKt.lazy(new ComponentFactory(7));
        deleteDialog = LazyKt.lazy(new ProfileDialogLambda(this, 0));
    }

    /**
     * Runs its body only on the first call: it wraps the host context and sets contextInjected to
     * whether FragmentGetContextFix is disabled.
     */
    public final void ensureContextWrapper() {
        if (hiltContext == null) {
            Context context = super.getContext();
            boolean contextHilt = true;
            FragmentContextWrapper componentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hiltContext = componentContextWrapper;
            if (!FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())) {
                contextHilt = false;
            }
            contextInjected = contextHilt;
        }
    }

    @Override
    public void onUiReady() {
    }

    /**
     * Guarded by fieldInjected. It sets only BaseFragment fields because this screen declares no
     * injected fields of its own.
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
        // The job belongs to the repository's view-model scope, so it is not tied to this view and
        // ends only when that view model is cleared. IO keeps its work off the main thread.
        CoroutineScope scope = ViewModelKt.getViewModelScope(lockRepository);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new ProfilesObserver(lockRepository, null));
        ((ProfileBinding) getBinding()).recyclerView.setAdapter(getProfileAdapter());
        ((ProfileBinding) getBinding()).imgBack.setOnClickListener(new ProfileClickListener(this, 0));
        FloatingActionButton floatingActionButton = ((ProfileBinding) getBinding()).btnAdd;
        Intrinsics.checkNotNullExpressionValue(floatingActionButton, "btnAdd");
        ProfileConverters.bindClick(floatingActionButton, new ProfileDialogLambda(this, 1));
        getProfileAdapter().clickListener = new ProfileActionLambda(this, 0);
        getProfileAdapter().actionListener = new ActionLambda(this, 2);

        LockRepository lockRepository2 = getLockRepository();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Lifecycle.State state = Lifecycle.State.STARTED;
        // Cancelled along with the view lifecycle scope. The collector gets STARTED, the flow and
        // this fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ProfileLifecycleCollector(viewLifecycleOwner, state, null, lockRepository2.profilesFlow, this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper that reaches this fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Object generatedComponent() {
        // The volatile field is read without the lock and rechecked under componentLock, so only
        // one manager is created.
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
    public Context getContext() {
        // Null only when the host context is gone and contextInjected is false; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        FragmentContextWrapper contextWrapper = this.hiltContext;
        // Fails when a wrapper already exists for an activity other than the one now attaching.
        ViewUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Returns the lazy dialog and creates it on the first call.
     */
    public final Dialog getDialog() {
        return (Dialog) deleteDialog.getValue();
    }

    public ProfileAdapter getProfileAdapter() {
        return (ProfileAdapter) profileAdapter.getValue();
    }

    // The adapter under the name the profiles collector (StateCollector 5) reads.
    public final ProfileAdapter getProfilesAdapter() {
        return getProfileAdapter();
    }
}
