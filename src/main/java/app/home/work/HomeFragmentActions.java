/*
 * Packs the home screen's callbacks into one Function0 whose behavior, and whose return value, are
 * chosen by an action code. Codes 0, 1 and 3 build and return the rating, grant and permission
 * dialogs, attach DialogShowListener and DialogDismissListener with matching types, and wire their
 * buttons to further HomeFragmentActions. Codes 2 and the default return inflated bindings. The
 * remaining codes return Unit: most first confirm the home destination, then navigate, show a
 * dialog, or call AdManager.showHomeAd with a follow-up action. Codes 13 to 15 and 17 request
 * storage, overlay or usage-access permission.
 */
package app.home.work;

import androidx.navigation.NavController;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDestination;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AdManager;
import app.binding.DualButtonBinding;
import app.binding.RadioGroupBinding;
import app.binding.RatingBarBinding;
import app.ui.ProfileConverters;
import app.ui.dialog.DialogClickListener;
import app.ui.lock.DismissDialogAction;
import views.ViewUtils;

import com.example.applock20.ui.fragments.home.MainFragment;
import com.google.android.material.button.MaterialButton;

import java.util.Arrays;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;

public final class HomeFragmentActions implements Function0 {
  /**
   * Selects the branch in invoke. Branches create new instances with other codes to chain work;
   * for example, 4 passes 7 to the ad call.
   */
  public final int action;
  public final MainFragment fragment;

