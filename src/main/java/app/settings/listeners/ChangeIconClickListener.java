/*
 * Click listener for the change-icon screen. The mask chosen at construction picks which code is
 * handed on. Every click shows the home ad through AdManager.showHomeAd, using the fragment's host
 * activity and a new ClickListener built from the same fragment and a code looked up from the
 * mask. All sixteen branches have the same form and differ only in that code.
 */
package app.settings.listeners;

import android.view.View;

import app.ads.AdManager;

import com.example.applock20.ui.fragments.setting.ChangeIconFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeIconClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 14 map to their own codes, and any other value
     * takes the default branch.
     */
    public final int mask;
    /**
     * Fragment whose host activity shows the ad and which is handed on to the ClickListener.
     */
    public final ChangeIconFragment perm;

    public ChangeIconClickListener(ChangeIconFragment perm, int mask) {
        this.mask = mask;
        this.perm = perm;
    }

    @Override
    public final void onClick(View view) {
        // Mask to code mapping: 0→3, 1→7, 2→6, 3→4, 4→8, 5→12, 6→1, 7→16, 8→9, 9→10, 10→5, 11→14,
        // 12→15, 13→18, 14→11, anything else→17. Example: a listener built with mask 5 hands code
        // 12 to the ClickListener.
        switch (this.mask) {
            case 0:
                ChangeIconFragment fragment = this.perm;
                // A null fragment throws here, before any ad call is made.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AdManager.showHomeAd(fragment.getHostActivity(), new ClickListener(fragment, 3));
                break;
            case 1:
                ChangeIconFragment fragment2 = this.perm;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                AdManager.showHomeAd(fragment2.getHostActivity(), new ClickListener(fragment2, 7));
                break;
            case 2:
                ChangeIconFragment fragment3 = this.perm;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                AdManager.showHomeAd(fragment3.getHostActivity(), new ClickListener(fragment3, 6));
                break;
            case 3:
                ChangeIconFragment fragment4 = this.perm;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                AdManager.showHomeAd(fragment4.getHostActivity(), new ClickListener(fragment4, 4));
                break;
            case 4:
                ChangeIconFragment fragment5 = this.perm;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                AdManager.showHomeAd(fragment5.getHostActivity(), new ClickListener(fragment5, 8));
                break;
            case 5:
                ChangeIconFragment fragment6 = this.perm;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                AdManager.showHomeAd(fragment6.getHostActivity(), new ClickListener(fragment6, 12));
                break;
            case 6:
                ChangeIconFragment fragment7 = this.perm;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                AdManager.showHomeAd(fragment7.getHostActivity(), new ClickListener(fragment7, 1));
                break;
            case 7:
                ChangeIconFragment fragment8 = this.perm;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                AdManager.showHomeAd(fragment8.getHostActivity(), new ClickListener(fragment8, 16));
                break;
            case 8:
                ChangeIconFragment fragment9 = this.perm;
                Intrinsics.checkNotNullParameter(fragment9, "this$0");
                AdManager.showHomeAd(fragment9.getHostActivity(), new ClickListener(fragment9, 9));
                break;
            case 9:
                ChangeIconFragment fragment10 = this.perm;
                Intrinsics.checkNotNullParameter(fragment10, "this$0");
                AdManager.showHomeAd(fragment10.getHostActivity(), new ClickListener(fragment10, 10));
                break;
            case 10:
                ChangeIconFragment fragment11 = this.perm;
                Intrinsics.checkNotNullParameter(fragment11, "this$0");
                AdManager.showHomeAd(fragment11.getHostActivity(), new ClickListener(fragment11, 5));
                break;
            case 11:
                ChangeIconFragment fragment12 = this.perm;
                Intrinsics.checkNotNullParameter(fragment12, "this$0");
                AdManager.showHomeAd(fragment12.getHostActivity(), new ClickListener(fragment12, 14));
                break;
            case 12:
                ChangeIconFragment fragment13 = this.perm;
                Intrinsics.checkNotNullParameter(fragment13, "this$0");
                AdManager.showHomeAd(fragment13.getHostActivity(), new ClickListener(fragment13, 15));
                break;
            case 13:
                ChangeIconFragment fragment14 = this.perm;
                Intrinsics.checkNotNullParameter(fragment14, "this$0");
                AdManager.showHomeAd(fragment14.getHostActivity(), new ClickListener(fragment14, 18));
                break;
            case 14:
                ChangeIconFragment fragment15 = this.perm;
                Intrinsics.checkNotNullParameter(fragment15, "this$0");
                AdManager.showHomeAd(fragment15.getHostActivity(), new ClickListener(fragment15, 11));
                break;
            // Catches every mask outside 0 to 14, including negative values, so no value is
            // ignored.
            default:
                ChangeIconFragment fragment16 = this.perm;
                Intrinsics.checkNotNullParameter(fragment16, "this$0");
                AdManager.showHomeAd(fragment16.getHostActivity(), new ClickListener(fragment16, 17));
                break;
        }
    }
}
