/*
 * Shows a gallery screen whose items come from the IntruderViewModel's state, with back, save and
 * delete buttons, a cancel/apply pair from a lazily built title binding, and a native ad.
 * Attaching builds a Hilt context wrapper and injects the BaseFragment fields and the adapter
 * once, and this has to happen before setupViews, because the adapter getter throws until inject
 * has run. setupViews wires the clicks and starts a view-lifecycle collector of the view model's
 * state, and that collector reads the adapter back through getImagesAdapter. saveImageFile moves a
 * save onto the IO dispatcher, and onDestroyView unhooks the adapter's selection callback and
 * closes the loading dialog.
 */
package com.example.applock20.ui.fragments.features.intruders_selfie;

import helpers.ResultCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.binding.DialogTitleBinding;
import app.binding.FragmentIntrudersGalleryBinding;

import kotlin.Lazy;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.adapter.OwnerStoreSupplier;
import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.intruder.jobs.IntrudersGalleryActions;
import app.intruder.jobs.IntrudersGalleryListener;
import app.intruder.jobs.GalleryLifecycleCollector;
import app.intruder.jobs.SaveSelfieToMediaStore;
import G2.ComponentHolder;
import app.intruder.jobs.IntrudersGalleryInflater;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

import app.lock.viewmodel.IntruderViewModel;

import app.ui.ProfileConverters;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.activity.OnBackPressedDispatcherKt;

import android.app.Activity;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.activity.result.ActivityResultLauncher;

import views.ViewUtils;

import android.app.Dialog;

import java.io.File;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.LazyKt;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import app.applock.ui.MediaSelectionAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

import app.ads.AdScreen;

public final class IntrudersGalleryFragment extends BaseFragment<FragmentIntrudersGalleryBinding> implements GeneratedComponentManager {
    /**
     * The context wrapper that getContext hands out. It is created once in ensureContextWrapper
     * and kept for the fragment's life, which is why onAttach(Activity) rejects a second,
     * different activity.
     */
    public FragmentContextWrapper hiltContext;
    /**
     * True only when FragmentGetContextFix is disabled for the context. In that case getContext
     * keeps returning the wrapper after the host context is gone; otherwise it returns null in
     * that case.
     */
    public boolean contextInjected;
    /**
     * Set on the first inject call, so field injection happens once per instance even if both
     * onAttach overloads run.
     */
    public boolean fieldInjected = false;
    /**
     * Built lazily under componentLock. It is volatile so that the unlocked first null check in
     * generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * A permission-request launcher. It is registered in the constructor because activity-result
     * registration has to be done before the fragment is created, not later from a click.
     */
    public final ActivityResultLauncher galleryLauncher;
    /**
     * A lazily built DialogTitleBinding; setupViews binds its btnCancel and btnApply.
     */
    public final Lazy bottomButtons;
    /**
     * A lazily built Dialog; onDestroyView dismisses it.
     */
    public final Lazy loadingDialog;
    public final Object componentLock = new Object();
    /**
     * Assigned only by inject and read through getIntrudersGalleryAdapter, which throws while this
     * is still null.
     */
    public MediaSelectionAdapter intrudersGalleryAdapter;
    public final Lazy viewModel;

