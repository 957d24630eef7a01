/*
 * Shows a list of apps from the lock repository's flow and lets the user pick one, with Hilt's
 * component manager supplying the fragment's dependencies. On attach, the context is wrapped once,
 * and the preferences and system services are taken from the application component. setupViews
 * then binds the RecyclerView to a lazily created adapter. It also starts collecting the
 * repository's app flow on the view lifecycle and sets UnlockAppsCallback as the adapter's
 * callback. A pick stores the package in selectedPackage, which the lazily built dialog and its
 * show listener read to fill in the app's icon and labels.
 */
package app.ui.lock;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.Flow;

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
import app.ui.adapter.OwnerStoreSupplier;

import com.example.applock20.databinding.FragmentUnlockAppsBinding;
import app.binding.SwitchItemBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponentImpl;
import app.di.AppComponent;

import app.install.ComponentFactory;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import utils.AlbumStorage;

import app.prefs.AppPreferences;
import app.prefs.AdsPreferences;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import views.ViewUtils;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class UnlockAppsFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * initContext creates this once and getContext returns it, so callers get the component-aware
     * wrapper rather than the plain host context.
     */
    public ViewComponentManager.FragmentContextWrapper injectedContext;

    /**
     * Recorded by initContext from the fix flag; getContext reads it, and when it is true returns
     * the wrapper even if the base context is null.
     */
    public boolean isHiltContext;

    /**
     * Volatile so that the unlocked null test in generatedComponent sees a fully built manager
     * once another thread has set it.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Keeps injectDependencies to one run even though both onAttach overloads call it.
     */
    public boolean injected = false;

    public final Lazy lockViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(LockViewModel.class), new OwnerStoreSupplier(this, 12),
            new OwnerStoreSupplier(this, 13), new OwnerStoreSupplier(this, 14));

    public final Lazy adapterLazy;

    /**
     * Starts empty; UnlockAppsCallback overwrites it with the picked package before the dialog is
     * shown.
     */
    public String selectedPackage;

    public final Lazy bindingLazy;

    /**
     * Both this and bindingLazy use the same supplier class with this fragment, told apart by the
     * index passed to it.
     */
    public final Lazy dialogLazy;

    public UnlockAppsFragment() {
        super(UnlockAppsInflater.INSTANCE);
        ComponentFactory adapterFactory = new ComponentFactory(6);
        this.adapterLazy = LazyKt.lazy(adapterFactory);
        this.selectedPackage = "";
        SecondaryDialogSupplier bindingInitializer = new SecondaryDialogSupplier(this, 0);
        this.bindingLazy = LazyKt.lazy(bindingInitializer);
        SecondaryDialogSupplier dialogInitializer = new SecondaryDialogSupplier(this, 1);
        this.dialogLazy = LazyKt.lazy(dialogInitializer);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first null test avoids taking the lock once the manager is
        // set, and the second test inside the lock stops two threads from each creating a manager.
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
        // Before attach, unless the fix flag was recorded as disabled, null is returned as a plain
        // fragment would return it; otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initContext();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.injectedContext;
        // The check passes only when no wrapper exists yet or the wrapper belongs to this same
        // activity, so a fragment reattached to a different activity is caught rather than keeping
        // a wrapper for the old one.
        ViewUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned onto a component-aware wrapper, so views inflated for this
        // fragment get a context that can reach the fragment's component.
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final void setupViews() {
        FragmentUnlockAppsBinding binding = (FragmentUnlockAppsBinding) getViewBinding();
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        Lazy lazy = this.adapterLazy;
        recyclerView.setAdapter((AppListAdapter2) lazy.getValue());
        LockRepository repository = getLockRepository();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Both the scope and the owner passed to the collector come from the view lifecycle, so
        // collection follows the view at STARTED rather than the fragment, and it is cancelled
        // when the view is destroyed.
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        Flow flow = repository.appsFlow;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnlockAppsCollector(viewLifecycleOwner, state, flow, this));
        AppListAdapter2 adapter = (AppListAdapter2) lazy.getValue();
        // The callback is set after the adapter is attached and collection has started; each pick
        // then reaches UnlockAppsCallback with type 0.
        UnlockAppsCallback callback = new UnlockAppsCallback(this, 0);
        adapter.callback = callback;
    }

    @Override
    public final void onUiReady() {
    }

    /**
     * The dialog's title and subtitle use this; getApplicationLabel's CharSequence is turned into
     * a String, and the catch below gives the input back unchanged.
     */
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

    public final SwitchItemBinding getDialogBinding() {
        return (SwitchItemBinding) this.bindingLazy.getValue();
    }

    public final LockViewModel getLockViewModel() {
        return (LockViewModel) this.lockViewModelLazy.getValue();
    }

    /**
     * Only the first call creates the wrapper; later calls keep it, and onAttach(Activity) checks
     * that wrapper against the activity.
     */
    public final void initContext() {
        if (this.injectedContext == null) {
            Context context = super.getContext();
            this.injectedContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to the injector and then to the implementation to
            // reach its application-level component, whose providers supply each field.
            AppComponent singletonComponent = ((AppComponentImpl) (UnlockAppsFragmentInjector) generatedComponent()).appComponent;
            appPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
            albumStorage = (AlbumStorage) singletonComponent.appLockManagerProvider.get();
            adsPreferences = (AdsPreferences) singletonComponent.preferenceStoreProvider.get();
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

    // The list adapter, as the list collector reads it.
    public final AppListAdapter2 getAppsAdapter() {
        return (AppListAdapter2) this.adapterLazy.getValue();
    }

    // The activity's app repository a picked app is locked through.
    public final LockRepository appsViewModel() {
        return getLockRepository();
    }
}
