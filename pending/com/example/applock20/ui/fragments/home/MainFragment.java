package com.example.applock20.ui.fragments.home;

import callbacks.ResultCallback;

import databinding.DialogBinding;
import app.binding.FragmentMainBinding;
import app.binding.RadioGroupBinding;

import C.l_2;

import base.BaseFragment;

import app.vault.backup.ActivityViewModelSupplier;

import app.home.work.HomeFragmentActions;
import app.home.work.MainFragmentBindingInflater;
import app.home.work.MainFragmentCallback;
import home.MainFragmentInjector;
import app.home.work.OnBackPressedScope;

import O3.n_2;

import app.lock.viewmodel.AlbumDetailsViewModel;
import app.lock.viewmodel.HomeViewModel;

import utils.AlbumStorage;
import utils.ProfileConverters;

import adapters.HomePagerAdapter;

import app.ads.AdManager;

import helpers.ViewUtils;

import pager.PageChangeCallback;

import prefs.AdsPreferences;
import prefs.AppPreferences;

import state.AppState;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.X_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import c.A_2;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import l5.f_2;
import l5.j;

import n5.b_2;

import t0.Q_2;

import di.AppComponentImpl;
import di.FragmentComponentImpl;

/**
 * Home screen fragment with a tabbed pager. On first setup it also walks the user through
 * notification, usage access and overlay permissions before showing a setup prompt.
 */
public final class MainFragment extends BaseFragment<FragmentMainBinding> implements b_2 {
   public final e.c_2 accessibilityLauncher;
   public final e.c_2 batteryOptimizationLauncher;
   public final e.c_2 defaultAppLauncher;
   public final e.c_2 notificationPermissionLauncher;
   public final e.c_2 overlayPermissionLauncher;
   public final e.c_2 storagePermissionLauncher;
   public final e.c_2 usageAccessLauncher;
   public final q5.h_2 lazyTabLayoutMediator$delegate;
   public final l_2 mainViewModel$delegate;
   public final l_2 homeViewModel$delegate;
   public final q5.h_2 lazyLockedAppsAdapter$delegate;
   public final q5.h_2 lazyAdapter$delegate;
   public final q5.h_2 lazyPermissionDialog$delegate;
   public final q5.h_2 lazyPreferences$delegate;
   public HomePagerAdapter viewPagerAdapter;
   public int currentPosition;
   public DialogBinding dialogBinding;
   public volatile f_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public j fragmentContext;
   public boolean hasFragmentContext;

   /**
    * Activity result launchers are registered in the constructor, because registration has to
    * happen before the fragment reaches CREATED. Moving these calls into a later callback would
    * throw at runtime.
    */
   public MainFragment() {
      super(MainFragmentBindingInflater.INSTANCE);
      this.accessibilityLauncher = this.registerForActivityResult(new X_2(3), new MainFragmentCallback(this, 7));
      this.notificationPermissionLauncher = this.registerForActivityResult(new X_2(2), new MainFragmentCallback(this, 1));
      this.mainViewModel$delegate = E.p_2.o(this, E5.p_2.a(AlbumDetailsViewModel.class), new ActivityViewModelSupplier(this, 24), new ActivityViewModelSupplier(this, 25), new ActivityViewModelSupplier(this, 26));
      this.homeViewModel$delegate = E.p_2.o(this, E5.p_2.a(HomeViewModel.class), new ActivityViewModelSupplier(this, 27), new ActivityViewModelSupplier(this, 28), new ActivityViewModelSupplier(this, 29));
      this.lazyLockedAppsAdapter$delegate = new q5.h_2(new HomeFragmentActions(this, 1));
      this.storagePermissionLauncher = this.registerForActivityResult(new X_2(3), new MainFragmentCallback(this, 2));
      this.batteryOptimizationLauncher = this.registerForActivityResult(new X_2(2), new MainFragmentCallback(this, 3));
      this.usageAccessLauncher = this.registerForActivityResult(new X_2(3), new MainFragmentCallback(this, 4));
      this.overlayPermissionLauncher = this.registerForActivityResult(new X_2(3), new MainFragmentCallback(this, 5));
      this.defaultAppLauncher = this.registerForActivityResult(new X_2(3), new ResultCallback(6));
      this.lazyAdapter$delegate = new q5.h_2(new HomeFragmentActions(this, 2));
      this.lazyPermissionDialog$delegate = new q5.h_2(new HomeFragmentActions(this, 3));
      this.lazyTabLayoutMediator$delegate = new q5.h_2(new HomeFragmentActions(this, 22));
      this.lazyPreferences$delegate = new q5.h_2(new HomeFragmentActions(this, 0));
   }

