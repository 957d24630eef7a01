/*
 * Hosts the album tabs. A ViewPager2 is backed by TabPagerAdapter, and TabLayoutMediator keeps the
 * TabLayout in step with the pages, which TabConfigStrategy configures. A page-change callback is
 * registered in setupViews and unregistered in onDestroyView. As in the album details screen, both
 * onAttach overloads build a component context wrapper and pull dependencies from the app
 * component once.
 */
package com.example.applock20.ui.fragments.features.vault.albums;

import app.applock.ui.TabPagerAdapter;

import albums.AlbumsComponentProvider;
import app.albums.work.AlbumsFragmentInflater;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseFragment;

import app.binding.FragmentAlbumsBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import app.startup.DifferFactory;

import app.home.work.PageChangeListener;

import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;

import common.TabConfigStrategy;

import utils.AlbumStorage;
import app.ui.ProfileConverters;

public final class AlbumsFragment extends BaseFragment<FragmentAlbumsBinding>
    implements GeneratedComponentManager {
  public ContextWrapper componentContext;

  public boolean baseContextReady;

  public volatile FragmentComponentManager componentManager;

  /**
   * Recreated on every setupViews, so each new view gets a fresh adapter.
   */
  public TabPagerAdapter albumsPagerAdapter;

  /**
   * The one callback instance registered on the pager; onDestroyView unregisters this exact
   * object.
   */
  public PageChangeListener pageChangeCallback;

  /**
   * Guards creation of componentManager in generatedComponent.
   */
  public final Object componentLock;

  /**
   * Set on the first injection so that later onAttach calls skip it.
   */
  public boolean injected;

  public AlbumsFragment() {
    super(AlbumsFragmentInflater.ALBUMS_INFLATER);
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips locking once the manager exists; the inner check, under componentLock,
    // stops two threads from each creating a manager.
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
    // After detach this returns null unless baseContextReady was set from the
    // FragmentGetContextFix flag.
    if (super.getContext() != null || this.baseContextReady) {
      this.initContextWrapper();
      return this.componentContext;
    } else {
      return null;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    this.injectDependencies();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException when the fragment re-attaches to a different activity than the
    // one its wrapper came from.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    this.initContextWrapper();
    this.injectDependencies();
  }

  @Override
  public final void onDestroyView() {
    ViewPager2 viewPager = this.binding().viewpagerAlbums;
    // Removes the pager's reference to the callback, and through it to this fragment, before the
    // view is torn down.
    viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
    super.onDestroyView();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater gives views inflated for this fragment a context that carries the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void setupViews() {
    AppCompatImageButton imgBack = this.binding().imgBack;
    ProfileConverters.bindClick(imgBack, new DifferFactory(this, 2));
    this.albumsPagerAdapter = new TabPagerAdapter(this, 0);
    this.binding().viewpagerAlbums.setAdapter(this.albumsPagerAdapter);

    TabLayout tabLayout = this.binding().tabSystemAlbums;
    ViewPager2 viewPager = this.binding().viewpagerAlbums;
    // attach must follow setAdapter, because TabLayoutMediator throws IllegalStateException if the
    // pager has no adapter yet; it then builds one tab per page and keeps them in step.
    new TabLayoutMediator(tabLayout, viewPager, new TabConfigStrategy(this, 8)).attach();
    this.pageChangeCallback = new PageChangeListener(this, 2);
    this.binding().viewpagerAlbums.registerOnPageChangeCallback(this.pageChangeCallback);
  }

  @Override
  public final void onLaterInit() {
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper; the onAttach(Activity) check rejects a different
    // activity later.
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
      this.baseContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectDependencies() {
    if (!this.injected) {
      this.injected = true;
      // The generated component must be an AppComponentImpl; the cast throws ClassCastException
      // otherwise.
      AppComponent component = ((AppComponentImpl) (AlbumsComponentProvider) this.generatedComponent()).component;
      this.appPreferences = (AppPreferences) component.appPreferencesProvider.get();
      this.albumStorage = (AlbumStorage) component.albumStorageProvider.get();
      this.adsPreferences = (AdsPreferences) component.adsPreferencesProvider.get();
      UsageStatsManager usageStatsManager = (UsageStatsManager) component.usageStatsManagerProvider.get();
      this.appOpsManager = (AppOpsManager) component.appOpsManagerProvider.get();
    }
  }
}
