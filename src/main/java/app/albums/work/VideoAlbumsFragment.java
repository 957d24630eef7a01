/*
 * Shows the video albums list and wires its Hilt dependencies by hand. onAttach checks the
 * activity, creates the context wrapper, then injects preferences and system services from
 * AppComponent. setupViews binds the lazily created AlbumAdapter to the recycler and collects the
 * view model's items while the view is started. generatedComponent, ensureContextWrapper and
 * inject each do their work only once, guarded by a lock, a null check and a flag. That lets both
 * onAttach overloads and getContext call them in any order. The two result launchers are
 * registered at construction and also exposed under second names.
 */
package app.albums.work;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.applock.ui.AlbumAdapter;
import app.ui.adapter.BaseBindingAdapter;
import base.BaseFragment;
import app.binding.FrameRecyclerBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import app.install.ComponentFactory;
import app.di.AppComponent;
import app.di.AppComponentImpl;
import kotlinx.coroutines.flow.Flow;
import dagger.hilt.internal.GeneratedComponentManager;
import app.intruder.jobs.ActionLambda;
import app.vault.backup.ActivityViewModelSupplier;
import kotlin.LazyKt;
import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import utils.AlbumStorage;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.lock.viewmodel.AlbumDetailsViewModel;
import views.ViewUtils;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Fragment whose dependencies come from a lazily built component; the context wrapper and
 * injection must be ready before anything reads the injected fields.
 */
