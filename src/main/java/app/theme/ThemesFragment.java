/*
 * Shows one category of themes as a list inside a Hilt-injected fragment. On attach, it injects
 * dependencies, reads the category index from its arguments, puts a loading event into the view
 * model's state flow and starts a loader coroutine in the view model's scope. setupViews then
 * binds the adapter to the RecyclerView and collects that state through RepeatOnLifecycleCoroutine
 * with the STARTED state. It also sets the item click action. The component manager, context
 * wrapper and injected flag are Hilt fragment plumbing, each created once and reused across calls.
 */
package app.theme;

import app.binding.RecyclerBinding;
import app.install.ComponentFactory;
import app.intruder.jobs.ActionLambda;

import adapters.ThemesAdapter;
import app.ui.adapter.BaseBindingAdapter;
import base.BaseFragment;
import kotlinx.coroutines.BuildersKt;
import utils.AlbumStorage;
import app.ui.LoadingEvent;
import app.di.AppComponentImpl;
import app.di.AppComponent;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import lambdas.FragmentProducer;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelLazy;
import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;
import producers.OwnerProducer;
import views.ViewUtils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelProvider;

public final class ThemesFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * The context wrapper that getContext hands out. It is built once in initComponentContext and
     * tied to the first activity this fragment attaches to.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Set from Hilt's flag in initComponentContext. When it is true, getContext returns the
     * wrapper even while the fragment itself has no context.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * The category index read from the arguments in onAttach. It is null when the fragment has no
     * arguments, and null is passed on to the loader as -1.
     */
    public Integer category;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectOnce so that the fields are set on the first attach only.
     */
    public boolean injected = false;
    /**
     * Built on its first getValue and then shared by setupViews and any caller of
     * getThemesAdapter.
     */
    public final Lazy<ThemesAdapter> adapter;
    /**
     * Resolved on its first getValue, using the store and extras from ViewModelStoreOrExtras and
     * the factory from ViewModelFactoryProvider.
     */
    public final ViewModelLazy viewModel;

    public ThemesFragment() {
        super(ThemeTabBindingFactory.INSTANCE);

        this.adapter = LazyKt.lazy(new ComponentFactory(24));

        FragmentProducer ownerProducer = new FragmentProducer(this, 18);
        // The owner is computed once, in mode NONE with no synchronisation, so it must be read
        // from one thread. The same lazy feeds the store, the extras and the factory, so all three
        // refer to one owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer, 1));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ThemesViewModel.class), new ViewModelStoreOrExtras(owner, 0), new ViewModelStoreOrExtras(owner, 1),
                new ViewModelFactoryProvider(this, owner));
    }

    /** The adapter under the name StateCollector (case 13) reads. */
    public final Lazy<ThemesAdapter> getThemesAdapter() {
        return adapter;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check under the lock stops two threads from both creating it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, returns null unless the get-context fix is disabled. Otherwise it returns
        // the Hilt wrapper instead of the raw context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the standard factory so that Hilt-annotated view models can be created with
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = this.componentContext;
        // Fails if a later attach comes from a different activity than the one the wrapper was
        // built for, because the wrapper is never rebuilt once set.
        ViewUtils.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a Hilt context wrapper, so view-level injection
        // sees this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void setupViews() {
        // The binding is the RecyclerBinding built by ThemeTabBindingFactory, which was passed to
        // the base constructor.
        RecyclerBinding binding = (RecyclerBinding) getBinding();
        ThemesAdapter themesAdapter = (ThemesAdapter) this.adapter.getValue();
        binding.recyclerView.setAdapter(themesAdapter);

        // Reads the same flow that onAttach seeded with a loading event, exposed read-only to the
        // collector.
        MutableStateFlow themesState = (MutableStateFlow) ((ThemesViewModel) this.viewModel.getValue())._themesState.getValue();
        StateFlow readonlyThemesState = FlowKt.asStateFlow(themesState);
        // The view's lifecycle, not the fragment's, scopes this work, so the collection is
        // cancelled when the view is destroyed and starts again with the next view.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Lifecycle.State state = Lifecycle.State.STARTED;
        // RepeatOnLifecycleCoroutine receives this fragment so it can act on each collected state
        // while the view is at least STARTED.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RepeatOnLifecycleCoroutine(viewLifecycleOwner, state, readonlyThemesState, this).run(continuation));

        BaseBindingAdapter itemAdapter = (ThemesAdapter) this.adapter.getValue();
        // The click action is bound to this fragment and set on the same adapter instance that the
        // RecyclerView shows.
        ActionLambda clickAction = new ActionLambda(this, 9);
        itemAdapter.clickListener = clickAction;
    }

    @Override
    public final void onViewReady() {

    }

    /**
     * Builds the wrapper only on the first call. Later calls keep the first wrapper and the first
     * flag value.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            // Uses super.getContext because this class's own getContext returns the wrapper
            // itself.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the singleton component, done once
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // The generated component must be an AppComponentImpl that implements
            // ThemesFragmentInjector. Every dependency below comes from the providers of its
            // singleton component.
            AppComponent component = ((AppComponentImpl) (ThemesFragmentInjector) generatedComponent()).singletonComponent;
            // appPreferences, albumStorage, adsPreferences and appOpsManager are fields declared
            // in a superclass, not in this class.
            appPreferences = (AppPreferences) component.appPreferencesProvider.get();
            albumStorage = (AlbumStorage) component.albumStorageProvider.get();
            adsPreferences = (AdsPreferences) component.adsPreferencesProvider.get();
            UsageStatsManager manager = (UsageStatsManager) component.usageStatsManagerProvider.get();
            appOpsManager = (AppOpsManager) component.appOpsManagerProvider.get();
        }
    }

    /**
     * Shared attach path: base attach first, then the context wrapper, then injection. This runs
     * before onAttach touches the view model.
     */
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
        // getInt returns 0 when the key is absent. So a bundle without "category" gives category
        // 0, while a null bundle gives null.
        this.category = bundle != null ? Integer.valueOf(bundle.getInt("category")) : null;

        // The first access creates the view model through the lazy set up in the constructor.
        ThemesViewModel themesViewModel = (ThemesViewModel) this.viewModel.getValue();
        Integer category = this.category;
        // -1 marks a missing category. For example, arguments with category 2 give 2, and no
        // arguments give -1.
        int categoryIndex = category != null ? category.intValue() : -1;
        MutableStateFlow themesState = (MutableStateFlow) themesViewModel._themesState.getValue();
        LoadingEvent loadingEvent = new LoadingEvent();
        // The loading event is set before the loader starts, so observers see loading first. Each
        // attach resets the state this way and starts a new load.
        themesState.setValue(loadingEvent);
        // Runs in the view model's scope, so loading outlives view recreation and is cancelled
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(themesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ThemeListLoader(themesViewModel, categoryIndex).invoke(scope, continuation));
    }
}
