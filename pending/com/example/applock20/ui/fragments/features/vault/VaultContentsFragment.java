package com.example.applock20.ui.fragments.features.vault;

import binding.FragmentVaultContentsBinding;

import app.install.ComponentFactory;

import base.BaseFragment;
import base.OwnerStoreSupplier;

import runtime.Intrinsics;
import runtime.ViewModelClassLookup;

import args.FragmentLazySupplier;

import app.vault.backup.VaultContentsFragmentArgs;
import app.vault.backup.VaultContentsInflater;
import app.vault.backup.VaultContentsActions;
import app.vault.backup.VaultContentsCallbacks;
import app.vault.backup.VaultContentsLifecycleLauncher;
import app.vault.backup.VaultContentsStateLifecycleLauncher;
import vault.VaultContentsComponent;

import vaultmodel.VaultViewModel;

import coroutine.BuildersKt;

import flow.MutableValueFlow;
import flow.ReadOnlyValueFlow;

import app.lock.viewmodel.AlbumDetailsViewModel;
import app.lock.viewmodel.HomeViewModel;

import util.AlbumStorage;
import util.ProfileConverters;

import store.JsonStore;

import app.applock.ui.VideoAlbumsAdapter;

import lifecyclelazy.ViewModelLazy;

import fragment.FragmentViewModelFactory;

import contexts.ContextUtils;

import checks.ViewUtils;

import B.e_2;

import callbacks.CallbackHelper;

import A4.h_2;

import lazy.LazyDelegate;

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
import androidx.lifecycle.c0_2;
import androidx.lifecycle.s_2;

import com.google.android.material.button.MaterialButton;

import components.ComponentContextWrapper;
import components.ComponentManager;

import generated.GeneratedComponentManager;

import di.AppComponent;
import di.AppComponentImpl;

import prefs.AppPreferences;
import prefs.AdsPreferences;

/**
 * Lists the images or videos of one vault folder, chosen by the content type in the navigation
 * arguments.
 */