    public IntrudersGalleryFragment() {
        super(IntrudersGalleryInflater.INSTANCE);
        // Nothing is resolved here; the IntruderViewModel is looked up on the first getValue,
        // which happens in setupViews.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IntruderViewModel.class), new OwnerStoreSupplier(this, 9), new OwnerStoreSupplier(this, 10), new OwnerStoreSupplier(this, 11));
        // RequestMultiplePermissions delivers a map from each requested permission to whether it
        // was granted.
        ActivityResultLauncher launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ResultCallback(this, 4)
        );
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        galleryLauncher = launcher;
        bottomButtons = LazyKt.lazy(new IntrudersGalleryActions(this, 6));
        loadingDialog = LazyKt.lazy(new IntrudersGalleryActions(this, 1));
    }

    /**
     * Works only on the first call; later calls, including those from getContext, reuse the
     * wrapper. contextHilt starts true and an enabled fix flips it to false, so contextInjected
     * ends up equal to "fix disabled".
     */
    public final void ensureContextWrapper() {
        if (hiltContext == null) {
            Context context = super.getContext();
            boolean contextHilt = true;
            hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            if (!FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())) {
                contextHilt = false;
            }
            contextInjected = contextHilt;
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter comes from inject and outlives this view. The selection listener set in
        // setupViews holds this fragment, so it is dropped here, and setupViews sets it again for
        // the next view.
        getIntrudersGalleryAdapter().selectionCallback = null;
        ((Dialog) loadingDialog.getValue()).dismiss();
        super.onDestroyView();
    }

    @Override
    public void onUiReady() {
    }

    /**
     * Runs at most once per instance. appPreferences, albumStorage, adsPreferences and
     * appOpsManager are not declared in this class, so they come from BaseFragment. Each fragment
     * instance gets its own new adapter.
     */
    public final void inject() {
        if (!fieldInjected) {
            fieldInjected = true;
            // The generated component has to be an AppComponentImpl; any other type throws
            // ClassCastException here.
            AppComponent appComponent = ((AppComponentImpl) ((ComponentHolder) generatedComponent())).appComponent;

            appPreferences = appComponent.appPreferencesProvider.get();
            albumStorage = appComponent.albumStorageProvider.get();
            adsPreferences = appComponent.adsPreferencesProvider.get();
            UsageStatsManager usageStatsManager = appComponent.usageStatsManagerProvider.get();
            appOpsManager = appComponent.appOpsManagerProvider.get();
            intrudersGalleryAdapter = new MediaSelectionAdapter(1);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflate = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a Hilt wrapper tied to this fragment instead of
        // the plain host context.
        return inflate.cloneInContext(FragmentComponentManager.createContextWrapper(inflate, this));
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both saw null from creating two managers.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.hiltContext;
        // Fails when a wrapper already exists and belongs to a different activity, meaning the
        // same fragment instance was attached somewhere else.
        ViewUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is gone and contextInjected is false; otherwise
        // it returns the wrapper and creates it if needed.
        if (super.getContext() == null && !contextInjected) {
           return null;
        }
        ensureContextWrapper();
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lookups that use the default factory go through Hilt's fragment factory, which is given
        // the superclass factory to wrap.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void setupViews() {
        FragmentIntrudersGalleryBinding binding = (FragmentIntrudersGalleryBinding) getBinding();
        binding.recyclerView.setAdapter(getIntrudersGalleryAdapter());
        AppCompatImageView appCompatImageView = ((FragmentIntrudersGalleryBinding) getBinding()).imgBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgBack");
        ProfileConverters.bindClick(appCompatImageView, new IntrudersGalleryActions(this, 0));

        IntruderViewModel viewModel = (IntruderViewModel) this.viewModel.getValue();
        // stateFlow is itself a Lazy on the view model. asStateFlow gives the collector a
        // read-only view of the same state.
        MutableStateFlow state = (MutableStateFlow) viewModel.stateFlow.getValue();
        Flow stateFlow = FlowKt.asStateFlow(state);

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Launched in the view lifecycle scope, so it is cancelled when the view is destroyed. The
        // collector also receives the owner, STARTED, the flow and this fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GalleryLifecycleCollector(viewLifecycleOwner, Lifecycle.State.STARTED, stateFlow, this));


        // These listeners are set after the adapter is attached; the selection callback is the one
        // that onDestroyView clears.
        getIntrudersGalleryAdapter().clickListener = new IntrudersGalleryListener(this, 0);
        getIntrudersGalleryAdapter().selectionCallback = new IntrudersGalleryListener(this, 1);
        AppCompatImageView appCompatImageView2 = ((FragmentIntrudersGalleryBinding) getBinding()).imgSave;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imgSave");
        ProfileConverters.bindClick(appCompatImageView2, new IntrudersGalleryActions(this, 2));
        AppCompatImageView appCompatImageView3 = ((FragmentIntrudersGalleryBinding) getBinding()).imgDelete;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imgDelete");
        ProfileConverters.bindClick(appCompatImageView3, new IntrudersGalleryActions(this, 3));
        TextView textView = ((DialogTitleBinding) bottomButtons.getValue()).btnCancel;
        Intrinsics.checkNotNullExpressionValue(textView, "btnCancel");
        ProfileConverters.bindClick(textView, new IntrudersGalleryActions(this, 4));
        TextView textView2 = ((DialogTitleBinding) bottomButtons.getValue()).btnApply;
        Intrinsics.checkNotNullExpressionValue(textView2, "btnApply");
        ProfileConverters.bindClick(textView2, new IntrudersGalleryActions(this, 5));
        // Bound to the view lifecycle owner, so the back callback goes away with the view. Passing
        // true registers it already enabled.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new IntrudersGalleryListener(this, 2));
        LinearLayout linearLayout = ((FragmentIntrudersGalleryBinding) getBinding()).nativeAdView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "nativeAdView");
        loadNativeAd(linearLayout, AdScreen.INTRUDER_SELFIE);
    }


    /**
     * Throws UninitializedPropertyAccessException naming the field if inject has not run yet, for
     * example when called before onAttach.
     */
    public MediaSelectionAdapter getIntrudersGalleryAdapter() {
        MediaSelectionAdapter mediaSelectionAdapter = this.intrudersGalleryAdapter;
        if (mediaSelectionAdapter != null) {
            return mediaSelectionAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("intrudersGalleryAdapter");
        return null;
    }

    // The adapter under the name the state collector reads.
    public MediaSelectionAdapter getImagesAdapter() {
        return getIntrudersGalleryAdapter();
    }

    /**
     * A suspending helper in continuation-passing form. It runs SaveSelfieToMediaStore on
     * Dispatchers.IO and returns either the block's result or the suspended marker to the caller's
     * continuation. getClass() throws NullPointerException for a null fragment before any work
     * starts.
     */
    public static final Object saveImageFile(IntrudersGalleryFragment intrudersGalleryFragment, File file, Continuation continuation) {
        intrudersGalleryFragment.getClass();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return BuildersKt.withContext(Dispatchers.getIO(), new SaveSelfieToMediaStore(intrudersGalleryFragment, file, null), continuation);
    }
}
