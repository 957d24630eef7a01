package com.example.applock20.ui.fragments.features.intruders_selfie;

import B.ResultCallback;
import B.ViewModelFactories;

import B2.DialogTitleBinding;
import B2.IntrudersGalleryBinding;

import C.LazyViewModel;

import E.FragmentViewModelFactory;

import E2.OwnerStoreSupplier;
import E2.BaseFragment;

import E5.Intrinsics;
import E5.ViewModelClassLookup;

import F.ContextUtils;

import G2.GalleryClickAction;
import G2.GalleryCallback;
import G2.GalleryLifecycleCollector;
import G2.SaveImageAction;
import G2.ComponentHolder;
import G2.IntrudersGalleryBindingInflater;

import P5.Coroutines;
import P5.DispatcherHolder;

import S5.FlowState;
import S5.FlowCollectorAdapter;

import T2.IntruderViewModel;

import U2.BindingClickBinder;

import W5.BackgroundScheduler;
import W5.SchedulerDispatcher;

import X3.OnBackPressedHelper;

import android.app.Activity;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.X_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.c0_2;

import e.ActivityResultLauncher;

import g6.ViewUtils;

import h.LoadingDialog;

import java.io.File;

import l5.ComponentManager;
import l5.ComponentContextWrapper;

import n5.GeneratedComponentManager;

import q5.LazyHolder;

import t2.AppComponent;
import t2.AppComponentImpl;

import app.applock.ui.MediaSelectionAdapter;

import u5.Continuation;

import app.ads.AdScreen;

/**
 * Fragment showing intruder selfies in a selectable grid, with save, delete and a confirm bar; its
 * graph component and context wrapper are built lazily on first attach.
 */
public final class IntrudersGalleryFragment extends BaseFragment implements GeneratedComponentManager {
    public ComponentContextWrapper hiltContext;
    public boolean contextInjected;
    public boolean fieldInjected = false;
    public volatile ComponentManager componentManager;
    public final ActivityResultLauncher galleryLauncher;
    public final LazyHolder bottomButtons;
    public final LazyHolder loadingDialog;
    public final Object componentLock = new Object();
    public MediaSelectionAdapter intrudersGalleryAdapter;
    public final LazyViewModel viewModel;

    public IntrudersGalleryFragment() {
        super(IntrudersGalleryBindingInflater.INSTANCE);
        // The view model is resolved lazily on first getValue, so it must not be read before the
        // fragment is attached.
        viewModel = FragmentViewModelFactory.createLazy(this, ViewModelClassLookup.of(IntruderViewModel.class), new OwnerStoreSupplier(this, 9), new OwnerStoreSupplier(this, 10), new OwnerStoreSupplier(this, 11));
        // registerForActivityResult must run during construction, before the fragment is created;
        // registering later throws, which is why the launcher is a final field set here.
        ActivityResultLauncher launcher = registerForActivityResult(
                new X_2(1),
                new ResultCallback(this, 4)
        );
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        galleryLauncher = launcher;
        // Both holders build their values on first use, so the bottom bar binding and loading
        // dialog exist only once something reads them.
        bottomButtons = new LazyHolder(new GalleryClickAction(this, 6));
        loadingDialog = new LazyHolder(new GalleryClickAction(this, 1));
    }

