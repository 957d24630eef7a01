/*
 * Screen for setting or editing the security question and its answer. The constructor fixes a list
 * of three questions and sets up a lazily created LockViewModel. initViews prefills the answer
 * field and question label when a non-blank answer is stored. It makes the question label
 * clickable through a ClickDispatcher and wires the save and skip buttons to
 * SecurityQuestionSaveAction objects that differ only in their number. Attaching builds a Hilt
 * context wrapper and injects the preferences and services, each at most once.
 */
package com.example.applock20.ui.fragments.setting;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.binding.DialogInputBinding;

import kotlin.Lazy;

import base.BaseFragment;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.lock.viewmodel.LockViewModel;

import app.ui.ProfileConverters;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.collections.CollectionsKt;

import app.di.AppComponentImpl;
import app.di.AppComponent;

import app.prefs.AppPreferences;
import app.prefs.AdsPreferences;

import utils.AlbumStorage;

import app.install.ClickDispatcher;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import kotlin.text.StringsKt;

import views.ViewUtils;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.settings.listeners.SecurityQuestionBindingInflater;
import app.settings.listeners.SecurityQuestionComponent;
import app.settings.listeners.SecurityQuestionSaveAction;

public final class SecurityQuestionFragment extends BaseFragment<DialogInputBinding> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;

    /**
     * Taken from FragmentGetContextFix. When true, getContext keeps returning the wrapper after
     * the base context is gone.
     */
    public boolean contextInjected;

    public final Object componentLock;
    public boolean injected;
    /**
     * Fixed set of question texts built once per instance. listOf returns a read-only list.
     */
    public final List<String> questions;
    public final Lazy viewModel$delegate;

    public SecurityQuestionFragment() {
        super(SecurityQuestionBindingInflater.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;
        this.questions = CollectionsKt.listOf(new String[]{
                "What is your date of birth?",
                "What is your lucky number?",
                "What is your pets name?"
        });

        // The LockViewModel is created only on first access to the delegate, once the fragment is
        // attached. The suppliers fill the store, extras and factory producers, in that order.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(LockViewModel.class),
                new app.ui.adapter.OwnerStoreSupplier(this, 12),
                new app.ui.adapter.OwnerStoreSupplier(this, 13),
                new app.ui.adapter.OwnerStoreSupplier(this, 14)
        );
    }

    @Override
    public final void onReady() {

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked test skip the lock once a
        // manager exists.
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
        // A detached fragment reports no context unless contextInjected is true. Otherwise it gets
        // the Hilt wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureContextWrapper();

        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default so injected view models can be created here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails only when a re-attach brings a different activity than the wrapper already holds.
        // On first attach the wrapper is null and the check passes.
        ViewUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The injected flag makes this a single injection across both onAttach overloads.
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
        // Views inflated for this fragment get a context wrapper bound to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void initViews() {
        // Answer and question are filled together, so the screen never shows a stored answer
        // beside the layout's default question. With a blank answer, both views keep their layout
        // text.
        if (!StringsKt.isBlank(this.getSharedViewModel().getSecurityInfo().answer)) {

            this.getBinding().etAnswer.setText(this.getSharedViewModel().getSecurityInfo().answer);

            this.getBinding().tvQuestion.setText(this.getSharedViewModel().getSecurityInfo().question);
        }

        // Tapping the question label is handled by a ClickDispatcher holding this fragment and a
        // number.
        this.getBinding().tvQuestion.setOnClickListener(new ClickDispatcher(this, 11));

        TextView button = this.getBinding().btnSave;
        Intrinsics.checkNotNullExpressionValue(button, "btnSave");
        // Save and skip use the same action type. Only the number passed with the fragment differs
        // between them.
        ProfileConverters.setClickAction(button, new SecurityQuestionSaveAction(this, 0));

        // The button variable is reused for the skip button. It is checked for null the same way.
        button = this.getBinding().btnSkip;
        Intrinsics.checkNotNullExpressionValue(button, "btnSkip");
        ProfileConverters.setClickAction(button, new SecurityQuestionSaveAction(this, 1));
    }

    /** The stored security question, under the name this screen reads it by. */
    public final AppPreferences getSharedViewModel() {
        return getAppPreferences();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context base = super.getContext();
            // Built once. The onAttach check later compares new activities against this wrapper.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (!this.injected) {
            // Marked before resolving, so repeated calls return without touching the providers.
            this.injected = true;
            AppComponent singletonComponent =
                    ((AppComponentImpl) (SecurityQuestionComponent) this.generatedComponent()).singletonComponent;
            appPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
            albumStorage = (AlbumStorage) singletonComponent.albumStorageProvider.get();
            adsPreferences = (AdsPreferences) singletonComponent.adsPreferencesProvider.get();
            // Resolved from the provider but not kept.
            UsageStatsManager usageStatsManager = (UsageStatsManager) singletonComponent.usageStatsManagerProvider.get();
            appOpsManager = (AppOpsManager) singletonComponent.appOpsManagerProvider.get();
        }
    }
}
