/*
 * Hosts the vault's tabs: a ViewPager2 fed by a TabPagerAdapter and linked to a TabLayout through
 * a TabLayoutMediator, plus a page-change callback and several toolbar buttons. The
 * VaultViewModel's state flow is collected into the screen within the view lifecycle's scope.
 * Attaching follows the same Hilt pattern as the other vault screens: a context wrapper built once
 * and a single injection of preferences, storage and app-ops. The page callback is registered in
 * setupViews and unregistered in onDestroyView, so the two must stay paired for each view.
 */
package com.example.applock20.ui.fragments.features.vault;

import databinding.FragmentVaultBinding;

import app.home.work.PageChangeListener;

import common.TabConfigStrategy;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.Lazy;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.vault.backup.FragmentVaultBindingInflater;
import app.vault.backup.VaultLifecycleLauncher;
import app.vault.backup.VaultFragmentClickAction;
import app.vault.backup.ActivityViewModelSupplier;
import vault.VaultComponent;

import app.vault.viewmodel.VaultViewModel;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

import utils.AlbumStorage;
import app.ui.ProfileConverters;

import app.applock.ui.TabPagerAdapter;

import androidx.fragment.app.FragmentViewModelLazyKt;

import dagger.hilt.android.flags.FragmentGetContextFix;

import views.ViewUtils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import app.prefs.AppPreferences;
import app.prefs.AdsPreferences;

public final class VaultFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked read in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set from the Hilt flag; when true, getContext keeps returning the wrapper even without a
     * base context.
     */
    public boolean contextReady;
    /**
     * Makes sure injection happens once even though two onAttach overloads both call
     * injectIfNeeded.
     */
    public boolean injected = false;
    /**
     * View model built on the first getValue in setupViews, with its store, extras and factory
     * taken from the three ActivityViewModelSupplier instances.
     */
    public final Lazy vaultViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VaultViewModel.class),
            new ActivityViewModelSupplier(this, 0),
            new ActivityViewModelSupplier(this, 1),
            new ActivityViewModelSupplier(this, 2));
    /**
     * Replaced by a new adapter on every setupViews call, so each view gets a fresh one.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * Non-null only between setupViews and onDestroyView; the field is kept so that the very
     * instance registered can be unregistered.
     */
    public PageChangeListener pageChangeCallback;

    public VaultFragment() {
        super(FragmentVaultBindingInflater.inflater);
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists; the inner test stops a second creation.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Goes through the generated component to the app component; each provider result
            // lands in a field this class inherits.
            AppComponent appComponent = ((AppComponentImpl) ((VaultComponent) generatedComponent())).appComponent;
            appPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            albumStorage = (AlbumStorage) appComponent.albumStorageProvider.get();
            adsPreferences = (AdsPreferences) appComponent.adsPreferencesProvider.get();
            UsageStatsManager usageStatsManager = (UsageStatsManager) appComponent.usageStatsManagerProvider.get();
            appOpsManager = (AppOpsManager) appComponent.appOpsManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, or after detach unless the Hilt flag set contextReady.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Stops a retained instance from being attached to a second activity while still holding
        // the old wrapper.
        ViewUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around this fragment, not the bare inflater
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onDestroyView() {
        // Null when setupViews never ran for this view, in which case there is nothing to
        // unregister.
        if (pageChangeCallback != null) {
            FragmentVaultBinding binding = (FragmentVaultBinding) getBinding();
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        // Cleared so the old callback is not held and the next view registers its own.
        pageChangeCallback = null;
        // The binding is read above, before super.onDestroyView runs.
        super.onDestroyView();
    }

    @Override
    public final void setupViews() {
        pagerAdapter = new TabPagerAdapter(this, 2);
        FragmentVaultBinding binding = (FragmentVaultBinding) getBinding();
        TabPagerAdapter pagerAdapter = this.pagerAdapter;
        // Lateinit-style check; it cannot fail here because the adapter was assigned just above,
        // and the throw null is unreachable.
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vaultViewPagerAdapter");
            throw null;
        }
        // The adapter must be set before the mediator below attaches, since
        // TabLayoutMediator.attach requires the pager to have an adapter.
        binding.viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = ((FragmentVaultBinding) getBinding()).tabLayout;
        ViewPager2 vaultViewPager = ((FragmentVaultBinding) getBinding()).viewPager;
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, vaultViewPager,
                new TabConfigStrategy(this, 5));
        // Once attached, the mediator creates one tab per adapter page and configures each through
        // the strategy object.
        mediator.attach();
        pageChangeCallback = new PageChangeListener(this, 1);
        FragmentVaultBinding bindings = (FragmentVaultBinding) getBinding();
        ViewPager2 callbackContainer = bindings.viewPager;
        PageChangeListener callback = pageChangeCallback;
        // Registers the same instance stored in pageChangeCallback, so onDestroyView can remove it
        // later.
        callbackContainer.registerOnPageChangeCallback(callback);
        AppCompatImageButton imageButton = ((FragmentVaultBinding) getBinding()).imgBack;
        Intrinsics.checkNotNullExpressionValue(imageButton, "imgBack");
        ProfileConverters.setClickListener(imageButton, new VaultFragmentClickAction(this, 0));
        AppCompatImageButton[] buttonArray = new AppCompatImageButton[2];
        AppCompatImageButton vaultAdd = ((FragmentVaultBinding) getBinding()).vaultAdd;
        AppCompatImageButton clear = ((FragmentVaultBinding) getBinding()).clear;
        buttonArray[0] = vaultAdd;
        buttonArray[1] = clear;
        // vaultAdd and clear each get their own listener object built with the same argument, so
        // both buttons behave alike.
        for (AppCompatImageButton button : buttonArray) {
            // Throws if a binding view is null, before a listener is set on it.
            Intrinsics.checkNotNull(button);
            ProfileConverters.setClickListener(button, new VaultFragmentClickAction(this, 1));
        }
        AppCompatImageButton[] actionArray = new AppCompatImageButton[3];
        AppCompatImageButton setOfActions = ((FragmentVaultBinding) getBinding()).setOfActions;
        AppCompatImageButton convertToAlbum = ((FragmentVaultBinding) getBinding()).convertToAlbum;
        AppCompatImageButton reOrder = ((FragmentVaultBinding) getBinding()).reOrder;
        actionArray[0] = setOfActions;
        actionArray[1] = convertToAlbum;
        actionArray[2] = reOrder;
        // The three action buttons share one kind of click action, again as separate instances.
        for (AppCompatImageButton button2 : actionArray) {
            Intrinsics.checkNotNull(button2);
            ProfileConverters.setClickListener(button2, new VaultFragmentClickAction(this, 2));
        }
        // The view model's state holder is itself read through getValue and cast to
        // MutableStateFlow, then wrapped read-only.
        MutableStateFlow stateFlow = (MutableStateFlow) ((VaultViewModel) vaultViewModel.getValue()).state.getValue();
        Flow flowWrapper = FlowKt.asStateFlow(stateFlow);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        VaultLifecycleLauncher lifecycleLauncher = new VaultLifecycleLauncher(viewLifecycleOwner, lifecycleState, null, flowWrapper, this);
        // Runs in the view lifecycle's scope, so collection stops when the view is destroyed. The
        // launcher gets the owner, the STARTED state, the flow and this fragment.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, lifecycleLauncher);
    }

    @Override
    public final void onPostSetup() {}

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Same attach steps as the Activity overload but without the same-activity check.
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // Made once per instance from the base context; the flag is read right after to set
            // contextReady.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
