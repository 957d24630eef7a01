/*
 * Builds a search screen whose results list is fed by two coroutines tied to the view's lifecycle.
 * setupViews sets up the RecyclerView with a lazily built AppSearchAdapter. It then launches one
 * collector over the repository's lock state and another over the search field's text, turned into
 * a flow. Item clicks, the keyboard action and the back button each go to their own handler
 * object. On attach, the fragment wraps its context for Hilt and injects its base-class fields
 * once per instance.
 */
package com.example.applock20.ui.fragments.home;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.binding.FragmentSearchBinding;

import app.install.ComponentFactory;

import app.home.work.SearchFragmentBindingInflater;
import app.home.work.SearchLifecycleCollector;
import app.home.SearchQueryCollector;
import app.ui.adapter.OwnerStoreSupplier;

import app.profiles.SearchEditorActionListener;
import app.intruder.jobs.ActionLambda;
import app.startup.DifferFactory;

import app.applock.ui.AppSearchAdapter;

import kotlin.Lazy;

import base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;

import app.lock.viewmodel.LockRepository;
import app.lock.viewmodel.LockViewModel;

import utils.AlbumStorage;
import app.ui.ProfileConverters;
import app.home.work.TextChangeFlow;

import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineStart;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponent;
import app.di.AppComponentImpl;

public final class SearchFragment extends BaseFragment<FragmentSearchBinding> implements GeneratedComponentManager {
   public final Lazy lazySearchAdapter$delegate;
   public final Lazy<LockViewModel> searchViewModel;
   /**
    * Starts empty rather than null.
    */
   public String searchQuery;
   public volatile FragmentComponentManager componentManager;
   /**
    * Guards the one-time creation of componentManager in generatedComponent.
    */
   public final Object componentLock;
   /**
    * Set on the first injectMembers call, so the second onAttach overload does not inject again.
    */
   public boolean injected;
   public FragmentContextWrapper fragmentContext;
   public boolean hasFragmentContext;

   public SearchFragment() {
      super(SearchFragmentBindingInflater.INSTANCE);
      this.componentLock = new Object();
      this.searchQuery = "";
      // ComponentFactory 20 builds the adapter on the first getSearchAdapter call, without a
      // reference to this fragment.
      this.lazySearchAdapter$delegate = LazyKt.lazy(new ComponentFactory(20));
      // The view model is resolved only on first access, through the store and factory from
      // OwnerStoreSupplier 0 to 2.
      this.searchViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LockViewModel.class), new OwnerStoreSupplier(this, 0), new OwnerStoreSupplier(this, 1), new OwnerStoreSupplier(this, 2));
   }

   public final AppSearchAdapter getSearchAdapter() {
      return (AppSearchAdapter)this.lazySearchAdapter$delegate.getValue();
   }

   @Override
   public final void setupViews() {
      RecyclerView recyclerView = ((FragmentSearchBinding)this.getViewBinding()).recyclerView;
      // RecyclerView lays out no rows until it has a layout manager.
      recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      recyclerView.setAdapter(this.getSearchAdapter());
      Flow lockState = this.getLockRepository().lockState;
      LifecycleOwner stateLifecycleOwner = this.getViewLifecycleOwner();
      Lifecycle.State startedState = Lifecycle.State.STARTED;
      // Launched in the view's lifecycle scope, so the job is cancelled when the view is
      // destroyed. The collector receives the owner, the STARTED state, the flow and this
      // fragment.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(stateLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchLifecycleCollector(stateLifecycleOwner, startedState, lockState, this));
      AppSearchAdapter searchAdapter = this.getSearchAdapter();
      // Set on the same lazy adapter instance that the list already uses, so rows bound later use
      // this callback.
      searchAdapter.clickCallback = new ActionLambda(this, 5);
      EditText searchView = ((FragmentSearchBinding)this.getViewBinding()).searchView;
      // callbackFlow is cold, so the TextChangeFlow block runs again each time a collector starts.
      // The flow is rebuilt for each new view.
      Flow queryFlow = FlowKt.callbackFlow(new TextChangeFlow(searchView));
      LifecycleOwner queryLifecycleOwner = this.getViewLifecycleOwner();
      // Uses the same STARTED state as the lock-state collector, scoped to the current view's
      // lifecycle.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(queryLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchQueryCollector(queryLifecycleOwner, startedState, queryFlow, this));
      ((FragmentSearchBinding)this.getViewBinding()).searchView.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
      AppCompatImageButton imgBack = ((FragmentSearchBinding)this.getViewBinding()).imgBack;
      // bindClick sends taps on the back button to DifferFactory 3.
      ProfileConverters.bindClick(imgBack, new DifferFactory(this, 3));
   }

   @Override
   public final void onSetupFinished() {}

   public final void ensureFragmentContext() {
      if (this.fragmentContext == null) {
         Context baseContext = super.getContext();
         // Built once from the base context, so Hilt can inject views inflated through it.
         this.fragmentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
         // When true, getContext keeps returning the wrapper even after the base context becomes
         // null.
         this.hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectMembers() {
      if (!this.injected) {
         this.injected = true;
         // The component from generatedComponent is cast to reach the appComponent providers that
         // fill the base-class fields.
         AppComponent component = ((AppComponentImpl) (SearchFragmentInjector) this.generatedComponent()).appComponent;
         this.appPreferences = (AppPreferences) component.appPreferencesProvider.get();
         this.albumStorage = (AlbumStorage) component.albumStorageProvider.get();
         this.adsPreferences = (AdsPreferences) component.adsPreferencesProvider.get();
         // The provider is still queried although its value is not kept.
         UsageStatsManager usageStatsManager = (UsageStatsManager) component.usageStatsManagerProvider.get();
         this.appOpsManager = (AppOpsManager) component.appOpsManagerProvider.get();
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory wraps the default one, so the searchViewModel delegate gets its instance
      // through Hilt.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper currentContext = this.fragmentContext;
      // Fails when an existing wrapper belongs to a different activity, which means the same
      // instance was attached twice.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureFragmentContext();
      this.injectMembers();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureFragmentContext();
      this.injectMembers();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Layouts inflated for this fragment use a Hilt-aware context instead of the bare activity.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // With no base context and the fix flag not disabled, this returns null; otherwise it
      // returns the wrapper.
      if (super.getContext() == null && !this.hasFragmentContext) {
         return null;
      }
      this.ensureFragmentContext();
      return this.fragmentContext;
   }

   @Override
   public final Object generatedComponent() {
      // The volatile read skips the lock once the manager exists, and the inner check stops a
      // second manager from being created.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   // The app repository a search result is locked through (the activity's LockRepository).
   public final LockRepository getLockedAppsManager() {
      return this.getLockRepository();
   }

   // The search list's adapter, as the list collector reads it.
   public final AppSearchAdapter getAppsAdapter() {
      return this.getSearchAdapter();
   }
}
