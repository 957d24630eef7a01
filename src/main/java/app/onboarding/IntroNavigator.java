/*
 * Holds one of two actions for the intro fragment, chosen by mode. Mode 0 builds the page adapter
 * from the fragment's page layout IDs. Any other mode leaves the intro for the main screen.
 */
package app.onboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.applock.ui.LayoutListAdapter;

import com.example.applock20.R;
import com.example.applock20.ui.fragments.onboard.IntroFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IntroNavigator implements Function0 {
    public final int mode;
    public final IntroFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 returns the new adapter. Every other value falls to the default branch and
        // returns Unit.
        switch (this.mode) {
            case 0:
                IntroFragment introFragment = this.fragment;
                Intrinsics.checkNotNullParameter(introFragment, "this$0");
                return new LayoutListAdapter(introFragment.pageLayoutIds);
            default:
                IntroFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavDestination currentBackStackEntry = NavHostFragment.findNavController(this$0).getCurrentDestination();
                // Navigation happens only while the intro is the current destination. A repeated
                // call after the move has already happened therefore does not fire the action from
                // another destination.
                if (currentBackStackEntry != null && currentBackStackEntry.getId() == R.id.introFragment) {
                    NavHostFragment.findNavController(this$0).navigate(new ActionOnlyNavDirections(R.id.action_introFragment_to_mainFragment));
                }
                return Unit.INSTANCE;
        }
    }

    public IntroNavigator(int i, IntroFragment this$0) {
        this.mode = i;
        this.fragment = this$0;
    }
}
