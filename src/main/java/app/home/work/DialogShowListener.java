/*
 * Runs when a home-screen dialog appears. Every type calls onAdLoaded on the hosting MainActivity
 * when the fragment is attached to one. Type 2, used for the permission dialog, then also syncs
 * that dialog's two radio buttons with the live overlay and usage-access grants, read through the
 * fragment's adapter. The checks therefore reflect the state at each show rather than when the
 * dialog was built.
 */
package app.home.work;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.applock20.ui.activity.MainActivity;
import com.example.applock20.ui.fragments.home.MainFragment;

import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class DialogShowListener implements DialogInterface.OnShowListener {
  /**
   * Matches the type passed to DialogDismissListener for the same dialog: 0 for rating, 1 for
   * grant, 2 for permission. Any other value behaves like 0.
   */
  public final int type;
  public final MainFragment fragment;

  public DialogShowListener(MainFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    switch (type) {
      case 0: {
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
          mainActivity.onAdLoaded();
        }
        break;
      }
      case 1: {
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
          mainActivity.onAdLoaded();
        }
        break;
      }
      case 2: {
        // Typed as MainFragment rather than Fragment in this branch because it needs getAdapter
        // and getAppOpsManager.
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        MainActivity mainActivity;
        if (activity instanceof MainActivity) {
          mainActivity = (MainActivity) activity;
        } else {
          mainActivity = null;
        }

        if (mainActivity != null) {
          mainActivity.onAdLoaded();
        }

        // Reflect the current permission state in the radio buttons.
        fragment.getAdapter().firstRadio.setChecked(Settings.canDrawOverlays(fragment.requireContext()));
        // Usage access comes from ViewUtils.hasUsageAccess with the fragment's AppOpsManager.
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // branch needs the dialog to be shown while it is attached.
        CompoundButton usageRadio = fragment.getAdapter().secondRadio;
        AppOpsManager manager = fragment.getAppOpsManager();
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        usageRadio.setChecked(ViewUtils.hasUsageAccess(manager, context));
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
          mainActivity.onAdLoaded();
        }
      }
    }
  }
}
