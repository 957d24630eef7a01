/*
 * Lists the image or video items of one vault folder chosen by navigation arguments, and wires
 * selection, an unhide button and back handling. The folder name becomes the title. The
 * contentType argument picks both the adapter mode and which HomeViewModel state flow is collected
 * into the list, and collection is tied to the view lifecycle. Attaching injects preferences,
 * storage, app-ops and a Gson instance once, through the same Hilt context wrapper pattern as the
 * other vault screens. Because the selection listener, unhide button and back-press callback are
 * wired only after the adapter exists, setupViews must first build the adapter from a known
 * content type.
 */
package com.example.applock20.ui.fragments.features.vault;

import app.binding.VaultContentsBinding;

import app.install.ComponentFactory;

import base.BaseFragment;
import app.ui.adapter.OwnerStoreSupplier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.intruder.jobs.FragmentArgumentsProvider;

import app.vault.backup.VaultContentsFragmentArgs;
import app.vault.backup.VaultContentsInflater;
import app.vault.backup.VaultContentsActions;
import app.vault.backup.VaultContentsCallbacks;
import app.vault.backup.VaultContentsLifecycleLauncher;
import app.vault.backup.VaultContentsStateLifecycleLauncher;
import vault.VaultContentsComponent;

import app.vault.viewmodel.VaultViewModel;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;

import app.lock.viewmodel.AlbumDetailsViewModel;
import app.lock.viewmodel.HomeViewModel;

import utils.AlbumStorage;
import app.ui.ProfileConverters;

import com.google.gson.Gson;

import app.applock.ui.VideoAlbumsAdapter;

import kotlin.Lazy;

import androidx.fragment.app.FragmentViewModelLazyKt;

import dagger.hilt.android.flags.FragmentGetContextFix;

import views.ViewUtils;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.OnBackPressedDispatcherKt;

import androidx.navigation.NavArgsLazy;

import kotlin.LazyKt;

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

import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.Mutex;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import app.prefs.AppPreferences;
import app.prefs.AdsPreferences;

