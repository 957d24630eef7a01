package app.albums.work;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.X_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.p_2;

import app.applock.ui.AlbumBinder;
import app.base.BaseFragment;
import app.binding.RecyclerListBinding2;
import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.install.ComponentFactory;
import app.intruder.jobs.ActionLambda;
import app.lock.viewmodel.AlbumDetailsViewModel;
import app.preferences.AdsPreferences;
import app.preferences.AppPreferences;
import app.storage.AlbumStorage;
import app.vault.backup.ActivityViewModelSupplier;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Hilt-injected fragment listing image albums from a view model shared with the activity.
 */
public final class ImageAlbumsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * The adapter is created lazily, on the first getValue call.
     */
    public final q5.h_2 adapter = new q5.h_2(new ComponentFactory(16));
    public FragmentContextWrapper componentContext;
    public boolean contextInjected;
    public final ActivityResultLauncher storagePermissionLauncher;
    public final ActivityResultLauncher requestPermissionLauncher;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final C.l_2 viewModel = E.p_2.o(this,
            Reflection.getOrCreateKotlinClass(AlbumDetailsViewModel.class),
            new ActivityViewModelSupplier(this, 18),
            new ActivityViewModelSupplier(this, 19),
            new ActivityViewModelSupplier(this, 20));

    public ImageAlbumsFragment() {
        super(ImageAlbumsInflater.IMAGE_ALBUMS_INFLATER);

        // Launchers must be registered at construction, before the fragment is created; kind 0
        // handles the settings screen result, kind 1 the permission result.
        ActivityResultLauncher storagePermission = registerForActivityResult(new X_2(3), new ImageAlbumsPermissionCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(storagePermission, "registerForActivityResult(...)");
        this.storagePermissionLauncher = storagePermission;
        ActivityResultLauncher requestPermission = registerForActivityResult(new X_2(2), new ImageAlbumsPermissionCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(requestPermission, "registerForActivityResult(...)");
        this.requestPermissionLauncher = requestPermission;
    }

    @Override
    public final void setupViews() {
        RecyclerListBinding2 binding = (RecyclerListBinding2) this.getBinding();

        // Fixed size lets the list skip relayout when its item count changes.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter((AlbumBinder) this.adapter.getValue());

        AlbumDetailsViewModel viewModel = this.getViewModel();

        S5.D_2 albumsFlow = new S5.D_2(viewModel.albumsFlow);
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Collects the albums while the view is at least started.
        P5.B_2.o(c0_2.f(viewLifecycleOwner), null, null,
                new LifecycleFlowCollectJob(viewLifecycleOwner, p_2.STARTED, null, albumsFlow, this), 3);

        AlbumBinder albumAdapter = (AlbumBinder) adapter.getValue();
        // The click listener is set after the adapter is attached and the collection has begun.
        albumAdapter.itemClickListener = new ActionLambda(this, 3);
    }

    public final AlbumDetailsViewModel getViewModel() {
        return (AlbumDetailsViewModel) viewModel.getValue();
    }

    @Override
    public final void onLaterInit() {}

    @Override
    public final k0_2 getDefaultViewModelProviderFactory() {
        return B.e_2.w(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layout = super.onGetLayoutInflater(bundle);
        return layout.cloneInContext(new FragmentContextWrapper(layout, this));
    }

    @Override
    public final Context getContext() {
        // Before attach and with no injected context, null is returned as the base fragment does.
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
        // A retained fragment re-attached to another activity would keep a stale context, so this
        // fails fast.
        g6.b_2.j(component == null || FragmentComponentManager.findActivity(component) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field builds the manager only once across threads.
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
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new FragmentContextWrapper(superContext, this);
            // Computed after the wrapper so getContext can see both.
            contextInjected = F.e_2.y(super.getContext());
        }
    }

    // Fills the inherited dependencies from the component, only on the first call.
    public final void injectOnce() {
        if (!injected) {
            // Set before injecting so a nested attach cannot inject twice.
            injected = true;
            AppComponent appComponent = ((AppComponentImpl) ((ImageAlbumsFragmentInjector) generatedComponent())).appComponent;
            appPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            albumStorage = (AlbumStorage) appComponent.albumStorageProvider.get();
            adsPreferences = (AdsPreferences) appComponent.adsPreferencesProvider.get();
            // The usage stats manager is fetched but not stored.
            UsageStatsManager usageStatsManager = (UsageStatsManager) appComponent.usageStatsManagerProvider.get();
            appOpsManager = (AppOpsManager) appComponent.appOpsManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads run the same setup; injectOnce keeps it from happening twice.
        initComponentContext();
        injectOnce();
    }
}