  public HomeFragmentActions(MainFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (action) {
      case 0: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext throws IllegalStateException when the fragment is detached, so the
        // dialog-building codes must run while it is attached.
        Dialog dialog = new Dialog(fragment.requireContext());
        // The binding comes from the fragment's lazy field, so every call to this branch reuses
        // the same RatingBarBinding and root view. Building a second dialog while the first still
        // holds that root would break Android's rule that a view has only one parent.
        Lazy ratingBinding = fragment.lazyTabLayoutMediator;
        dialog.setContentView(((RatingBarBinding) ratingBinding.getValue()).rootView);
        // Can be cancelled by back press or an outside touch, unlike the grant and permission
        // dialogs built below.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
          // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the window width and
          // sizes its height to its content. The transparent resource replaces the default window
          // background.
          window.setLayout(-1, -2);
          window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        MaterialButton rateButton = ((RatingBarBinding) ratingBinding.getValue()).actionButton;
        Intrinsics.checkNotNullExpressionValue(rateButton, "btnRate");
        // Tapping Rate runs action 6, which reads the star value from this same lazy binding.
        ProfileConverters.setOnSafeClick(rateButton, new HomeFragmentActions(fragment, 6));

        RatingBarBinding ratingBarBinding = (RatingBarBinding) ratingBinding.getValue();
        ratingBarBinding.titleView.setOnClickListener(new DialogClickListener(dialog, 1));

        DialogInterface.OnShowListener showListener = new DialogShowListener(fragment, 0);
        dialog.setOnShowListener(showListener);
        DialogInterface.OnDismissListener dismissListener = new DialogDismissListener(fragment, 0);
        // Type 0 pairs onAdLoaded when the dialog shows with resumeBanner when it is dismissed.
        dialog.setOnDismissListener(dismissListener);
        return dialog;
      }
      case 1: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DualButtonBinding binding2 = fragment.dialogBinding;
        Dialog dialog = null;
        // Inflates the grant layout only when fragment.dialogBinding is still null and caches the
        // result there. Later calls skip straight to building a dialog around the cached views.
        l1:
        {
          if (binding2 == null) {
            View view = fragment.getLayoutInflater().inflate(2131558462, null, false);
            // resourceId is updated before each lookup. When one lookup comes back null, the
            // thrown message then names the first missing view; for example, a missing second
            // button reports its own ID rather than the first button's.
            int resourceId = 2131361971;
            MaterialButton primaryButton = (MaterialButton) ViewUtils.findChildViewById(view, 2131361971);
            if (primaryButton != null) {
              resourceId = 2131361979;
              MaterialButton secondaryButton = (MaterialButton) ViewUtils.findChildViewById(view, 2131361979);
              if (secondaryButton != null) {
                resourceId = 2131362070;
                TextView textView = (TextView) ViewUtils.findChildViewById(view, 2131362070);
                if (textView != null) {
                  fragment.dialogBinding = new DualButtonBinding((ConstraintLayout) view, secondaryButton, primaryButton, 1);
                  break l1;
                }
              }
            }

            // Reached only when a required child is absent. getResourceName turns the numeric ID
            // into a readable name for the exception.
            String resourceName = view.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
          }
        }

        DualButtonBinding binding3 = fragment.dialogBinding;
        if (binding3 != null) {
          dialog = new Dialog(fragment.requireContext());
          dialog.setContentView(binding3.rootView);
          // Back press and outside touches do not close this dialog, so closing it is left to code
          // such as the button handlers below.
          dialog.setCancelable(false);
          dialog.setCanceledOnTouchOutside(false);
          Window window = dialog.getWindow();
          if (window != null) {
            window.setLayout(-1, -2);
            window.setBackgroundDrawableResource(android.R.color.transparent);
          }

          MaterialButton secondaryButton = binding3.secondaryButton;
          Intrinsics.checkNotNullExpressionValue(secondaryButton, "btnNotNow");
          // The secondary button gets a DismissDialogAction bound to this dialog. The primary
          // button runs action 13 to request storage access.
          ProfileConverters.setOnSafeClick(secondaryButton, new DismissDialogAction(dialog, 2));

          MaterialButton primaryButton = binding3.primaryButton;
          Intrinsics.checkNotNullExpressionValue(primaryButton, "btnGrant");
          ProfileConverters.setOnSafeClick(primaryButton, new HomeFragmentActions(fragment, 13));

          DialogInterface.OnShowListener showListener = new DialogShowListener(fragment, 1);
          dialog.setOnShowListener(showListener);

          DialogInterface.OnDismissListener dismissListener = new DialogDismissListener(fragment, 1);
          dialog.setOnDismissListener(dismissListener);
        }

        // Cannot be null here: the block above either assigns dialogBinding or throws.
        return dialog;
      }
      case 2: {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Returns a new RadioGroupBinding, inflated with the fragment's layout inflater, on each
        // call.
        return RadioGroupBinding.inflate(fragment.getLayoutInflater());
      }
      case 3: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Dialog dialog = new Dialog(fragment.requireContext());
        // The content is the fragment's adapter binding, whose two radio buttons
        // DialogShowListener type 2 re-checks on every show.
        dialog.setContentView(fragment.getAdapter().rootView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
          window.setLayout(-1, -2);
          window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        DialogInterface.OnShowListener showListener = new DialogShowListener(fragment, 2);
        dialog.setOnShowListener(showListener);

        DialogInterface.OnDismissListener dismissListener = new DialogDismissListener(fragment, 2);
        dialog.setOnDismissListener(dismissListener);

        RadioButton firstRadio = fragment.getAdapter().firstRadio;
        Intrinsics.checkNotNullExpressionValue(firstRadio, "radioDisplayOverApps");
        // Radio taps run 14 and 15, and each opens its settings screen only when that grant is
        // missing. The grant button runs 17, which handles both grants in order.
        ProfileConverters.setOnSafeClick(firstRadio, new HomeFragmentActions(fragment, 14));

        RadioButton secondRadio = fragment.getAdapter().secondRadio;
        Intrinsics.checkNotNullExpressionValue(secondRadio, "radioUsageAccess");
        ProfileConverters.setOnSafeClick(secondRadio, new HomeFragmentActions(fragment, 15));

        MaterialButton optionButton = fragment.getAdapter().optionButton;
        Intrinsics.checkNotNullExpressionValue(optionButton, "btnGrant");
        ProfileConverters.setOnSafeClick(optionButton, new HomeFragmentActions(fragment, 17));

        return dialog;
      }
      case 4: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination entry = controller.getCurrentDestination();
        // Only act while the home screen is the current destination.
        boolean onHome;
        if (entry != null && entry.getId() == 2131362243) {
          onHome = true;
        } else {
          onHome = false;
        }

        if (onHome) {
          // Action 7 repeats the home check itself. If the destination has changed by the time
          // AdManager invokes it, no navigation happens.
          AdManager.showHomeAd(fragment.getAdManager(), new HomeFragmentActions(fragment, 7));
        }