public final class VaultContentsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked read in generatedComponent is safe alongside the locked creation.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * When true, getContext returns the wrapper even after the base context is gone.
     */
    public boolean contextReady;
    /**
     * Makes injectIfNeeded run its body once, whichever onAttach overload fires first.
     */
    public boolean injected = false;
    /**
     * Holds the dirName and contentType arguments; they are parsed on first use and reused
     * afterwards.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(VaultContentsFragmentArgs.class),
            new FragmentArgumentsProvider(this, 3)
    );
    /**
     * HomeViewModel built on the first getValue, with its store, extras and factory taken from the
     * three suppliers.
     */
    public final Lazy<HomeViewModel> contentsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            new OwnerStoreSupplier(this, 21),
            new OwnerStoreSupplier(this, 22),
            new OwnerStoreSupplier(this, 23));
    /**
     * A second view model, built the same way from its own three suppliers, and only on first
     * access.
     */
    public final Lazy itemViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AlbumDetailsViewModel.class),
            new OwnerStoreSupplier(this, 24),
            new OwnerStoreSupplier(this, 25),
            new OwnerStoreSupplier(this, 26));
    /**
     * Built on first access from the action object; the shown code never reads it.
     */
    public final Lazy unhideLazy = LazyKt.lazy(new VaultContentsActions(this, 2));
    public final Lazy deleteLazy = LazyKt.lazy(new VaultContentsActions(this, 3));
    public final Lazy<Mutex> sortLazy = LazyKt.lazy(new ComponentFactory(11));
    /**
     * Created in setupViews according to the content type; until then it is null, and each
     * lateinit-style check below throws if it is read.
     */
    public VideoAlbumsAdapter contentsAdapter;
    /**
     * Filled by injectIfNeeded, so it is null until the fragment attaches.
     */
    public Gson repository;

    // The JSON store under the name the restore code reads.
    public final Gson getGson() {
        return repository;
    }

    public VaultContentsFragment() {
        super(VaultContentsInflater.INFLATER);
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VaultViewModel.class),
                new OwnerStoreSupplier(this, 27),
                new OwnerStoreSupplier(this, 28),
                new OwnerStoreSupplier(this, 29));
    }

    @Override
    public final Object generatedComponent() {
        // Second null check inside the lock keeps a single manager if two threads race here.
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
            // Reaches the app component through the generated component; the results are assigned
            // to inherited fields.
            AppComponent appComponent = ((AppComponentImpl) ((VaultContentsComponent) generatedComponent())).appComponent;
            appPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            albumStorage = (AlbumStorage) appComponent.albumStorageProvider.get();
            adsPreferences = (AdsPreferences) appComponent.adsPreferencesProvider.get();
            UsageStatsManager usageStatsManager = (UsageStatsManager) appComponent.usageStatsManagerProvider.get();
            appOpsManager = (AppOpsManager) appComponent.appOpsManagerProvider.get();
            // Unlike the other two vault screens, this one also pulls the JSON store, which
            // getGson then returns.
            repository = (Gson) appComponent.jsonStoreProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the Hilt flag did not mark the
        // context ready.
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
        // Rejects a second attach to a different activity while an old wrapper is still held.
        ViewUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapped context so inflated views can reach this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void setupViews() {
        VaultContentsBinding binding = (VaultContentsBinding) getBinding();
        // getNavArgs is called twice in this method; the lazy parses the arguments on first use
        // and later calls reuse them.
        VaultContentsFragmentArgs localArgs = getNavArgs();
        binding.tvTitle.setText(localArgs.dirName);
        AppCompatImageButton imageButton = ((VaultContentsBinding) getBinding()).imgBack;
        Intrinsics.checkNotNullExpressionValue(imageButton, "imgBack");
        ProfileConverters.setClickListener(imageButton, new VaultContentsActions(this, 0));
        VaultContentsFragmentArgs localArgs2 = getNavArgs();
        String contentType = localArgs2.contentType;
        if (Intrinsics.areEqual(contentType, "image/*")) {
            contentsAdapter = new VideoAlbumsAdapter(false);
            VaultContentsBinding contentsBinding = (VaultContentsBinding) getBinding();
            VideoAlbumsAdapter localVaultContents = contentsAdapter;
            // Kotlin lateinit check in Java form: the helper throws
            // UninitializedPropertyAccessException, and the throw null after it is never reached.
            if (localVaultContents == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vaultContentsAdapter");
                throw null;
            }
            contentsBinding.recyclerView.setAdapter(localVaultContents);

            // Collect the image list while the view is at least started
            Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
            // The mutable flow is wrapped read-only before collection, so the collector cannot
            // write to it.
            MutableStateFlow flow = ((HomeViewModel) contentsViewModel.getValue()).imagesState();
            Flow flowWrapper = FlowKt.asStateFlow(flow);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
            VaultContentsLifecycleLauncher lifecycleLauncher = new VaultContentsLifecycleLauncher(viewLifecycleOwner, lifecycleState, null, flowWrapper, this);
            // Launched in the view lifecycle's scope, so the collector is cancelled when the view
            // is destroyed. The launcher receives the owner, the STARTED state, the flow and this
            // fragment.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, lifecycleLauncher);
        } else {
            String contentTypeVideo = "video/*";
            if (Intrinsics.areEqual(contentType, contentTypeVideo)) {
                contentsAdapter = new VideoAlbumsAdapter(true);
                VaultContentsBinding contentsBinding = (VaultContentsBinding) getBinding();
                VideoAlbumsAdapter localVaultContents = contentsAdapter;
                if (localVaultContents == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vaultContentsAdapter");
                    throw null;
                }
                contentsBinding.recyclerView.setAdapter(localVaultContents);

                // Collect the video list while the view is at least started
                Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                // Same wiring as the image branch but fed from the video state flow and a
                // different launcher type.
                MutableStateFlow flow = ((HomeViewModel) contentsViewModel.getValue()).videosState();
                Flow flowWrapper = FlowKt.asStateFlow(flow);
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                VaultContentsStateLifecycleLauncher stateLauncher = new VaultContentsStateLifecycleLauncher(viewLifecycleOwner, lifecycleState, null, flowWrapper, this);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, stateLauncher);
            }
        }
        VideoAlbumsAdapter callbackHost = contentsAdapter;
        if (callbackHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vaultContentsAdapter");
            throw null;
        }
        // Attached after the adapter is set on the list, so callbacks from the list reach this
        // fragment.
        callbackHost.selectionListener = new VaultContentsCallbacks(this, 0);
        MaterialButton btnUnhide = ((VaultContentsBinding) getBinding()).btnUnhide;
        Intrinsics.checkNotNullExpressionValue(btnUnhide, "btnUnhide");
        // The unhide click runs an action object, separate from the lazy-built unhide value.
        ProfileConverters.setClickListener(btnUnhide, new VaultContentsActions(this, 1));
        // Registered against the view lifecycle owner, so the dispatcher drops the callback when
        // the view is destroyed; the true argument enables it at once.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new VaultContentsCallbacks(this, 1));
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
     * Typed accessor over navArgsLazy; the first call parses the fragment's arguments.
     */
    public final VaultContentsFragmentArgs getNavArgs() {
        return (VaultContentsFragmentArgs) navArgsLazy.getValue();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // Built from the base context only once per instance; the flag read below decides how
            // getContext behaves once that context is gone.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
