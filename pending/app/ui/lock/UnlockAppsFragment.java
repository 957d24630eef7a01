package app.ui.lock;

import P5.B_2;

import S5.D_2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.applock.ui.AppListAdapter2;
import app.lock.viewmodel.LockRepository;
import app.lock.viewmodel.LockViewModel;

import base.BaseFragment;
import base.OwnerStoreSupplier;

import com.example.applock20.databinding.FragmentUnlockAppsBinding;
import app.binding.SwitchItemBinding;

import compat.ContextUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

import factory.LazyValueFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lazy.LazyViewModel;

import model.AppLockManager;

import prefs.AppPreferences;
import prefs.PreferenceStore;

import support.SupportUtils;

import util.ViewUtils;

import viewmodels.ViewModelLazies;

/**
 * Fragment that builds its component lazily, wraps its context and injects its fields when
 * attached.
 */
public final class UnlockAppsFragment extends BaseFragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper injectedContext;

    public boolean isHiltContext;

    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public final LazyViewModel lockViewModelLazy = ViewModelLazies.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(LockViewModel.class), new OwnerStoreSupplier(this, 12),
            new OwnerStoreSupplier(this, 13), new OwnerStoreSupplier(this, 14));

    public final q5.h_2 adapterLazy;

    public String selectedPackage;

    public final q5.h_2 bindingLazy;

    public final q5.h_2 dialogLazy;

    public UnlockAppsFragment() {
        super(UnlockAppsInflater.INSTANCE);
        LazyValueFactory adapterFactory = new LazyValueFactory(6);
        this.adapterLazy = new q5.h_2(adapterFactory);
        // Stays empty until an app is clicked. getAppLabel and the unlock dialog read it.
        this.selectedPackage = "";
        UnlockAppsInitializer bindingInitializer = new UnlockAppsInitializer(this, 0);
        this.bindingLazy = new q5.h_2(bindingInitializer);
        UnlockAppsInitializer dialogInitializer = new UnlockAppsInitializer(this, 1);
        this.dialogLazy = new q5.h_2(dialogInitializer);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so the inner null check sees a
        // manager created by another thread.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the flag is unset. Otherwise it
        // returns the wrapped context.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initContext();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return SupportUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.injectedContext;
        // If the fragment were reattached to a different activity, it would keep the old wrapper;
        // this check fails instead.
        ViewUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // The inflater uses the wrapped context, so inflated views resolve against this fragment's
        // component.
        return cloneInContext.cloneInContext(new ViewComponentManager.FragmentContextWrapper(cloneInContext, this));
    }

    @Override
    public final void setupViews() {
        FragmentUnlockAppsBinding binding = (FragmentUnlockAppsBinding) getViewBinding();
        requireContext();
        // 1 is VERTICAL.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        q5.h_2 lazy = this.adapterLazy;
        recyclerView.setAdapter((AppListAdapter2) lazy.getValue());
        LockRepository repository = getLockRepository();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        D_2 flow = repository.appsFlow;
        // Collection runs in the view lifecycle scope, so it ends with the view. Each call to
        // setupViews starts a new collection.
        B_2.o(scope, null, null, new UnlockAppsCollector(viewLifecycleOwner, state, null, flow, this), 3);
        AppListAdapter2 adapter = (AppListAdapter2) lazy.getValue();
        UnlockAppsCallback callback = new UnlockAppsCallback(this, 0);
        // The adapter here is the same lazy instance already set on the list, so clicks reach this
        // callback.
        adapter.onAppClick = callback;
    }

    @Override
    public final void onUiReady() {
    }

    public final String getAppLabel(String str) {
        String label;
        PackageManager packageManager = requireContext().getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(str, 0);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            label = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (PackageManager.NameNotFoundException unused) {
            // not installed: fall back to the package name
            label = str;
        }
        return label;
    }

    public final SwitchItemBinding getBinding() {
        return (SwitchItemBinding) this.bindingLazy.getValue();
    }

    public final LockViewModel getLockViewModel() {
        return (LockViewModel) this.lockViewModelLazy.getValue();
    }

    public final void initContext() {
        // Runs once. Later calls keep the first wrapper, even after a new attach.
        if (this.injectedContext == null) {
            Context context = super.getContext();
            this.injectedContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.isHiltContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        // injected is set first, so whichever onAttach overload runs second does nothing here.
        if (!this.injected) {
            this.injected = true;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) (UnlockAppsFragmentInjector) generatedComponent()).singletonComponent;
            appPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
            appLockManager = (AppLockManager) singletonComponent.appLockManagerProvider.get();
            preferenceStore = (PreferenceStore) singletonComponent.preferenceStoreProvider.get();
            UsageStatsManager usageStatsManager = (UsageStatsManager) singletonComponent.usageStatsManagerProvider.get();
            appOpsManager = (AppOpsManager) singletonComponent.appOpsManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectDependencies();
    }
}
