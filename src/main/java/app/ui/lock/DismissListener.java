/*
 * One dismiss listener serves four owners, choosing its behaviour from the type number given at
 * construction and casting the owner to match. Types 0 and 1 resume the banner in MainActivity
 * after the lock and unlock prompts close. Type 2 puts a touch listener on the profile apps
 * fragment's view. Any other type clears AdManager's banner-loaded flag and may hide the home
 * screen's banner container, undoing the flag that the ad branch of DialogShowListener sets on
 * show.
 */
package app.ui.lock;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.ui.adapter.TouchFeedbackListener;
import views.ViewUtils;

import com.example.applock20.R;
import com.example.applock20.ui.activity.MainActivity;
import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * Picks the branch in onDismiss; the owner must be of the class that branch casts to.
     */
    public final int type;
    public final Object owner;

    public DismissListener(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                LockPromptFragment lockPromptFragment = (LockPromptFragment) this.owner;
                Intrinsics.checkNotNullParameter(lockPromptFragment, "this$0");
                FragmentActivity activity = lockPromptFragment.getActivity();
                // When the fragment is not hosted by MainActivity, nothing is resumed.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    MainActivity.resumeBanner(mainActivity);
                    break;
                }
                break;
            case 1:
                UnlockAppsFragment unlockAppsFragment = (UnlockAppsFragment) this.owner;
                Intrinsics.checkNotNullParameter(unlockAppsFragment, "this$0");
                FragmentActivity activity2 = unlockAppsFragment.getActivity();
                MainActivity mainActivity2 = activity2 instanceof MainActivity ? (MainActivity) activity2 : null;
                if (mainActivity2 != null) {
                    MainActivity.resumeBanner(mainActivity2);
                    break;
                }
                break;
            case 2:
                SelectProfileAppsFragment selectProfileAppsFragment = (SelectProfileAppsFragment) this.owner;
                Intrinsics.checkNotNullParameter(selectProfileAppsFragment, "this$0");
                // getView is null when the fragment has no view, and then no listener is
                // installed.
                View view = selectProfileAppsFragment.getView();
                if (view != null) {
                    // The new TouchFeedbackListener replaces any touch listener the view already
                    // had.
                    view.setOnTouchListener(new TouchFeedbackListener(selectProfileAppsFragment, 0));
                    break;
                }
                break;
            default:
                AdManager adManager = (AdManager) this.owner;
                Intrinsics.checkNotNullParameter(adManager, "this$0");
                // Cleared on every dismiss, even when the banner is left alone below.
                AdManager.bannerLoaded = false;
                Integer num = AdManager.bannerContainerId;
                // Same condition as on show, so only the home screen's banner is changed.
                if (num != null && num.intValue() == 2131362243 && AdManager.bannerVisible) {
                    Activity activity3 = adManager.activity;
                    MainActivity mainActivity3 = activity3 instanceof MainActivity ? (MainActivity) activity3 : null;
                    if (mainActivity3 != null) {
                        FrameLayout bannerContainer = (FrameLayout) mainActivity3.bannerAdBinding.getValue();
                        if (bannerContainer != null) {
                            // The show branch used View.INVISIBLE; here the container goes through
                            // ViewUtils.hide instead.
                            ViewUtils.hide(bannerContainer);
                        }
                    }
                }
                break;
        }
    }
}
