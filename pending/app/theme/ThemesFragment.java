package app.theme;

import app.binding.RecyclerBinding;
import app.install.ComponentFactory;
import app.intruder.jobs.ActionLambda;

import adapters.ThemesAdapter;
import base.BaseBindingAdapter;
import base.BaseFragment;
import coroutines.BuildersKt;
import data.AlbumStorage;
import data.LoadingEvent;
import di.FragmentComponentImpl;
import di.SingletonComponentImpl;
import flows.MutableStateFlow;
import flows.ReadonlyStateFlow;
import flows.StateFlowImpl;
import fragmentx.FragmentViewModelFactory;
import hiltcompat.ContextUtils;
import hiltcomponents.GeneratedComponentManager;
import hiltfactories.DefaultViewModelFactories;
import hiltfragment.ComponentContextWrapper;
import hiltfragment.ComponentManager;
import kotlincore.Lazy;
import kotlincore.LazyThreadSafetyMode;
import kotlincore.LazyValue;
import kotlinjvm.Intrinsics;
import kotlinjvm.Reflection;
import lambdas.FragmentProducer;
import lazyutil.LazyFactory;
import lifecyclex.ViewModelLazy;
import prefs.AdsPreferences;
import prefs.AppPreferences;
import producers.OwnerProducer;
import viewutils.ViewUtils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleScopes;
import androidx.lifecycle.ViewModelProvider;

/**
 * Lists themes of one category in a recycler and keeps its own injected component and context
 * wrapper.
 */
public final class ThemesFragment extends BaseFragment implements GeneratedComponentManager {

    public ComponentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile ComponentManager componentManager;
    public Integer category;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final LazyValue adapter;
    public final ViewModelLazy viewModel;

    public ThemesFragment() {
        super(ThemeTabBindingFactory.INSTANCE);

        this.adapter = new LazyValue(new ComponentFactory(24));

        FragmentProducer ownerProducer = new FragmentProducer(this, 18);
        // The owner resolves without thread synchronisation, so it must be read from the main
        // thread only.
        Lazy owner = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer, 1));
        this.viewModel = FragmentViewModelFactory.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ThemesViewModel.class), new ViewModelStoreOrExtras(owner, 0), new ViewModelStoreOrExtras(owner, 1),
                new ViewModelFactoryProvider(this, owner));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes the first-built manager visible to
        // other threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached, null is returned unless the fix is disabled, in which case the wrapper
        // is still handed out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper context = this.componentContext;
        // A second attach must come from the same activity; a fragment retained across activities
        // fails this check.
        ViewUtils.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflaters are cloned onto the component-aware context so inflated views resolve to the
        // same component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void setupViews() {
        RecyclerBinding binding = (RecyclerBinding) getBinding();
        ThemesAdapter themesAdapter = (ThemesAdapter) this.adapter.getValue();
        binding.recyclerView.setAdapter(themesAdapter);

        // The state flow is wrapped read-only so the view can observe it but not change it.
        MutableStateFlow themesState = (MutableStateFlow) ((ThemesViewModel) this.viewModel.getValue())._themesState.getValue();
        ReadonlyStateFlow readonlyThemesState = new ReadonlyStateFlow(themesState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Lifecycle.State state = Lifecycle.State.STARTED;
        // Collection runs only while the view lifecycle is at least STARTED and stops with the
        // view.
        BuildersKt.launch(LifecycleScopes.lifecycleScope(viewLifecycleOwner), null, null, new RepeatOnLifecycleCoroutine(viewLifecycleOwner, state, null, readonlyThemesState, this), 3);

        BaseBindingAdapter itemAdapter = (ThemesAdapter) this.adapter.getValue();
        ActionLambda clickAction = new ActionLambda(this, 9);
        // The click listener is set after the adapter is attached; clicks before this point have
        // no handler.
        itemAdapter.onItemClickListener = clickAction;
    }

    @Override
    public final void onViewReady() {

    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Built once; later calls keep the first context even if the base context changes.
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the singleton component, done once
    public final void injectOnce() {
        // The flag makes repeated attaches skip injection, so fields are set only once per
        // instance.
        if (!injected) {
            injected = true;
            SingletonComponentImpl component = ((FragmentComponentImpl) (ThemesFragmentInjector) generatedComponent()).singletonComponent;
            appPreferences = (AppPreferences) component.appPreferencesProvider.get();
            albumStorage = (AlbumStorage) component.albumStorageProvider.get();
            adsPreferences = (AdsPreferences) component.adsPreferencesProvider.get();
            // The usage stats manager is fetched but not kept in a field.
            UsageStatsManager manager = (UsageStatsManager) component.usageStatsManagerProvider.get();
            appOpsManager = (AppOpsManager) component.appOpsManagerProvider.get();
        }
    }

    public final void attachWithContext(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        attachWithContext(context);
        Bundle bundle = getArguments();
        // Missing arguments leave category null; a bundle without the key yields 0 from getInt.
        this.category = bundle != null ? Integer.valueOf(bundle.getInt("category")) : null;

        ThemesViewModel themesViewModel = (ThemesViewModel) this.viewModel.getValue();
        Integer category = this.category;
        // A null category is passed to the loader as -1.
        int categoryIndex = category != null ? category.intValue() : -1;
        MutableStateFlow themesState = (MutableStateFlow) themesViewModel._themesState.getValue();
        LoadingEvent loadingEvent = new LoadingEvent();
        ((StateFlowImpl) themesState).setValue(loadingEvent);
        // Launched in the view model's scope, so a load outlives view teardown and ends with the
        // view model.
        BuildersKt.launch(LifecycleScopes.viewModelScope(themesViewModel), null, null, new LoadThemesCoroutine(themesViewModel, categoryIndex, null), 3);
    }
}
