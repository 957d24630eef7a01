package app.onboarding;

import app.binding.FragmentIntroBinding;

import V0.x_2;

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
        // Mode holds the page index; on the last page it leaves the intro, otherwise it advances
        // one page.
        if (this.mode == ((LayoutListAdapter) this$0.slideAdapter.getValue()).items.size() - 1) {
            x_2 currentBackStackEntry = M1.f_2.q(this$0).b.g();
            // The current-destination check stops a double tap from navigating twice.
            if (currentBackStackEntry != null && currentBackStackEntry.T.b == R.id.introFragment) {
                M1.f_2.q(this$0).b(R.id.action_introFragment_to_mainFragment, F.e_2.j(new Pair[0]));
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
