/*
 * Handles the next step from intro page number mode. On the last page it navigates from the intro
 * to the main screen; otherwise it moves the ViewPager to the following page.
 */
package app.onboarding;

import app.binding.FragmentIntroBinding;

import androidx.navigation.NavDestination;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import com.example.applock20.R;
import com.example.applock20.ui.fragments.onboard.IntroFragment;

import kotlin.Pair;

import kotlin.Unit;

import app.applock.ui.LayoutListAdapter;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class IntroNextAction implements Function0 {
    public final int mode;
    public final IntroFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        IntroFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // With 3 items, mode 2 equals size minus 1 and navigates away. Mode 0 or 1 sets the pager
        // to page 1 or 2.
        if (this.mode == ((LayoutListAdapter) this$0.slideAdapter.getValue()).items.size() - 1) {
            NavDestination currentBackStackEntry = NavHostFragment.findNavController(this$0).getCurrentDestination();
            if (currentBackStackEntry != null && currentBackStackEntry.getId() == R.id.introFragment) {
                // The destination check keeps this navigate call from running once the intro is no
                // longer current. The empty bundle passes no arguments.
                NavHostFragment.findNavController(this$0).navigate(R.id.action_introFragment_to_mainFragment, BundleKt.bundleOf(new Pair[0]));
            }
        } else {
            ((FragmentIntroBinding) this$0.getBinding()).viewPager.setCurrentItem(this.mode + 1);
        }
        return Unit.INSTANCE;
    }

    public IntroNextAction(int i, IntroFragment this$0) {
        this.mode = i;
        this.fragment = this$0;
    }
}