    /**
     * Creates the wrapper once; later calls keep the first wrapper even if the host context
     * changes. contextInjected records whether the base context is itself a Hilt context.
     */
    public final void ensureContextWrapper() {
        if (hiltContext == null) {
            Context context = super.getContext();
            boolean contextHilt = true;
            hiltContext = new ComponentContextWrapper(context, this);
            if (!ContextUtils.isHiltContext(super.getContext())) {
                contextHilt = false;
            }
            contextInjected = contextHilt;
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the selection listener stops the adapter, which outlives the view, from calling
        // back into a destroyed view; the dialog is dismissed so it cannot leak the window.
        getIntrudersGalleryAdapter().selectionListener = null;
        ((LoadingDialog) loadingDialog.getValue()).dismiss();
        super.onDestroyView();
    }

    @Override
    public void onUiReady() {
    }

    /**
     * Runs at most once per instance; both onAttach overloads call it, and the flag keeps the
     * second call from rebuilding the adapter and dropping its state.
     */
    public final void inject() {
        if (!fieldInjected) {
            fieldInjected = true;
            AppComponent appComponent = ((AppComponentImpl) ((ComponentHolder) generatedComponent())).appComponent;

            appPreferences = appComponent.appPreferencesProvider.get();
            albumStorage = appComponent.albumStorageProvider.get();
            adsPreferences = appComponent.adsPreferencesProvider.get();
            UsageStatsManager usageStatsManager = appComponent.usageStatsManagerProvider.get();
            appOpsManager = appComponent.appOpsManagerProvider.get();
            // The adapter is created here rather than in the constructor, so
            // getIntrudersGalleryAdapter throws if called before onAttach.
            intrudersGalleryAdapter = new MediaSelectionAdapter(1);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflate = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment so views can reach the
        // fragment's component.
        return inflate.cloneInContext(new ComponentContextWrapper(inflate, this));
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock ensure only one
        // ComponentManager is ever created even if two threads ask at once.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.hiltContext;
        // A second attach is allowed only to the same activity; attaching to a different one fails
        // fast, since the cached wrapper still points at the first.
        ViewUtils.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach, and without a Hilt base context, this returns null like the platform
        // getContext; otherwise callers always get the wrapper.
        if (super.getContext() == null && !contextInjected) {
           return null;
        }
        ensureContextWrapper();
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void setupViews() {
        IntrudersGalleryBinding binding = (IntrudersGalleryBinding) getBinding();
        binding.recyclerView.setAdapter(getIntrudersGalleryAdapter());
        AppCompatImageView appCompatImageView = ((IntrudersGalleryBinding) getBinding()).imgBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgBack");
        BindingClickBinder.bind(appCompatImageView, new GalleryClickAction(this, 0));

        IntruderViewModel viewModel = (IntruderViewModel) this.viewModel.getValue();
        // Only the current value of the state flow is captured here; the collector then runs while
        // the view lifecycle is at least STARTED and stops when it drops below.
        FlowState state = (FlowState) viewModel.stateFlow.getValue();
        FlowCollectorAdapter stateFlow = new FlowCollectorAdapter(state);

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Coroutines.launch(c0_2.f(viewLifecycleOwner), null, null,
                new GalleryLifecycleCollector(viewLifecycleOwner, Lifecycle.State.STARTED, null, stateFlow, this), 3);


        getIntrudersGalleryAdapter().clickListener = new GalleryCallback(this, 0);
        getIntrudersGalleryAdapter().selectionListener = new GalleryCallback(this, 1);
        AppCompatImageView appCompatImageView2 = ((IntrudersGalleryBinding) getBinding()).imgSave;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imgSave");
        BindingClickBinder.bind(appCompatImageView2, new GalleryClickAction(this, 2));
        AppCompatImageView appCompatImageView3 = ((IntrudersGalleryBinding) getBinding()).imgDelete;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imgDelete");
        BindingClickBinder.bind(appCompatImageView3, new GalleryClickAction(this, 3));
        // Reading bottomButtons here forces the lazy binding to be created during setup, so its
        // buttons are wired before it is shown.
        TextView textView = ((DialogTitleBinding) bottomButtons.getValue()).btnCancel;
        Intrinsics.checkNotNullExpressionValue(textView, "btnCancel");
        BindingClickBinder.bind(textView, new GalleryClickAction(this, 4));
        TextView textView2 = ((DialogTitleBinding) bottomButtons.getValue()).btnApply;
        Intrinsics.checkNotNullExpressionValue(textView2, "btnApply");
        BindingClickBinder.bind(textView2, new GalleryClickAction(this, 5));
        // Tied to the view lifecycle owner, so the back callback is removed with the view and not
        // stacked on each recreation.
        OnBackPressedHelper.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), new GalleryCallback(this, 2));
        LinearLayout linearLayout = ((IntrudersGalleryBinding) getBinding()).nativeAdView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "nativeAdView");
        loadNativeAd(linearLayout, AdScreen.INTRUDER_SELFIE);
    }


    /**
     * Throws instead of returning null when called before inject; the trailing return is
     * unreachable.
     */
    public MediaSelectionAdapter getIntrudersGalleryAdapter() {
        MediaSelectionAdapter mediaSelectionAdapter = this.intrudersGalleryAdapter;
        if (mediaSelectionAdapter != null) {
            return mediaSelectionAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("intrudersGalleryAdapter");
        return null;
    }

    /**
     * Static helper so the save action can suspend; the file write runs on the background
     * scheduler, not the main thread.
     */
    public static final Object saveImageFile(IntrudersGalleryFragment intrudersGalleryFragment, File file, Continuation continuation) {
        intrudersGalleryFragment.getClass();
        SchedulerDispatcher dispatcher = DispatcherHolder.dispatcher;
        return Coroutines.withContext(BackgroundScheduler.INSTANCE, new SaveImageAction(intrudersGalleryFragment, file, null), continuation);
    }
}
