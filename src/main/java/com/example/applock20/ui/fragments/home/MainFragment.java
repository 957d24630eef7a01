/*
 * Runs the home screen: it builds a tabbed pager, binds each header button to a numbered
 * HomeFragmentActions handler, adds a back handler, and then works through a chain of permission
 * checks. The constructor registers all seven activity-result launchers and sets up the lazy view
 * models, dialog, binding and preferences. setupViews first asks for the notification permission
 * on API 33 and up. It then checks usage access and overlay and shows the permission dialog if
 * either is missing. Last, it shows a setup prompt when the lock is configured with a non-blank
 * secret. On attach, the fragment wraps its context for Hilt and injects its base-class fields,
 * once per instance.
 */
package com.example.applock20.ui.fragments.home;

import helpers.ResultCallback;

import app.binding.DualButtonBinding;
import app.binding.FragmentMainBinding;
import app.binding.RadioGroupBinding;

import kotlin.Lazy;

import base.BaseFragment;

import app.vault.backup.ActivityViewModelSupplier;

import app.home.work.HomeFragmentActions;
import app.home.work.MainFragmentBindingInflater;
import app.home.work.MainFragmentCallback;
import app.home.work.OnBackPressedScope;

import com.google.android.material.tabs.TabLayoutMediator;

import app.lock.viewmodel.AlbumDetailsViewModel;
import app.lock.viewmodel.HomeViewModel;

import utils.AlbumStorage;
import app.ui.ProfileConverters;

import app.applock.ui.TabPagerAdapter;

import app.ads.AdManager;

import views.ViewUtils;

import app.home.work.PageChangeListener;

import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;

import permission.PermissionState;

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
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentViewModelLazyKt;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.core.view.ViewCompat;

import app.di.AppComponent;
import app.di.AppComponentImpl;

public final class MainFragment extends BaseFragment<FragmentMainBinding> implements GeneratedComponentManager {
   /**
    * Each launcher pairs a result contract with a numbered MainFragmentCallback, and that callback
    * runs when the settings page or permission request it started returns.
    */
   public final ActivityResultLauncher accessibilityLauncher;
   public final ActivityResultLauncher batteryOptimizationLauncher;
   public final ActivityResultLauncher defaultAppLauncher;
   public final ActivityResultLauncher notificationPermissionLauncher;
   public final ActivityResultLauncher overlayPermissionLauncher;
   public final ActivityResultLauncher storagePermissionLauncher;
   public final ActivityResultLauncher usageAccessLauncher;
   /**
    * Each Lazy runs its supplier only on the first getValue call, and later reads return that same
    * object.
    */
   public final Lazy lazyTabLayoutMediator;
   public final Lazy mainViewModel$delegate;
   public final Lazy homeViewModel$delegate;
   public final Lazy<Dialog> lazyLockedAppsAdapter;
   public final Lazy lazyAdapter$delegate;
   public final Lazy lazyPermissionDialog$delegate;
   public final Lazy lazyPreferences;
   /**
    * Replaced each time setupViews runs, so it always belongs to the current view's pager.
    */
   public TabPagerAdapter viewPagerAdapter;
   public int currentPosition;
   /**
    * Set back to null in onDestroyView so the fragment keeps no binding for a view that no longer
    * exists.
    */
   public DualButtonBinding dialogBinding;
   /**
    * Volatile so the unlocked first check in generatedComponent sees a manager that another thread
    * has fully built; componentLock guards its creation.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Both onAttach overloads call injectMembers, and this flag makes the second call do nothing.
    */
   public boolean injected = false;
   public FragmentContextWrapper fragmentContext;
   /**
    * Copied from Hilt's getContext-fix flag. When true, getContext keeps returning the wrapper
    * after the base context becomes null.
    */
   public boolean hasFragmentContext;