public final class VaultContentsFragment extends BaseFragment implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean contextReady;
    public boolean injected = false;
    public final h_2 navArgsLazy = new h_2(
            14,
            ViewModelClassLookup.classOf(VaultContentsFragmentArgs.class),
            new FragmentLazySupplier(this, 3)
    );
    /**
     * Lazy view model handles; each is resolved through its three suppliers the first time
     * getValue is called.
     */
    public final ViewModelLazy contentsViewModel = FragmentViewModelFactory.createViewModelLazy(this, ViewModelClassLookup.classOf(HomeViewModel.class),
            new OwnerStoreSupplier(this, 21),
            new OwnerStoreSupplier(this, 22),
            new OwnerStoreSupplier(this, 23));
    public final ViewModelLazy itemViewModel = FragmentViewModelFactory.createViewModelLazy(this, ViewModelClassLookup.classOf(AlbumDetailsViewModel.class),
            new OwnerStoreSupplier(this, 24),
            new OwnerStoreSupplier(this, 25),
            new OwnerStoreSupplier(this, 26));
    public final LazyDelegate unhideLazy = new LazyDelegate(new VaultContentsActions(this, 2));
    public final LazyDelegate deleteLazy = new LazyDelegate(new VaultContentsActions(this, 3));
    public final LazyDelegate sortLazy = new LazyDelegate(new ComponentFactory(11));
    public VideoAlbumsAdapter contentsAdapter;
    public JsonStore repository;

    public VaultContentsFragment() {
        super(VaultContentsInflater.INFLATER);
        // The lazy returned here is never stored or read, so this view model is not touched
        // through this call.
        FragmentViewModelFactory.createViewModelLazy(this, ViewModelClassLookup.classOf(VaultViewModel.class),
                new OwnerStoreSupplier(this, 27),
                new OwnerStoreSupplier(this, 28),
                new OwnerStoreSupplier(this, 29));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent appComponent = ((AppComponentImpl) ((VaultContentsComponent) generatedComponent())).appComponent;
            appPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            albumStorage = (AlbumStorage) appComponent.albumStorageProvider.get();
            adsPreferences = (AdsPreferences) appComponent.adsPreferencesProvider.get();
            UsageStatsManager usageStatsManager = (UsageStatsManager) appComponent.usageStatsManagerProvider.get();
            appOpsManager = (AppOpsManager) appComponent.appOpsManagerProvider.get();
            // Unlike the other vault screens, this one also takes the JSON store from the
            // component.
            repository = (JsonStore) appComponent.jsonStoreProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with no retained context; otherwise the wrapper is
        // built on demand.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e_2.w(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity fails this check, since the wrapper holds the first
        // activity's context.
        ViewUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void setupViews() {
        FragmentVaultContentsBinding binding = (FragmentVaultContentsBinding) getBinding();
        VaultContentsFragmentArgs localArgs = getNavArgs();
        binding.tvTitle.setText(localArgs.dirName);
        AppCompatImageButton imageButton = ((FragmentVaultContentsBinding) getBinding()).imgBack;
        Intrinsics.d(imageButton, "imgBack");
        ProfileConverters.setClickListener(imageButton, new VaultContentsActions(this, 0));
        VaultContentsFragmentArgs localArgs2 = getNavArgs();
        String contentType = localArgs2.contentType;
        if (Intrinsics.a(contentType, "image/*")) {
            // The adapter flag is false for images and true for videos, matching which list is
            // collected below.
            contentsAdapter = new VideoAlbumsAdapter(false);
            FragmentVaultContentsBinding contentsBinding = (FragmentVaultContentsBinding) getBinding();
            VideoAlbumsAdapter localVaultContents = contentsAdapter;
            if (localVaultContents == null) {
                Intrinsics.g("vaultContentsAdapter");
                throw null;
            }
            contentsBinding.recyclerView.setAdapter(localVaultContents);

            // Collect the image list while the view is at least started
            Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
            // The flow is wrapped read-only and collected in the view lifecycle scope from
            // STARTED, so updates stop when the view goes below started and end with the view.
            MutableValueFlow flow = ((HomeViewModel) contentsViewModel.getValue()).imagesState();
            ReadOnlyValueFlow flowWrapper = new ReadOnlyValueFlow(flow);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.d(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            s_2 scope = c0_2.f(viewLifecycleOwner);
            VaultContentsLifecycleLauncher lifecycleLauncher = new VaultContentsLifecycleLauncher(viewLifecycleOwner, lifecycleState, null, flowWrapper, this);
            BuildersKt.o(scope, null, null, lifecycleLauncher, 3);
        } else {
            String contentTypeVideo = "video/*";
            if (Intrinsics.a(contentType, contentTypeVideo)) {
                contentsAdapter = new VideoAlbumsAdapter(true);
                FragmentVaultContentsBinding contentsBinding = (FragmentVaultContentsBinding) getBinding();
                VideoAlbumsAdapter localVaultContents = contentsAdapter;
                if (localVaultContents == null) {
                    Intrinsics.g("vaultContentsAdapter");
                    throw null;
                }
                contentsBinding.recyclerView.setAdapter(localVaultContents);

                // Collect the video list while the view is at least started
                Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                MutableValueFlow flow = ((HomeViewModel) contentsViewModel.getValue()).videosState();
                ReadOnlyValueFlow flowWrapper = new ReadOnlyValueFlow(flow);
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.d(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                s_2 scope = c0_2.f(viewLifecycleOwner);
                VaultContentsStateLifecycleLauncher stateLauncher = new VaultContentsStateLifecycleLauncher(viewLifecycleOwner, lifecycleState, null, flowWrapper, this);
                BuildersKt.o(scope, null, null, stateLauncher, 3);
            }
        }
        VideoAlbumsAdapter callbackHost = contentsAdapter;
        if (callbackHost == null) {
            Intrinsics.g("vaultContentsAdapter");
            throw null;
        }
        // Item clicks are set after the adapter exists, whatever the content type, so they work
        // for both images and videos.
        callbackHost.onItemClick = new VaultContentsCallbacks(this, 0);
        MaterialButton btnUnhide = ((FragmentVaultContentsBinding) getBinding()).btnUnhide;
        Intrinsics.d(btnUnhide, "btnUnhide");
        ProfileConverters.setClickListener(btnUnhide, new VaultContentsActions(this, 1));
        // Back presses are handled through the activity's dispatcher, tied to the view lifecycle
        // so the callback goes away with the view.
        CallbackHelper.addBackCallback(requireActivity().a(), getViewLifecycleOwner(), new VaultContentsCallbacks(this, 1));
    }

    @Override
    public final void onPostSetup() {}

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    /**
     * The arguments are read lazily and cached on first use, so repeated calls return the same
     * object.
     */
    public final VaultContentsFragmentArgs getNavArgs() {
        return (VaultContentsFragmentArgs) navArgsLazy.getValue();
    }

    public final void initContextWrapper() {
        // Set up once only; later calls keep the first wrapper and its contextReady result.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ComponentContextWrapper(context, this);
            contextReady = ContextUtils.isContextRetained(super.getContext());
        }
    }
}
