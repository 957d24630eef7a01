package app.albums.work;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.X_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AlbumAdapter;
import base.BaseBindingAdapter;
import base.BaseFragment;
import app.binding.FrameRecyclerBinding;
import compat.ContextChecks;
import components.ComponentContextWrapper;
import components.ComponentManager;
import core.SyncLazy;
import coroutines.Jobs;
import creators.InstanceSupplier;
import di.AppComponentImpl;
import di.FragmentComponentImpl;
import flows.ReadOnlyFlow;
import injection.ComponentOwner;
import app.intruder.jobs.ActionLambda;
import lambdas.OwnerLambda;
import lazies.ViewModelHolder;
import prefs.AdsPreferences;
import prefs.AppPreferences;
import results.ResultLauncher;
import runtime.Checks;
import runtime.ClassRefs;
import storage.AlbumStorage;
import util.FrameworkSupport;
import app.lock.viewmodel.AlbumDetailsViewModel;
import views.ViewUtils;
import vmfactory.FragmentViewModelFactory;

/**
 * Fragment whose dependencies come from a lazily built component; the context wrapper and
 * injection must be ready before anything reads the injected fields.
 */
public final class HiltAlbumDetailsFragment extends BaseFragment implements ComponentOwner {
    public final Object componentManagerLock = new Object();
    public boolean isInjected = false;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper contextWrapper;
    public boolean contextWrapperRequired;
    /**
     * The view model is resolved on first getValue, not at construction, so it can use the
     * fragment's owners once attached.
     */
    public final ViewModelHolder viewModelLazy = FragmentViewModelFactory.createViewModelLazy(this,
            ClassRefs.of(AlbumDetailsViewModel.class), new OwnerLambda(this, 21), new OwnerLambda(this, 22),
            new OwnerLambda(this, 23));
    public final SyncLazy adapter;
    public final ResultLauncher pickLauncher;
    public final ResultLauncher requestLauncher;

    /**
     * Both result launchers are registered in the constructor because registration has to happen
     * before the fragment is created.
     */
    public HiltAlbumDetailsFragment() {
        super(RecyclerBindingInflater.BINDING_INFLATER);
        InstanceSupplier supplier = new InstanceSupplier(17);
        adapter = new SyncLazy(supplier);
        ResultLauncher pick = registerForActivityResult(new X_2(3), new VideoAlbumsPermissionCallback(this, 0));
        // A null launcher fails here at construction, not later at launch time.
        Checks.requireValue(pick, "registerForActivityResult(...)");
        pickLauncher = pick;
        ResultLauncher request = registerForActivityResult(new X_2(2), new VideoAlbumsPermissionCallback(this, 1));
        Checks.requireValue(request, "registerForActivityResult(...)");
        requestLauncher = request;
    }

    // Pulls the dependencies from the generated component only once.
    public final void inject() {
        // The flag is set before the fields are filled, so a second onAttach overload does not
        // inject twice.
        if (!this.isInjected) {
            this.isInjected = true;
            // The component is cast to the fragment component; any other component type fails here
            // with a ClassCastException.
            AppComponentImpl appComponent = ((FragmentComponentImpl) (HiltComponentHolder) generatedComponent()).appComponent;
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
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            // Records whether getContext must hand back the wrapper even when the base context is
            // gone.
            this.contextWrapperRequired = ContextChecks.requiresWrapper(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.contextWrapper;
        // A wrapper already bound to another activity means the fragment was reattached elsewhere,
        // which the check below rejects.
        if (componentContextWrapper != null && ComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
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
    public final k0_2 getDefaultViewModelProviderFactory() {
        return FrameworkSupport.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context bound to this fragment, so view-level injection finds the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void setupViews() {
        RecyclerView recyclerView = ((FrameRecyclerBinding) getBinding()).recyclerView;
        // Item changes do not resize the list, so layout passes can be skipped.
        recyclerView.setHasFixedSize(true);
        SyncLazy lazyAdapter = this.adapter;
        recyclerView.setAdapter((AlbumAdapter) lazyAdapter.getValue());
        AlbumDetailsViewModel viewModel = getViewModel();
        ReadOnlyFlow flow = new ReadOnlyFlow(viewModel.items);
        x_2 viewLifecycleOwner = getViewLifecycleOwner();
        Checks.requireValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        p_2 state = p_2.STARTED;
        // Items are collected only while the view lifecycle is at least STARTED and stop when the
        // view is destroyed.
        Jobs.launch(c0_2.f(viewLifecycleOwner), null, null,
                new SecondaryLifecycleFlowCollectJob(viewLifecycleOwner, state, null, flow, this), 3);
        BaseBindingAdapter albumAdapter = (AlbumAdapter) lazyAdapter.getValue();
        // The listener is set on the same lazily created adapter instance that the list uses.
        albumAdapter.listener = new ActionLambda(this, 4);
    }

    @Override
    public final void setupListeners() {}

    public final AlbumDetailsViewModel getViewModel() {
        return (AlbumDetailsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only on the first call, and the inner check
        // stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // This overload also injects; the inject flag keeps it from running twice when both
        // overloads fire.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