   /**
    * Registration has to happen here, before the fragment starts, because
    * registerForActivityResult throws an IllegalStateException once the fragment is started.
    */
   public MainFragment() {
      super(MainFragmentBindingInflater.INSTANCE);
      this.accessibilityLauncher = this.registerForActivityResult((ActivityResultContract) new ActivityResultContracts.StartActivityForResult(), new MainFragmentCallback(this, 7));
      this.notificationPermissionLauncher = this.registerForActivityResult((ActivityResultContract) new ActivityResultContracts.RequestPermission(), new MainFragmentCallback(this, 1));
      // The view model is looked up or created only on the first getMainViewModel call, using the
      // store and factory from the numbered suppliers.
      this.mainViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AlbumDetailsViewModel.class), new ActivityViewModelSupplier(this, 24), new ActivityViewModelSupplier(this, 25), new ActivityViewModelSupplier(this, 26));
      this.homeViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ActivityViewModelSupplier(this, 27), new ActivityViewModelSupplier(this, 28), new ActivityViewModelSupplier(this, 29));
      this.lazyLockedAppsAdapter = LazyKt.lazy(new HomeFragmentActions(this, 1));
      this.storagePermissionLauncher = this.registerForActivityResult((ActivityResultContract) new ActivityResultContracts.StartActivityForResult(), new MainFragmentCallback(this, 2));
      this.batteryOptimizationLauncher = this.registerForActivityResult((ActivityResultContract) new ActivityResultContracts.RequestPermission(), new MainFragmentCallback(this, 3));
      this.usageAccessLauncher = this.registerForActivityResult((ActivityResultContract) new ActivityResultContracts.StartActivityForResult(), new MainFragmentCallback(this, 4));
      this.overlayPermissionLauncher = this.registerForActivityResult((ActivityResultContract) new ActivityResultContracts.StartActivityForResult(), new MainFragmentCallback(this, 5));
      // Unlike the other launchers, its callback is built without a reference to this fragment.
      this.defaultAppLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(6));
      this.lazyAdapter$delegate = LazyKt.lazy(new HomeFragmentActions(this, 2));
      this.lazyPermissionDialog$delegate = LazyKt.lazy(new HomeFragmentActions(this, 3));
      this.lazyTabLayoutMediator = LazyKt.lazy(new HomeFragmentActions(this, 22));
      this.lazyPreferences = LazyKt.lazy(new HomeFragmentActions(this, 0));
   }

   /**
    * The package: URI makes Settings open this app's own overlay entry. If no activity handles the
    * intent, a toast is shown and the launch is dropped. requireContext throws if the fragment is
    * detached.
    */
   public final void requestOverlayPermission() {
      Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
            Uri.parse("package:" + this.requireContext().getPackageName()));
      try {
         this.overlayPermissionLauncher.launch(intent);
      } catch (ActivityNotFoundException exception) {
         Context context = this.requireContext();
         ViewUtils.showToast(context, "Error opening overlay permission page!");
      }
   }

   /**
    * This intent opens the general usage-access list, not a page for this app. The result goes to
    * MainFragmentCallback 4.
    */
   public final void requestUsageAccessPermission() {
      Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
      try {
         this.usageAccessLauncher.launch(intent);
      } catch (ActivityNotFoundException exception) {
         Context context = this.requireContext();
         ViewUtils.showToast(context, "Error opening usage stats permission page!");
      }
   }

   public final AlbumDetailsViewModel getMainViewModel() {
      return (AlbumDetailsViewModel)this.mainViewModel$delegate.getValue();
   }

   /**
    * Built on first call and then reused; setupViews shows this same dialog each time usage access
    * or overlay is missing.
    */
   public final Dialog getPermissionDialog() {
      return (Dialog)this.lazyPermissionDialog$delegate.getValue();
   }

   /**
    * Returns the RadioGroupBinding that HomeFragmentActions 2 builds on the first call, then the
    * same instance on every later call.
    */
   public final RadioGroupBinding getAdapter() {
      return (RadioGroupBinding)this.lazyAdapter$delegate.getValue();
   }

   public final HomeViewModel getHomeViewModel() {
      return (HomeViewModel)this.homeViewModel$delegate.getValue();
   }

   @Override
   public final void setupWindowInsets() {
      FragmentMainBinding binding = (FragmentMainBinding)this.getViewBinding();
      // MainFragmentCallback 0 handles the insets that reach the root; ViewCompat delivers them
      // the same way on all API levels.
      MainFragmentCallback insetsCallback = new MainFragmentCallback(this, 0);
      // Reading the static map makes sure its class is initialized before the listener is set.
      ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsCallback);
   }

   @Override
   public final void setupViews() {
      // The pager is reached through the current binding, so it gets a new adapter whenever the
      // view is rebuilt.
      this.viewPagerAdapter = new TabPagerAdapter(this, 1);
      ((FragmentMainBinding)this.getViewBinding()).viewPager.setAdapter(this.viewPagerAdapter);
      TabLayout tabLayout = ((FragmentMainBinding)this.getViewBinding()).tabLayout;
      ViewPager2 viewPager = ((FragmentMainBinding)this.getViewBinding()).viewPager;
      // attach has to come after setAdapter, because TabLayoutMediator throws if the pager has no
      // adapter. MainFragmentCallback 6 then configures each tab as it is created.
      new TabLayoutMediator(tabLayout, viewPager, new MainFragmentCallback(this, 6)).attach();
      ((FragmentMainBinding)this.getViewBinding()).viewPager.registerOnPageChangeCallback(new PageChangeListener(this, 3));
      ImageButton btnSettings = ((FragmentMainBinding)this.getViewBinding()).btnSettings;
      // bindClick links each button to its own numbered handler, for example 4 for settings and 21
      // for rate-now.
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
      OnBackPressedDispatcher backDispatcher = this.requireActivity().getOnBackPressedDispatcher();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      // Tying the callback to the view's lifecycle removes it when the view is destroyed, so a
      // recreated view does not stack a second handler.
      backDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedScope(this));
      // POST_NOTIFICATIONS is a runtime permission only from API 33, so only this branch requests
      // it. The usage, overlay and prompt checks that follow match the else branch.
      if (Build.VERSION.SDK_INT >= 33) {
         Context notificationContext = this.requireContext();
         if (!ViewUtils.hasNotificationPermission(notificationContext)) {
            // Both static flags are set before the request launches. The return then skips the
            // usage, overlay and prompt checks on this pass.
            AdManager.bannerLoaded = true;
            PermissionState.flag = true;
            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            return;
         }

         AppOpsManager appOpsManager = this.getAppOpsManager();
         Context usageContext = this.requireContext();
         // Either missing grant counts. For example, overlay granted but usage access denied makes
         // the test true, and the dialog opens if the view still exists.
         if (!ViewUtils.hasUsageAccess(appOpsManager, usageContext) || !Settings.canDrawOverlays(this.requireContext())) {
            // When the view is gone, the method returns without showing the dialog or checking the
            // setup prompt.
            if (!this.shouldShowPermissionDialog()) {
               return;
            }

            this.getPermissionDialog().show();
            return;
         }

         // The prompt needs the configured flag and at least one of the three values to be
         // non-blank. If all three are empty or only spaces, isBlank is true for each and nothing
         // is shown.
         if (this.getPreferences().isConfigured() && (!StringsKt.isBlank(this.getPreferences().getPrimaryValue()) || !StringsKt.isBlank(this.getPreferences().getSecondaryValue()) || !StringsKt.isBlank(this.getPreferences().getTertiaryValue()))) {
            Context promptContext = this.requireContext();
            ViewUtils.showSetupPrompt(promptContext);
            return;
         }
      } else {
         // Below API 33 there is no runtime notification permission, so checking starts directly
         // with usage access and overlay.
         AppOpsManager appOpsManager = this.getAppOpsManager();
         Context usageContext = this.requireContext();
         if (!ViewUtils.hasUsageAccess(appOpsManager, usageContext) || !Settings.canDrawOverlays(this.requireContext())) {
            if (!this.shouldShowPermissionDialog()) {
               return;
            }

            this.getPermissionDialog().show();
            return;
         }

         if (this.getPreferences().isConfigured() && (!StringsKt.isBlank(this.getPreferences().getPrimaryValue()) || !StringsKt.isBlank(this.getPreferences().getSecondaryValue()) || !StringsKt.isBlank(this.getPreferences().getTertiaryValue()))) {
            Context promptContext = this.requireContext();
            ViewUtils.showSetupPrompt(promptContext);
            return;
         }
      }

   }

   @Override
   public final void onSetupFinished() {
      // This runs only while the flag is still true, so after the first run no further writes
      // happen.
      if (this.getPreferences().isFirstLaunch()) {
         SharedPreferences preferences = this.getPreferences().getSharedPreferences();
         SharedPreferences.Editor editor = preferences.edit();
         editor.putBoolean("isFirstLaunch", false);
         // apply changes the in-memory preferences at once and writes to disk in the background,
         // so a read right after already sees false.
         editor.apply();
      }

   }

   public final void ensureFragmentContext() {
      if (this.fragmentContext == null) {
         Context baseContext = super.getContext();
         // Created only once. Views inflated with this wrapper can be injected by Hilt.
         this.fragmentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
         this.hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectMembers() {
      if (!this.injected) {
         this.injected = true;
         // The object from generatedComponent is cast so its appComponent providers can fill the
         // fields of the base class.
         AppComponent component = ((AppComponentImpl) (MainFragmentInjector) this.generatedComponent()).appComponent;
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
      // View models from the lazy delegates are made through Hilt's factory, which falls back to
      // the default factory given here.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper currentContext = this.fragmentContext;
      // This check fails when a wrapper already exists for a different activity, which means the
      // same instance was attached to a second activity.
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
      // Cloning with a wrapped context means views inflated from this fragment's layouts resolve
      // through the Hilt wrapper, not the bare activity.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Returns null when the base context is null, unless the fix flag is disabled. In that case
      // the wrapper made while attached is returned.
      if (super.getContext() == null && !this.hasFragmentContext) {
         return null;
      }
      this.ensureFragmentContext();
      return this.fragmentContext;
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. Once the manager is set, reads skip the lock, and the second check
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
   public final void onDestroyView() {
      this.dialogBinding = null;
      super.onDestroyView();
   }

   // The toolbar's top margin from the layout, read once; the insets callback adds the status bar
   // height to it when there is no banner above.
   private int toolbarMarginValue = -1;

   public final int getToolbarMargin() {
      // A negative value means the margin has not been read yet. After the first read it is
      // cached, so later changes to the layout params are not seen.
      if (this.toolbarMarginValue < 0) {
         this.toolbarMarginValue = ((ViewGroup.MarginLayoutParams) ((FragmentMainBinding) this.getBinding()).llToolbar.getLayoutParams()).topMargin;
      }
      return this.toolbarMarginValue;
   }

   // The permissions dialog is shown or dismissed only while this screen is shown (the result
   // callbacks also guard its dismissal with this, so it must not test the dialog itself).
   public final boolean shouldShowPermissionDialog() {
      // isAdded alone is not enough, because a fragment can still be added after its view has been
      // destroyed, and then getView returns null.
      return this.isAdded() && this.getView() != null;
   }

   // The lock settings (enabled flag and the three secrets) the permission callbacks check.
   public final AppPreferences getLockConfig() {
      return this.getAppPreferences();
   }
   // The permission dialog's actions call the two settings openers under these names.
   public final void openOverlayPermissionSettings() {
      this.requestOverlayPermission();
   }

   public final void openUsageAccessSettings() {
      this.requestUsageAccessPermission();
   }
}
