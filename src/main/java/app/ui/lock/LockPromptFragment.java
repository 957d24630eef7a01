/*
 * Lists apps in a recycler view and, through a lazily built dialog, prompts about one chosen app.
 * Construction only creates lazies: the adapter, the dialog binding and the dialog, the last two
 * through LockDialogSupplier. Attaching wraps the context for Hilt and injects preferences,
 * storage and system services once. onViewReady then binds the list, launches a collector for the
 * repository's flow in the view's lifecycle scope, and installs the adapter's item callback. The
 * remaining accessors hand the dialog lazy, the adapter and the repository to those callbacks.
 */
package app.ui.lock;

import app.applock.ui.AppListAdapter2;
import app.binding.TextListBinding;
import kotlinx.coroutines.BuildersKt;
import app.di.AppComponent;
import app.di.AppComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.install.ComponentFactory;
import app.intruder.jobs.ActionLambda;
import app.lock.viewmodel.LockRepository;
import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;
import utils.AlbumStorage;
import base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import views.ViewUtils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;

public final class LockPromptFragment extends BaseFragment<TextListBinding> implements GeneratedComponentManager {
    /**
     * Created by ComponentFactory on first read; the same adapter is bound in onViewReady and
     * returned by getAdapter.
     */
    public final Lazy appsAdapter;
    /**
     * Dialog binding shared by the dialog builder and DialogShowListener, so both see the same
     * views.
     */
    public final Lazy binding2;
    /**
     * Built on first read, which needs an attached fragment because the builder calls
     * requireContext.
     */
    public final Lazy dialog;
    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextAttached;
    /**
     * Created once from the base context and reused afterwards.
     */
    public FragmentContextWrapper hiltContext;
    /**
     * Lets both onAttach overloads call injectIfNeeded while injection happens only once.
     */
    public boolean injected;
    /**
     * The app whose icon and label the dialog shows each time it opens.
     */
    public String packageName;
    /**
     * Guards the creation of componentManager.
     */
    public final Object componentLock = new Object();

    public LockPromptFragment() {
        super(LockAppsBindingInflater.inflater);
        this.injected = false;
        ComponentFactory componentFactory = new ComponentFactory(5);
        this.appsAdapter = LazyKt.lazy(componentFactory);
        this.packageName = "";
        LockDialogSupplier lockDialogSupplier = new LockDialogSupplier(this, 0);
        this.binding2 = LazyKt.lazy(lockDialogSupplier);
        LockDialogSupplier lockDialogSupplier2 = new LockDialogSupplier(this, 1);
        this.dialog = LazyKt.lazy(lockDialogSupplier2);
    }

    // Falls back to the package name when the app is not installed.
    public final String getAppLabel(String packageName) {
        PackageManager pm = requireContext().getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            Intrinsics.checkNotNullExpressionValue(appInfo, "getApplicationInfo(...)");
            // The parameter is reused to hold the label, so the catch path returns the argument
            // unchanged.
            packageName = pm.getApplicationLabel(appInfo).toString();
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return packageName;
    }

    public final void ensureHiltContext() {
        // Only the first call creates the wrapper; later calls keep it.
        if (this.hiltContext == null) {
            Context parentContext = super.getContext();
            this.hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            // Read from the base context so that getContext knows whether to return the wrapper
            // without a base context.
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The generated component is cast to this fragment's injector interface and then to the
        // implementation whose providers are read.
        AppComponent appComponent = ((AppComponentImpl) (LockPromptFragmentInjector) generatedComponent()).appComponent;
        this.appPreferences = (AppPreferences) appComponent.dbHelperProvider.get();
        this.albumStorage = (AlbumStorage) appComponent.networkMonitorProvider.get();
        this.adsPreferences = (AdsPreferences) appComponent.preferencesProvider.get();
        UsageStatsManager usageStatsManager = (UsageStatsManager) appComponent.usageStatsManagerProvider.get();
        this.appOpsManager = (AppOpsManager) appComponent.appOpsManagerProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked check keeps later calls cheap, and the locked check stops
        // two threads from creating two managers.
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
    public final Context getContext() {
        // Returns null without a base context unless contextAttached asks to keep returning the
        // wrapper.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through Hilt's DefaultViewModelFactories for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContextWrapper = this.hiltContext;
        // A wrapper kept from an earlier attach must belong to the same activity; otherwise
        // checkState fails with the given message.
        ViewUtils.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt context wrapper, so views inflated through it get
        // that context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override // base.BaseFragment
    public final void onViewReady() {
        TextListBinding binding = (TextListBinding) getBinding();
        requireContext();
        // Orientation 1 is vertical, and the layout is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // Tells the list that its size does not depend on adapter content.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter((AppListAdapter2) this.appsAdapter.getValue());
        LockRepository viewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Launched in the view's lifecycle scope, so the job ends when the view is destroyed. The
        // collector receives the view owner, the STARTED state, the repository flow and this
        // fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleCollectContinuation(viewLifecycleOwner, Lifecycle.State.STARTED, viewModel.flow, this));
        ((AppListAdapter2) this.appsAdapter.getValue()).callback = new ActionLambda(this, 1);
    }

    /**
     * Left empty; list observation is set up in onViewReady.
     */
    @Override // base.BaseFragment
    public final void setupObservers() {
    }

    // The unlock dialog's lazy under the name the list callback uses.
    @SuppressWarnings("unchecked")
    public final Lazy<Dialog> getDialogLazy() {
        // Unchecked cast; the lazy holds the Dialog built by LockDialogSupplier type 1.
        return (Lazy<Dialog>) this.dialog;
    }

    // The activity's app repository a picked app is unlocked through.
    public final LockRepository appsViewModel() {
        return getLockRepository();
    }

    // The list adapter, as the list collector reads it.
    public final AppListAdapter2 getAdapter() {
        // Reading the value creates the adapter if it does not exist yet.
        return (AppListAdapter2) this.appsAdapter.getValue();
    }

    // The activity's app repository under the name this fragment's list setup reads.
    public final LockRepository getViewModel() {
        return getLockRepository();
    }
}