public final class VideoAlbumsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Lock object used only by generatedComponent's inner check.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Only inject sets this flag, to true, and nothing resets it, so an instance injects at most
     * once.
     */
    public boolean isInjected = false;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays null until ensureContextWrapper first runs, which happens on attach or on the first
     * getContext.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Read only by getContext. While it is false, getContext returns null whenever the fragment
     * has no base context.
     */
    public boolean contextWrapperRequired;
    /**
     * The view model is resolved on first getValue, not at construction, so it can use the
     * fragment's owners once attached.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AlbumDetailsViewModel.class), new ActivityViewModelSupplier(this, 21), new ActivityViewModelSupplier(this, 22),
            new ActivityViewModelSupplier(this, 23));
    /**
     * Built by ComponentFactory(17) on the first getValue. getMAdapter and setupViews read that
     * same instance.
     */
    public final Lazy adapter;
    /**
     * Starts an activity for a result. VideoAlbumsPermissionCallback kind 0 handles the answer.
     */
    public final ActivityResultLauncher pickLauncher;
    /**
     * Asks for one runtime permission. Callback kind 1 handles the answer.
     */
    public final ActivityResultLauncher requestLauncher;
    // The launchers and the adapter under the names StateCollector reads.
    public final ActivityResultLauncher manageStorageLauncher;
    public final ActivityResultLauncher storagePermissionLauncher;

    /**
     * Both result launchers are registered in the constructor because registration has to happen
     * before the fragment is created.
     */
    public VideoAlbumsFragment() {
        super(VideoAlbumsInflater.VIDEO_ALBUMS_INFLATER);
        // The factory is only stored here; no adapter exists until the lazy is first read.
        ComponentFactory supplier = new ComponentFactory(17);
        adapter = LazyKt.lazy(supplier);
        ActivityResultLauncher pick = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VideoAlbumsPermissionCallback(this, 0));
        // A null launcher fails here at construction, not later at launch time.
        Intrinsics.checkNotNullExpressionValue(pick, "registerForActivityResult(...)");
        pickLauncher = pick;
        ActivityResultLauncher request = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new VideoAlbumsPermissionCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(request, "registerForActivityResult(...)");
        requestLauncher = request;
        // The alias fields point at the same two launcher objects, so launching through either
        // name does the same thing.
        manageStorageLauncher = pick;
        storagePermissionLauncher = request;
    }

    public final AlbumAdapter getMAdapter() {
        // The cast expects factory kind 17 to produce an AlbumAdapter; any other type throws
        // ClassCastException here.
        return (AlbumAdapter) adapter.getValue();
    }

    // Pulls the dependencies from the generated component only once.
    public final void inject() {
        // The flag is set before the fields are filled, so a second onAttach overload does not
        // inject twice.
        if (!this.isInjected) {
            this.isInjected = true;
            // The component is cast to the fragment component; any other component type fails here
            // with a ClassCastException.
            AppComponent appComponent = ((AppComponentImpl) (HiltComponentHolder) generatedComponent()).appComponent;
            this.appPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            this.albumStorage = (AlbumStorage) appComponent.albumStorageProvider.get();
            this.adsPreferences = (AdsPreferences) appComponent.adsPreferencesProvider.get();
            // This value is fetched but never stored on the fragment.
            UsageStatsManager usageStatsManager = (UsageStatsManager) appComponent.usageStatsManagerProvider.get();
            this.appOpsManager = (AppOpsManager) appComponent.appOpsManagerProvider.get();
        }
    }

    /**
     * The wrapper is created once and reused; later calls keep the first base context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether getContext must hand back the wrapper even when the base context is
            // gone.
            this.contextWrapperRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Starts true, so the state check passes when there is no wrapper yet or the wrapper's
        // activity is this one.
        boolean z = true;
        super.onAttach(activity);
        FragmentContextWrapper componentContextWrapper = this.contextWrapper;
        // A wrapper already bound to another activity means the fragment was reattached elsewhere,
        // which the check below rejects.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        // The check runs before ensureContextWrapper and inject, so a mismatch is reported before
        // either is touched.
        ViewUtils.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and no wrapper is required; otherwise it returns the
        // wrapper, so injected views resolve through the component.
        if (super.getContext() == null && !this.contextWrapperRequired) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory, which creates Hilt view models and
        // falls back to the plain default for others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater comes from super first, so any factories it carries survive the clone.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context bound to this fragment, so view-level injection finds the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void setupViews() {
        RecyclerView recyclerView = ((FrameRecyclerBinding) getBinding()).recyclerView;
        // Item changes do not resize the list, so layout passes can be skipped.
        recyclerView.setHasFixedSize(true);
        Lazy lazyAdapter = this.adapter;
        // Reading the lazy here creates the adapter on first setup. The lazy lives on the
        // fragment, so a recreated view gets the same adapter back.
        recyclerView.setAdapter((AlbumAdapter) lazyAdapter.getValue());
        AlbumDetailsViewModel viewModel = getViewModel();
        // asStateFlow gives a read-only view of items, so the collector cannot write back into the
        // view model. Because it is a StateFlow, collection that resumes after a stop starts with
        // the latest list.
        Flow flow = FlowKt.asStateFlow(viewModel.items);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Lifecycle.State state = Lifecycle.State.STARTED;
        // Items are collected only while the view lifecycle is at least STARTED and stop when the
        // view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SecondaryLifecycleFlowCollectJobKt.secondaryLifecycleFlowCollectJob(viewLifecycleOwner, flow, this, state, continuation));
        // ActionLambda kind 4 holds this fragment, so item clicks are routed back to it.
        BaseBindingAdapter albumAdapter = (AlbumAdapter) lazyAdapter.getValue();
        // The listener is set on the same lazily created adapter instance that the list uses.
        albumAdapter.clickListener = new ActionLambda(this, 4);
    }

    @Override
    public final void setupListeners() {}

    public final AlbumDetailsViewModel getViewModel() {
        // The first read creates or fetches the AlbumDetailsViewModel through the three
        // ActivityViewModelSupplier callbacks given to createViewModelLazy.
        return (AlbumDetailsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only on the first call, and the inner check
        // stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager is built from this fragment alone, and its component is requested only here,
        // after the lock has been released.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // This overload also injects; the inject flag keeps it from running twice when both
        // overloads fire.
        super.onAttach(context);
        // Wrapper first, then injection, the same order as the Activity overload. This overload
        // makes no activity check of its own.
        ensureContextWrapper();
        inject();
    }
}
