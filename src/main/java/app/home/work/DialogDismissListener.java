/*
 * Reacts to a home-screen dialog closing, with the reaction picked by the type given at
 * construction. Types 0, 2 and any other value call MainActivity.resumeBanner. Type 1 instead
 * clears the shared AdManager.bannerLoaded flag. Each branch looks up the fragment's activity only
 * when the dismiss happens, and does nothing when that activity is not a MainActivity, including
 * when the fragment is detached and getActivity returns null.
 */
package app.home.work;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.applock20.ui.activity.MainActivity;
import com.example.applock20.ui.fragments.home.MainFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ads.AdManager;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  /**
   * Selects the dismiss reaction. HomeFragmentActions passes 0 for the rating dialog, 1 for the
   * two-button grant dialog and 2 for the permission dialog.
   */
  public final int type;
  /**
   * Held for as long as the dialog keeps this listener. The activity is read from it when
   * onDismiss runs, not captured at construction.
   */
  public final MainFragment fragment;

  public DialogDismissListener(MainFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    switch (type) {
      case 0: {
        Fragment fragment = this.fragment;
        // Throws a NullPointerException at once if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        MainActivity mainActivity;
        if (activity instanceof MainActivity) {
          mainActivity = (MainActivity) activity;
        } else {
          mainActivity = null;
        }

        if (mainActivity != null) {
          MainActivity.resumeBanner(mainActivity);
        }
        break;
      }
      case 1: {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        Object mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
          // Only the flag is reset here and no banner method on the activity is called, though the
          // activity check still decides whether the write happens.
          AdManager.bannerLoaded = false;
        }
        break;
      }
      case 2: {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        MainActivity mainActivity;
        if (activity instanceof MainActivity) {
          mainActivity = (MainActivity) activity;
        } else {
          mainActivity = null;
        }

        if (mainActivity != null) {
          MainActivity.resumeBanner(mainActivity);
        }
        break;
      }
      default: {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        MainActivity mainActivity;
        if (activity instanceof MainActivity) {
          mainActivity = (MainActivity) activity;
        } else {
          mainActivity = null;
        }

        if (mainActivity != null) {
          MainActivity.resumeBanner(mainActivity);
        }
      }
    }
  }
}
