/*
 * Lists vault folders for picking, as a Hilt-injected fragment built on BaseFragment. On attach it
 * creates the component-aware context wrapper and then injects the preferences, storage and
 * app-ops dependencies exactly once. setupViews binds the folder adapter and collects the home
 * view model's picker categories in the view lifecycle's scope. It also routes item clicks,
 * selection changes and back presses to VaultPickerCallbacks kinds 0, 1 and 2. generatedComponent
 * builds the component manager lazily under componentLock, and injection reads its providers from
 * it.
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
import app.ui.adapter.OwnerStoreSupplier;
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

public final class VaultPickerFragment extends BaseFragment<GroupedListBinding> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until initContext first runs, and getContext then returns this wrapper in place
     * of the base context.
     */
    public FragmentContextWrapper componentContext;
    /**
     * When true, getContext still returns the wrapper after the base context has gone; when false,
     * it returns null then.
     */
    public boolean contextReady;
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first inject, so later attaches skip re-injection.
     */
    public boolean injected = false;
    /**
     * OwnerStoreSupplier instances with distinct selectors fill the store, creation-extras and
     * factory roles of createViewModelLazy, in that order. The view model is created on the first
     * getValue.
     */
    public final Lazy categoriesViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new OwnerStoreSupplier(this, 15), new OwnerStoreSupplier(this, 16), new OwnerStoreSupplier(this, 17));
    /**
     * VaultPickerCallbacks reads this view model to record or clear selected folders.
     */
    public final Lazy pickerViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VaultViewModel.class), new OwnerStoreSupplier(this, 18), new OwnerStoreSupplier(this, 19), new OwnerStoreSupplier(this, 20));
    /**
     * Both adapters are built by ComponentFactory on first access and then kept.
     */
    public final Lazy adapter = LazyKt.lazy(new ComponentFactory(9));
    public final Lazy headerAdapter = LazyKt.lazy(new ComponentFactory(10));
    // The folder list and its adapter under the names StateCollector reads.
    public final Lazy<ArrayList> vaultItems = this.headerAdapter;

    public VaultPickerFragment() {
        super(VaultPickerInflater.INFLATER);
    }

    public final VaultFolderAdapter getAdapter() {
        // The first call builds the adapter, and every later call returns that instance, the one
        // the callbacks change.
        return (VaultFolderAdapter) this.adapter.getValue();
    }

    public final VaultFolderAdapter getVaultAdapter() {
        // An alias that returns the same instance as getAdapter.
        return getAdapter();
    }

    @Override // app.di.generated.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops a second creation under a race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager builds and caches the component, so repeated calls return the same one.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is off. Otherwise
        // initContext makes sure the wrapper exists first.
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
        // The null guard limits this to the first call, so the wrapper keeps the base context
        // present at that time.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Decides whether getContext goes on returning the wrapper once the base context is
            // gone.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Reaches the app component's providers by casting the generated component to its injector
        // interface and then to the implementation.
        AppComponent appComponent = ((AppComponentImpl) (VaultPickerFragment_GeneratedInjector) generatedComponent()).appComponent;
        // These fields are inherited from BaseFragment, because this class declares none of them.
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
        // Passes on the first attach, when no wrapper exists yet, or when re-attached to the same
        // activity. It fails if the fragment comes back under a different activity.
        ViewUtils.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Creating the wrapper before injecting follows the same order as the Context overload.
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
        // Views inflated through this cloned inflater get the component context wrapper as their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // app.ui.base.BaseFragment
    public final void onPostSetup() {
    }

    @Override // app.ui.base.BaseFragment
    public final void setupViews() {
        RecyclerView recyclerView = ((GroupedListBinding) getBinding()).recyclerView;
        // Tells RecyclerView that adapter changes do not change its own size, so it skips
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(getAdapter());
        // Uses the picker categories rather than the full category list, exposed read-only.
        StateFlow pickerCategories = FlowKt.asStateFlow(((HomeViewModel) this.categoriesViewModel.getValue()).getPickerCategories());
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Lifecycle.State minState = Lifecycle.State.CREATED;
        // Collection is bound to the view lifecycle's scope with CREATED as the minimum state, and
        // it is cancelled when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VaultItemLifecycleLauncher(viewLifecycleOwner, minState, null, pickerCategories, this));
        // Each callback object captures this fragment, and its kind selects the click, selection
        // or back-press role.
        getAdapter().clickListener = new VaultPickerCallbacks(this, 0);
        getAdapter().selectionListener = new VaultPickerCallbacks(this, 1);
        // Enabled at once and tied to the view lifecycle, so the back handler goes away with the
        // view.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new VaultPickerCallbacks(this, 2));
    }
}