   /**
    * The settings page is opened for this app's own package, so the URI carries the package name
    * from the current context.
    */
   public final void requestOverlayPermission() {
      Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
            Uri.parse("package:" + this.requireContext().getPackageName()));
      // Some devices have no activity for this settings action. Launching then fails with
      // ActivityNotFoundException, and the user gets a toast instead of a crash.
      try {
         this.overlayPermissionLauncher.a(intent);
      } catch (ActivityNotFoundException exception) {
         Context context = this.requireContext();
         ViewUtils.showToast(context, "Error opening overlay permission page!");
      }
   }

   /**
    * The usage access settings page takes no package URI, so the generic settings screen opens.
    */
   public final void requestUsageAccessPermission() {
      Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
      try {
         this.usageAccessLauncher.a(intent);
      } catch (ActivityNotFoundException exception) {
         Context context = this.requireContext();
         ViewUtils.showToast(context, "Error opening usage stats permission page!");
      }
   }

   public final AlbumDetailsViewModel getMainViewModel() {
      return (AlbumDetailsViewModel)this.mainViewModel$delegate.getValue();
   }

   public final Dialog getPermissionDialog() {
      return (Dialog)this.lazyPermissionDialog$delegate.getValue();
   }

   public final RadioGroupBinding getAdapter() {
      return (RadioGroupBinding)this.lazyAdapter$delegate.getValue();
   }

   public final HomeViewModel getHomeViewModel() {
      return (HomeViewModel)this.homeViewModel$delegate.getValue();
   }

   @Override
   public final void setupWindowInsets() {
      FragmentMainBinding binding = (FragmentMainBinding)this.getViewBinding();
      MainFragmentCallback insetsCallback = new MainFragmentCallback(this, 0);
      // Reading the static map makes sure its class is initialized before the listener is set.
      WeakHashMap viewMap = Q_2.a;
      t0.E_2.u(binding.root, insetsCallback);
   }

   @Override
   public final void setupViews() {
      // The adapter is kept in a field so that the tab mediator and page callback below see the
      // same instance the pager uses.
      this.viewPagerAdapter = new HomePagerAdapter(this, 1);
      ((FragmentMainBinding)this.getViewBinding()).viewPager.setAdapter(this.viewPagerAdapter);
      TabLayout tabLayout = ((FragmentMainBinding)this.getViewBinding()).tabLayout;
      ViewPager2 viewPager = ((FragmentMainBinding)this.getViewBinding()).viewPager;
      // The tab mediator is attached after the adapter is set. Tabs are built from the adapter's
      // item count, so the adapter must exist first.
      new n_2(tabLayout, viewPager, new MainFragmentCallback(this, 6)).a();
      ((FragmentMainBinding)this.getViewBinding()).viewPager.a(new PageChangeCallback(this, 3));
      ImageButton btnSettings = ((FragmentMainBinding)this.getViewBinding()).btnSettings;
      ProfileConverters.bindClick(btnSettings, new HomeFragmentActions(this, 4));
      TextView btnIntruderSelfie = ((FragmentMainBinding)this.getViewBinding()).btnIntruderSelfie;
      ProfileConverters.bindClick(btnIntruderSelfie, new HomeFragmentActions(this, 10));
      ImageButton btnSearch = ((FragmentMainBinding)this.getViewBinding()).btnSearch;
      ProfileConverters.bindClick(btnSearch, new HomeFragmentActions(this, 16));
      TextView btnThemes = ((FragmentMainBinding)this.getViewBinding()).btnThemes;
      ProfileConverters.bindClick(btnThemes, new HomeFragmentActions(this, 18));
      TextView btnProfiles = ((FragmentMainBinding)this.getViewBinding()).btnProfiles;
      ProfileConverters.bindClick(btnProfiles, new HomeFragmentActions(this, 19));
      TextView btnVault = ((FragmentMainBinding)this.getViewBinding()).btnVault;
      ProfileConverters.bindClick(btnVault, new HomeFragmentActions(this, 20));
      TextView btnRateNow = ((FragmentMainBinding)this.getViewBinding()).btnRateNow;
      ProfileConverters.bindClick(btnRateNow, new HomeFragmentActions(this, 21));
      // The back callback is tied to the view lifecycle, so it is removed when the view is
      // destroyed. Tying it to the fragment instead would stack a new callback each time the view
      // is recreated.
      A_2 backDispatcher = this.requireActivity().a();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      backDispatcher.a(viewLifecycleOwner, new OnBackPressedScope(this));
      // From API 33 the notification permission comes first. While that request is pending, the
      // rest of the permission chain does not run, because the method returns.
      if (Build.VERSION.SDK_INT >= 33) {
         Context notificationContext = this.requireContext();
         if (!ViewUtils.hasNotificationPermission(notificationContext)) {
            // These flags are set before the launcher fires, so other code can tell that a system
            // permission request is in progress.
            AdManager.bannerLoaded = true;
            AppState.isRequestingPermission = true;
            this.notificationPermissionLauncher.a("android.permission.POST_NOTIFICATIONS");
            return;
         }

         AppOpsManager appOpsManager = this.getAppOpsManager();
         Context usageContext = this.requireContext();
         // Usage access and overlay permission are checked together. If either is missing, the
         // permission dialog is shown, but only when shouldShowPermissionDialog allows it.
         if (!ViewUtils.hasUsageAccess(appOpsManager, usageContext) || !Settings.canDrawOverlays(this.requireContext())) {
            if (!this.shouldShowPermissionDialog()) {
               return;
            }

            this.getPermissionDialog().show();
            return;
         }

         // The setup prompt appears only when configuration is marked done and at least one of the
         // three stored values is not blank by M5.h_2.b0. It comes after all permissions are
         // granted.
         if (this.getPreferences().isConfigured() && (!M5.h_2.b0(this.getPreferences().getPrimaryValue()) || !M5.h_2.b0(this.getPreferences().getSecondaryValue()) || !M5.h_2.b0(this.getPreferences().getTertiaryValue()))) {
            Context promptContext = this.requireContext();
            ViewUtils.showSetupPrompt(promptContext);
            return;
         }
      } else {
         // Below API 33 there is no runtime notification permission, so the flow starts directly
         // at the usage access and overlay checks.
         AppOpsManager appOpsManager = this.getAppOpsManager();
         Context usageContext = this.requireContext();
         if (!ViewUtils.hasUsageAccess(appOpsManager, usageContext) || !Settings.canDrawOverlays(this.requireContext())) {
            if (!this.shouldShowPermissionDialog()) {
               return;
            }

            this.getPermissionDialog().show();
            return;
         }

         if (this.getPreferences().isConfigured() && (!M5.h_2.b0(this.getPreferences().getPrimaryValue()) || !M5.h_2.b0(this.getPreferences().getSecondaryValue()) || !M5.h_2.b0(this.getPreferences().getTertiaryValue()))) {
            Context promptContext = this.requireContext();
            ViewUtils.showSetupPrompt(promptContext);
            return;
         }
      }

   }

   @Override
   public final void onSetupFinished() {
      // The first launch flag is cleared exactly once. apply writes the change asynchronously, so
      // a read right after this may still see the old value in a different preferences instance.
      if (this.getPreferences().isFirstLaunch()) {
         SharedPreferences preferences = this.getPreferences().getSharedPreferences();
         SharedPreferences.Editor editor = preferences.edit();
         editor.putBoolean("isFirstLaunch", false);
         editor.apply();
      }

   }

   /**
    * The wrapped context is created lazily, at most once per fragment. The flag records whether a
    * base context was present when it was made.
    */
   public final void ensureFragmentContext() {
      if (this.fragmentContext == null) {
         Context baseContext = super.getContext();
         this.fragmentContext = new j(baseContext, this);
         this.hasFragmentContext = F.e_2.y(super.getContext());
      }
   }

   /**
    * Injection runs once even though both onAttach overloads call it. The guard flag is set first,
    * so a second attach skips the provider lookups.
    */
   public final void injectMembers() {
      if (!this.injected) {
         this.injected = true;
         AppComponentImpl component = ((FragmentComponentImpl) (MainFragmentInjector) this.d()).appComponent;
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
      return B.e_2.w(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      j currentContext = this.fragmentContext;
      // If a wrapped context already exists, the fragment must be attaching to the same activity.
      // A retained fragment reattached to a new activity fails this check.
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
      // The inflater is cloned around a wrapping context, so views inflated by this fragment
      // resolve through the fragment's component.
      return inflater.cloneInContext(new j(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Returns null only when the fragment is detached and no context was ever recorded.
      // Otherwise it always returns the wrapped context.
      if (super.getContext() == null && !this.hasFragmentContext) {
         return null;
      }
      this.ensureFragmentContext();
      return this.fragmentContext;
   }

   @Override
   public final Object d() {
      // This is double-checked locking. The volatile field makes the component manager visible to
      // other threads once it is published, and the lock keeps it from being built twice.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new f_2(this);
            }
         }
      }

      return this.componentManager.d();
   }

   @Override
   public final void onDestroyView() {
      // The dialog binding is dropped before the view is torn down, so it does not keep a
      // reference to destroyed views.
      this.dialogBinding = null;
      super.onDestroyView();
   }
}
