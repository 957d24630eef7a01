/*
 * Shows vault categories in a RecyclerView as a Hilt-injected fragment built on BaseFragment.
 * Attaching creates the component-aware context wrapper and then injects the preferences, storage
 * and app-ops dependencies once. setupViews binds the adapter and starts collecting the home view
 * model's categories in the view lifecycle's scope. It also wires click, selection and back-press
 * handling to VaultFragmentCallback. The component manager is created lazily under componentLock
 * and shared by generatedComponent and injection.
 */
package app.vault.backup;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import utils.AlbumStorage;
import app.applock.ui.VaultFolderAdapter;
import app.binding.GroupedListBinding;
import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.AppComponentImpl;
import app.di.AppComponent;
import app.install.ComponentFactory;
import app.lock.viewmodel.HomeViewModel;
import base.BaseFragment;
import views.ViewUtils;
import androidx.activity.OnBackPressedDispatcherKt;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.vault.viewmodel.VaultViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import java.util.ArrayList;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class VaultCategoriesFragment extends BaseFragment<GroupedListBinding> implements GeneratedComponentManager<Object> {
    /**
     * The wrapper that getContext returns. It stays null until initContext first runs with a base
     * context.
     */
    public FragmentContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone;
     * otherwise it returns null at that point.
     */
    public boolean contextReady;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject, so the two onAttach overloads or a repeated attach inject only once.
     */
    public boolean injected = false;
    /**
     * The three suppliers fill createViewModelLazy's store, creation-extras and factory roles in
     * that order. Each gets its own selector value, and the view model is created on the first
     * getValue.
     */
    public final Lazy categoriesViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ActivityViewModelSupplier(this, 3), new ActivityViewModelSupplier(this, 4), new ActivityViewModelSupplier(this, 5));
    public final Lazy pickerViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VaultViewModel.class), new ActivityViewModelSupplier(this, 6), new ActivityViewModelSupplier(this, 7), new ActivityViewModelSupplier(this, 8));
    /**
     * Both adapters are built by ComponentFactory on first access and then kept for the fragment's
     * lifetime.
     */
    public final Lazy adapter = LazyKt.lazy(new ComponentFactory(13));
    public final Lazy headerAdapter = LazyKt.lazy(new ComponentFactory(14));
    // The folder list and its adapter under the names StateCollector reads.
    public final Lazy<ArrayList> vaultItems = this.headerAdapter;

    public VaultCategoriesFragment() {
        super(VaultCategoriesInflater.INFLATER);
    }

    public final VaultFolderAdapter getAdapter() {
        // The first call here builds the adapter, and every later call returns that same instance.
        return (VaultFolderAdapter) this.adapter.getValue();
    }

    public final VaultFolderAdapter getVaultAdapter() {
        // An alias, so code that reads getVaultAdapter gets the same instance as getAdapter.
        return getAdapter();
    }

    @Override // app.di.generated.GeneratedComponentManager
    public final Object generatedComponent() {
        // The unlocked check avoids locking once the manager exists. The check repeated inside the
        // lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager, which builds and caches the component itself.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is off. In every other
        // case initContext makes sure the wrapper exists before it is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Runs only once per fragment instance, so the wrapper stays tied to the base context
        // present at the first call.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the getContext fix is disabled, which decides what getContext
            // returns after detach.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Casts the generated component through its injector interface to the implementation, to
        // reach the app component's providers.
        AppComponent appComponent = ((AppComponentImpl) (VaultCategoriesFragment_GeneratedInjector) generatedComponent()).appComponent;
        // The assigned fields are inherited from BaseFragment, since this class declares none of
        // them.
        appPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
        albumStorage = (AlbumStorage) appComponent.albumStorageProvider.get();
        adsPreferences = (AdsPreferences) appComponent.adsPreferencesProvider.get();
        UsageStatsManager usageStatsManager = (UsageStatsManager) appComponent.usageStatsManagerProvider.get();
        appOpsManager = (AppOpsManager) appComponent.appOpsManagerProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContextWrapper = this.componentContext;
        // Allows the first attach, when no wrapper exists yet, and a re-attach to the same
        // activity. It fails when the fragment returns under a different activity.
        ViewUtils.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created before inject, the same order the Context overload uses.
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a component context wrapper gives views inflated by this
        // fragment that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // app.ui.base.BaseFragment
    public final void onPostSetup() {
    }

    @Override // app.ui.base.BaseFragment
    public final void setupViews() {
        RecyclerView recyclerView = ((GroupedListBinding) getBinding()).recyclerView;
        // Fixed size lets RecyclerView skip relaying out its own bounds when the adapter's
        // contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(getAdapter());
        // A read-only view of the categories flow, so the collector cannot write to it.
        StateFlow categories = FlowKt.asStateFlow(((HomeViewModel) this.categoriesViewModel.getValue()).getCategories());
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // CREATED is passed to the launcher as the minimum view lifecycle state for collection.
        Lifecycle.State minState = Lifecycle.State.CREATED;
        // Launching in the view lifecycle's scope cancels the collection when the view is
        // destroyed, while the fragment itself may live on.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VaultStateLifecycleLauncher(viewLifecycleOwner, minState, null, categories, this));
        // One callback class serves three roles, chosen by the second argument: 0 for item clicks,
        // 1 for selection-mode changes and 2 for back presses.
        getAdapter().clickListener = new VaultFragmentCallback(this, 0);
        getAdapter().selectionListener = new VaultFragmentCallback(this, 1);
        // Registered enabled against the view lifecycle owner, so the handler is removed along
        // with the view.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new VaultFragmentCallback(this, 2));
    }
}
