package app.ui.lock;

import app.applock.ui.AppListAdapter2;
import app.binding.TextListBinding;
import app.coroutines.CoroutineBuilders;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import app.di.component.ComponentHolder;
import app.di.internal.ComponentContextWrapper;
import app.di.internal.ComponentManager;
import app.install.ComponentFactory;
import app.intruder.jobs.ActionLambda;
import app.lock.viewmodel.LockRepository;
import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;
import app.ui.AlbumStorage;
import app.ui.adapter.BaseFragment;
import app.util.ContextUtils;
import app.util.ViewModelFactories;
import app.util.ViewUtils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment showing the app list and a lock dialog for one package. Its component is built lazily
 * and injected once on attach.
 */
public final class LockPromptFragment extends BaseFragment implements ComponentHolder {
    public final Lazy appsAdapter;
    public final Lazy binding2;
    public final Lazy dialog;
    public volatile ComponentManager componentManager;
    public boolean contextAttached;
    public ComponentContextWrapper hiltContext;
    public boolean injected;
    public String packageName;
    public final Object componentLock = new Object();

    /**
     * The dialog lazy reads the binding lazy, so the dialog and the binding always share the same
     * views.
     */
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
            // The parameter is reassigned only on success, so a missing app returns the input
            // unchanged.
            packageName = pm.getApplicationLabel(appInfo).toString();
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return packageName;
    }

    /**
     * The wrapper is built once. Later calls keep it even if the parent context changes.
     */
    public final void ensureHiltContext() {
        if (this.hiltContext == null) {
            Context parentContext = super.getContext();
            this.hiltContext = new ComponentContextWrapper(parentContext, this);
            this.contextAttached = ContextUtils.isHiltContext(super.getContext());
        }
    }

    /**
     * Both onAttach overloads call this. The flag keeps injection to one run.
     */
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The generated component must implement the injector interface, or this cast throws.
        AppComponent appComponent = ((FragmentComponentImpl) (LockPromptFragmentInjector) generatedComponent()).singletonComponent;
        this.appPreferences = (AppPreferences) appComponent.dbHelperProvider.get();
        this.connectivityObserver = (AlbumStorage) appComponent.networkMonitorProvider.get();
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
        // Double-checked with a volatile field, so concurrent callers share one ComponentManager.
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
    public final Context getContext() {
        // Returns null only before any attach. Once contextAttached is true, the wrapper is
        // returned even if the parent context is gone.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public final k0_2 getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.hiltContext;
        // Attaching again to a different activity fails this check, so the fragment must not be
        // retained across activities.
        ViewUtils.checkState(componentContextWrapper == null || ComponentManager.unwrapActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component wrapper as their context.
        return baseLayoutInflater.cloneInContext(new ComponentContextWrapper(baseLayoutInflater, this));
    }

    @Override // app.ui.adapter.BaseFragment
    public final void onViewReady() {
        TextListBinding binding = (TextListBinding) getBinding();
        // Throws if the fragment has no context.
        requireContext();
        // Orientation 1 is vertical.
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // Item changes do not resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter((AppListAdapter2) this.appsAdapter.getValue());
        LockRepository viewModel = getViewModel();
        x_2 viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Collects the view model's flow with the view lifecycle owner and the STARTED state, so
        // collection follows the view, not the fragment.
        CoroutineBuilders.launch(c0_2.f(viewLifecycleOwner), null, null, new LifecycleCollectContinuation(viewLifecycleOwner, p_2.STARTED, null, viewModel.flow, this), 3);
        ((AppListAdapter2) this.appsAdapter.getValue()).callback = new ActionLambda(this, 1);
    }

    /**
     * Observers are registered in onViewReady instead.
     */
    @Override // app.ui.adapter.BaseFragment
    public final void setupObservers() {
    }
}
