package com.example.applock20.ui.fragments.home;

import B.e_2;

import databinding.FragmentSearchBinding;

import app.install.ComponentFactory;

import home.SearchFragmentBindingInflater;
import home.SearchFragmentInjector;
import app.home.work.SearchLifecycleCollector;
import home.SearchQueryCollector;
import app.home.work.ViewModelFactoryProvider;

import app.profiles.SearchEditorActionListener;
import app.intruder.jobs.ActionLambda;
import app.startup.DifferFactory;

import app.applock.ui.AppSearchAdapter;

import C.l_2;

import base.BaseFragment;

import helpers.ViewUtils;

import P5.B_2;

import R5.a_2;

import S5.D_2;

import app.lock.viewmodel.LockViewModel;

import utils.AlbumStorage;
import utils.ProfileConverters;
import utils.TextChangeFlow;

import prefs.AdsPreferences;
import prefs.AppPreferences;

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
import androidx.lifecycle.c0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import l5.f_2;
import l5.j;

import n5.b_2;

import di.AppComponentImpl;
import di.FragmentComponentImpl;

/**
 * Search screen. It lists apps filtered by the text typed in the search box and reacts to changes
 * in lock state.
 */
public final class SearchFragment extends BaseFragment<FragmentSearchBinding> implements b_2 {
   public final q5.h_2 lazySearchAdapter$delegate;
   public final l_2 searchViewModel$delegate;
   public String searchQuery;
   public volatile f_2 componentManager;
   public final Object componentLock;
   public boolean injected;
   public j fragmentContext;
   public boolean hasFragmentContext;

   public SearchFragment() {
      super(SearchFragmentBindingInflater.INSTANCE);
      this.componentLock = new Object();
      // The query starts empty, never null, so code reading it before any input sees an empty
      // string.
      this.searchQuery = "";
      this.lazySearchAdapter$delegate = new q5.h_2(new ComponentFactory(20));
      this.searchViewModel$delegate = E.p_2.o(this, E5.p_2.a(LockViewModel.class), new ViewModelFactoryProvider(this, 0), new ViewModelFactoryProvider(this, 1), new ViewModelFactoryProvider(this, 2));
   }

   public final AppSearchAdapter getSearchAdapter() {
      return (AppSearchAdapter)this.lazySearchAdapter$delegate.getValue();
   }

   @Override
   public final void setupViews() {
      RecyclerView recyclerView = ((FragmentSearchBinding)this.getViewBinding()).recyclerView;
      recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      recyclerView.setAdapter(this.getSearchAdapter());
      // Lock state is collected only while the view lifecycle is at least STARTED. Collection
      // pauses in the background and stops when the view is destroyed.
      D_2 lockState = this.getLockRepository().lockState;
      LifecycleOwner stateLifecycleOwner = this.getViewLifecycleOwner();
      Lifecycle.State startedState = Lifecycle.State.STARTED;
      B_2.o(c0_2.f(stateLifecycleOwner), null, null, new SearchLifecycleCollector(stateLifecycleOwner, startedState, null, lockState, this), 3);
      AppSearchAdapter searchAdapter = this.getSearchAdapter();
      searchAdapter.onItemClick = new ActionLambda(this, 5);
      EditText searchView = ((FragmentSearchBinding)this.getViewBinding()).searchView;
      // Text changes are buffered with capacity -2 and the SUSPEND overflow policy, so a fast
      // typist suspends the producer rather than dropping edits.
      S5.c_2 queryFlow = new S5.c_2(new TextChangeFlow(searchView, null), u5.j.S, -2, a_2.SUSPEND);
      LifecycleOwner queryLifecycleOwner = this.getViewLifecycleOwner();
      // The query flow uses the same STARTED-scoped collection as the lock state, so no filtering
      // happens while the screen is not visible.
      B_2.o(c0_2.f(queryLifecycleOwner), null, null, new SearchQueryCollector(queryLifecycleOwner, startedState, null, queryFlow, this), 3);
      ((FragmentSearchBinding)this.getViewBinding()).searchView.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
      AppCompatImageButton imgBack = ((FragmentSearchBinding)this.getViewBinding()).imgBack;
      ProfileConverters.bindClick(imgBack, new DifferFactory(this, 3));
   }

   @Override
   public final void onSetupFinished() {}

   public final void ensureFragmentContext() {
      if (this.fragmentContext == null) {
         Context baseContext = super.getContext();
         this.fragmentContext = new j(baseContext, this);
         this.hasFragmentContext = F.e_2.y(super.getContext());
      }
   }

   public final void injectMembers() {
      // This guard keeps the two onAttach paths from injecting twice.
      if (!this.injected) {
         this.injected = true;
         AppComponentImpl component = ((FragmentComponentImpl) (SearchFragmentInjector) this.d()).appComponent;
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
      return e_2.w(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      j currentContext = this.fragmentContext;
      // Reattaching to a different activity than the one the wrapped context came from fails this
      // check.
      ViewUtils.checkState(currentContext == null || f_2.b(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      return inflater.cloneInContext(new j(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Returns null only when detached with no context ever recorded. Otherwise the wrapped
      // context is created on demand and returned.
      if (super.getContext() == null && !this.hasFragmentContext) {
         return null;
      }
      this.ensureFragmentContext();
      return this.fragmentContext;
   }

   @Override
   public final Object d() {
      // Double-checked locking on a volatile field creates the component manager at most once,
      // even when called from several threads.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new f_2(this);
            }
         }
      }

      return this.componentManager.d();
   }
}