        return Unit.INSTANCE;
      }
      case 5: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination entry = controller.getCurrentDestination();
        boolean onHome;
        // NavController.navigate throws IllegalArgumentException when an action cannot be found
        // from the current destination. Skipping the call away from home avoids that.
        if (entry != null && entry.getId() == 2131362243) {
          onHome = true;
        } else {
          onHome = false;
        }

        if (onHome) {
          NavController navController = NavHostFragment.findNavController(fragment);
          // Reached as the ad follow-up of action 10.
          ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131361862);
          navController.navigate(directions);
        }

        return Unit.INSTANCE;
      }
      case 6: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The rating is the star value from the shared rating binding.
        float rating = ((RatingBarBinding) fragment.lazyTabLayoutMediator.getValue()).ratingBar.getRating();
        ActivityResultLauncher launcher = fragment.defaultAppLauncher;
        // breaking l2 skips the toast after a successful launch. Breaking l3, or leaving either
        // catch below, lands on the toast.
        l2:
        {
          Intent intent;
          l3:
          {
            boolean highRating;
            // Ratings above 3 go to the store page and 3 or lower go to email feedback; for
            // example, 3.5 opens the store and 3.0 opens an email chooser.
            if (rating > 3.0F) {
              highRating = true;
            } else {
              highRating = false;
            }

            if (highRating) {
              // The store link is built from the running package name, so it follows the build's
              // application ID.
              intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName()));
            } else {
              Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:feedback@app.example"));

              try {
                // A chooser wraps the SENDTO intent so the user picks an email app. If this throws
                // ActivityNotFoundException, control goes straight to the toast.
                intent = Intent.createChooser(emailIntent, "Choose an email client...");
              } catch (ActivityNotFoundException ex) {
                break l3;
              }
            }

            try {
              // An ActivityNotFoundException from the launcher, when nothing can handle the
              // intent, also ends at the toast.
              launcher.launch(intent);
              break l2;
            } catch (ActivityNotFoundException ex) {
              // falls through to the toast below
            }
          }

          Context context = fragment.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
          ViewUtils.showToast(context, "No App can handle this action");
        }

        return Unit.INSTANCE;
      }
      case 7: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination entry = controller.getCurrentDestination();
        boolean onHome;
        if (entry != null && entry.getId() == 2131362243) {
          onHome = true;
        } else {
          onHome = false;
        }

        if (onHome) {
          NavController navController = NavHostFragment.findNavController(fragment);
          // Reached as the ad follow-up of action 4.
          ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131361867);
          navController.navigate(directions);
        }

        return Unit.INSTANCE;
      }
      case 8: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination entry = controller.getCurrentDestination();
        boolean onHome;
        if (entry != null && entry.getId() == 2131362243) {
          onHome = true;
        } else {
          onHome = false;
        }

        if (onHome) {
          // From SDK 30, storage access means all-files access, read with
          // Environment.isExternalStorageManager. Below SDK 30 it means the WRITE_EXTERNAL_STORAGE
          // runtime permission, where 0 is PERMISSION_GRANTED.
          boolean hasStorageAccess;
          if (Build.VERSION.SDK_INT >= 30) {
            hasStorageAccess = Environment.isExternalStorageManager();
          } else {
            boolean permissionGranted;
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
              permissionGranted = true;
            } else {
              permissionGranted = false;
            }

            hasStorageAccess = permissionGranted;
          }

          if (hasStorageAccess) {
            // Reloads locked apps, stats, installed apps and settings first, then navigates by ID
            // with an empty argument Bundle.
            fragment.getHomeViewModel().reloadLockedApps();
            fragment.getHomeViewModel().reloadStats();
            fragment.getMainViewModel().loadInstalledApps();
            fragment.getMainViewModel().loadSettings();
            NavController navController = NavHostFragment.findNavController(fragment);
            Bundle args = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
            navController.navigate(2131361869, args);
          } else {
            // Without access, shows the Dialog held by the fragment's lazyLockedAppsAdapter field
            // instead. A null value means nothing is shown.
            Dialog permissionDialog = (Dialog) fragment.lazyLockedAppsAdapter.getValue();
            if (permissionDialog != null) {
              permissionDialog.show();
            }
          }
        }

        return Unit.INSTANCE;
      }
      case 9: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination entry = controller.getCurrentDestination();
        boolean onHome;
        if (entry != null && entry.getId() == 2131362243) {
          onHome = true;
        } else {
          onHome = false;
        }

        if (onHome) {
          NavController navController = NavHostFragment.findNavController(fragment);
          // Reached as the ad follow-up of action 18.
          ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131361868);
          navController.navigate(directions);
        }

        return Unit.INSTANCE;
      }
      case 10: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination entry = controller.getCurrentDestination();
        boolean onHome;
        if (entry != null && entry.getId() == 2131362243) {
          onHome = true;
        } else {
          onHome = false;
        }

        if (onHome) {
          // RequestIntruderSelfie runs in the fragment's lifecycle scope, so it is cancelled when
          // that lifecycle is destroyed. launch returns at once, so the ad request below does not
          // wait for it. The ad follow-up is action 5.
          BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestIntruderSelfie(fragment));
          AdManager.showHomeAd(fragment.getAdManager(), new HomeFragmentActions(fragment, 5));
        }

        return Unit.INSTANCE;
      }
      case 11: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination entry = controller.getCurrentDestination();
        boolean onHome;
        if (entry != null && entry.getId() == 2131362243) {
          onHome = true;
        } else {
          onHome = false;
        }

        if (onHome) {
          NavController navController = NavHostFragment.findNavController(fragment);
          // Reached as the ad follow-up of action 16.
          ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131361865);
          navController.navigate(directions);
        }

        return Unit.INSTANCE;
      }
      case 12: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination entry = controller.getCurrentDestination();
        boolean onHome;
        if (entry != null && entry.getId() == 2131362243) {
          onHome = true;
        } else {
          onHome = false;
        }

        if (onHome) {
          NavController navController = NavHostFragment.findNavController(fragment);
          // Reached as the ad follow-up of action 19.
          ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131361864);
          navController.navigate(directions);
        }

        return Unit.INSTANCE;
      }
      case 13: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ActivityResultLauncher launcher = fragment.storagePermissionLauncher;
        // On SDK 30 and above, access is granted on the all-files-access settings page. This first
        // intent targets this app's package directly.
        if (Build.VERSION.SDK_INT >= 30) {
          try {
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
            launcher.launch(intent);
          } catch (Exception ex) {
            // If building or launching the package-specific intent throws, the general
            // all-files-access screen is opened instead, without package data.
            Intent intent = new Intent();
            intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
            launcher.launch(intent);
          }
        } else {
          // Below SDK 30, the WRITE_EXTERNAL_STORAGE permission string is passed to the fragment's
          // batteryOptimizationLauncher.
          fragment.batteryOptimizationLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }

        return Unit.INSTANCE;
      }
      case 14: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Opens overlay settings only when the grant is missing, so tapping the radio while access
        // is already granted does nothing.
        if (!Settings.canDrawOverlays(fragment.requireContext())) {
          fragment.openOverlayPermissionSettings();
        }

        return Unit.INSTANCE;
      }
      case 15: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppOpsManager manager = fragment.getAppOpsManager();
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        if (!ViewUtils.hasUsageAccess(manager, context)) {
          // Opens usage-access settings only when ViewUtils.hasUsageAccess reports no access.
          fragment.openUsageAccessSettings();
        }

        return Unit.INSTANCE;
      }
      case 16: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination entry = controller.getCurrentDestination();
        boolean onHome;
        if (entry != null && entry.getId() == 2131362243) {
          onHome = true;
        } else {
          onHome = false;
        }

        if (onHome) {
          AdManager.showHomeAd(fragment.getAdManager(), new HomeFragmentActions(fragment, 11));
        }

        return Unit.INSTANCE;
      }
      case 17: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Checks one grant per tap, in a fixed order. With both grants missing, the first tap
        // opens overlay settings only. Once overlay is granted, the next tap opens usage access.
        // With both granted, nothing happens.
        if (!Settings.canDrawOverlays(fragment.requireContext())) {
          fragment.openOverlayPermissionSettings();
        } else {
          AppOpsManager manager = fragment.getAppOpsManager();
          Context context = fragment.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
          if (!ViewUtils.hasUsageAccess(manager, context)) {
            fragment.openUsageAccessSettings();
          }
        }

        return Unit.INSTANCE;
      }
      case 18: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination entry = controller.getCurrentDestination();
        boolean onHome;
        if (entry != null && entry.getId() == 2131362243) {
          onHome = true;
        } else {
          onHome = false;
        }

        if (onHome) {
          // Same pattern as action 10: RequestThemes runs in the lifecycle scope without blocking,
          // and the ad follow-up is action 9.
          BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestThemes(fragment));
          AdManager.showHomeAd(fragment.getAdManager(), new HomeFragmentActions(fragment, 9));
        }

        return Unit.INSTANCE;
      }
      case 19: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination entry = controller.getCurrentDestination();
        boolean onHome;
        if (entry != null && entry.getId() == 2131362243) {
          onHome = true;
        } else {
          onHome = false;
        }

        if (onHome) {
          // The ad follow-up is action 12.
          AdManager.showHomeAd(fragment.getAdManager(), new HomeFragmentActions(fragment, 12));
        }

        return Unit.INSTANCE;
      }
      case 20: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination entry = controller.getCurrentDestination();
        boolean onHome;
        if (entry != null && entry.getId() == 2131362243) {
          onHome = true;
        } else {
          onHome = false;
        }

        if (onHome) {
          // The ad follow-up is action 8, which checks storage access before it navigates.
          AdManager.showHomeAd(fragment.getAdManager(), new HomeFragmentActions(fragment, 8));
        }

        return Unit.INSTANCE;
      }
      case 21: {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination entry = controller.getCurrentDestination();
        boolean onHome;
        if (entry != null && entry.getId() == 2131362243) {
          onHome = true;
        } else {
          onHome = false;
        }

        if (onHome) {
          Lazy lazyDialog = fragment.lazyPreferences;
          // The isShowing check means repeated taps never call show on a dialog that is already on
          // screen.
          if (!((Dialog) lazyDialog.getValue()).isShowing()) {
            ((Dialog) lazyDialog.getValue()).show();
          }
        }

        return Unit.INSTANCE;
      }
      default: {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any code outside 0 to 21 lands here and returns a freshly inflated RatingBarBinding.
        return RatingBarBinding.inflate(fragment.getLayoutInflater());
      }
    }
  }
}
