/*
 * A Hilt-injected fragment that lists image albums in a RecyclerView fed by a lazily created
 * AlbumDetailsViewModel. The constructor registers two activity-result launchers whose callbacks
 * reload albums and media once storage access is granted. setupViews attaches the adapter, starts
 * collecting the albums flow on the view lifecycle and installs the click listener. Hilt wiring
 * follows a fixed order: onAttach builds the context wrapper, then injectOnce fills dependencies
 * from the lazily created component, and getContext and onGetLayoutInflater hand out the wrapped
 * context.
 */
package app.albums.work;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Lifecycle;

import app.applock.ui.AlbumBinder;
import base.BaseFragment;
import app.binding.FragmentImageAlbumsBinding;
import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.install.ComponentFactory;
import app.intruder.jobs.ActionLambda;
import app.lock.viewmodel.AlbumDetailsViewModel;
import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;
import utils.AlbumStorage;
import app.vault.backup.ActivityViewModelSupplier;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ImageAlbumsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created on the first getValue, which setupViews and getMAdapter both trigger, so they share
     * one adapter instance.
     */
    public final Lazy adapter = LazyKt.lazy(new ComponentFactory(16));
    public FragmentContextWrapper componentContext;
    public boolean contextInjected;
    public final ActivityResultLauncher storagePermissionLauncher;
    public final ActivityResultLauncher requestPermissionLauncher;

    /**
     * Volatile so that the double-checked locking in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce, so repeated onAttach calls don't fetch the dependencies again.
     */
    public boolean injected = false;

    /**
     * Resolved on the first getViewModel call; the three suppliers give createViewModelLazy the
     * store, the creation extras and the factory.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AlbumDetailsViewModel.class),
            new ActivityViewModelSupplier(this, 18),
            new ActivityViewModelSupplier(this, 19),
            new ActivityViewModelSupplier(this, 20));

    public ImageAlbumsFragment() {
        super(ImageAlbumsInflater.IMAGE_ALBUMS_INFLATER);

        // Launchers must be registered during construction, before the fragment reaches CREATED,
        // or registerForActivityResult throws.
        ActivityResultLauncher storagePermission = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImageAlbumsPermissionCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(storagePermission, "registerForActivityResult(...)");
        this.storagePermissionLauncher = storagePermission;
        ActivityResultLauncher requestPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImageAlbumsPermissionCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(requestPermission, "registerForActivityResult(...)");
        this.requestPermissionLauncher = requestPermission;
        // The settings-screen launcher is the same object as storagePermissionLauncher.
        this.manageStorageLauncher = storagePermission;
    }

    // The settings-screen launcher and the adapter under the names StateCollector reads.
    public final ActivityResultLauncher manageStorageLauncher;

    public final AlbumBinder getMAdapter() {
        return (AlbumBinder) adapter.getValue();
    }

    @Override
    public final void setupViews() {
        FragmentImageAlbumsBinding binding = (FragmentImageAlbumsBinding) this.getBinding();

        // Fixed size lets the RecyclerView skip a relayout of itself when adapter contents change.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter((AlbumBinder) this.adapter.getValue());

        AlbumDetailsViewModel viewModel = this.getViewModel();

        // asStateFlow exposes a read-only view, so the collecting code can't write to the view
        // model's state.
        Flow albumsFlow = FlowKt.asStateFlow(viewModel.albumsFlow);
        // The view lifecycle is used rather than the fragment's, so collection is cancelled when
        // the view is destroyed and starts again with a new view.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Collects the albums while the view is at least started.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LifecycleFlowCollectJobKt.lifecycleFlowCollectJob(viewLifecycleOwner, albumsFlow, this, Lifecycle.State.STARTED, continuation));

        AlbumBinder albumAdapter = (AlbumBinder) adapter.getValue();
        // Reassigned on each setupViews call, so a recreated view gets a listener bound to this
        // fragment.
        albumAdapter.clickListener = new ActionLambda(this, 3);
    }

    public final AlbumDetailsViewModel getViewModel() {
        return (AlbumDetailsViewModel) viewModel.getValue();
    }

    @Override
    public final void onLaterInit() {}

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models resolve through this fragment's
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layout = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper tied to this fragment, which lets Hilt views reach
        // its component.
        return layout.cloneInContext(FragmentComponentManager.createContextWrapper(layout, this));
    }

    @Override
    public final Context getContext() {
        // Before attachment the base context is null and null is returned; once a context exists,
        // the Hilt wrapper is returned instead of the host context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper component = this.componentContext;
        // Fails when the same instance is attached to a different activity, because the cached
        // wrapper still points at the first one.
        Preconditions.checkState(component == null || FragmentComponentManager.findActivity(component) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips locking once the manager exists, and the second read inside the
        // lock stops two threads from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Built once and kept across later calls, including repeated attaches.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            // Records whether the getContext fix is disabled; when it is, getContext returns the
            // wrapper even if the base context is null.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the inherited dependencies from the component, only on the first call.
    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the lookups, so a call that re-enters returns without
            // injecting twice.
            injected = true;
            // The component from generatedComponent must be both an ImageAlbumsFragmentInjector
            // and an AppComponentImpl for these casts to pass.
            AppComponent appComponent = ((AppComponentImpl) ((ImageAlbumsFragmentInjector) generatedComponent())).appComponent;
            appPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            albumStorage = (AlbumStorage) appComponent.albumStorageProvider.get();
            adsPreferences = (AdsPreferences) appComponent.adsPreferencesProvider.get();
            UsageStatsManager usageStatsManager = (UsageStatsManager) appComponent.usageStatsManagerProvider.get();
            appOpsManager = (AppOpsManager) appComponent.appOpsManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Follows the same order as the Activity overload: the wrapper first, then the one-time
        // injection.
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }
}
