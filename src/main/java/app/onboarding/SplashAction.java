/*
 * Runs one of two splash steps, chosen by mode. Mode 0 checks that the splash screen is still the
 * current destination and, if so, posts a mode-1 action to the fragment's dispatcher instead of
 * navigating directly. Mode 1 navigates away from the splash: to the lock screen on a first
 * launch, and to the main screen otherwise.
 */
package app.onboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.example.applock20.R;
import com.example.applock20.ui.fragments.onboard.SplashFragment;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SplashAction implements Function0 {
    public final int mode;
    public final SplashFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                SplashFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavDestination currentBackStackEntry = NavHostFragment.findNavController(this$0).getCurrentDestination();
                if (currentBackStackEntry != null && currentBackStackEntry.getId() == R.id.splashFragment) {
                    // The navigation itself runs from the posted task, which builds a fresh mode-1
                    // action for the same fragment.
                    this$0.getDispatcher().post(() -> new SplashAction(this$0, 1).invoke());
                }
                return Unit.INSTANCE;
            default:
                // Unlike mode 0, this branch does not check the current destination before
                // navigating.
                BaseFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // A first launch goes on to onboarding (the language choice), later ones go home.
                if (this$02.getAppPreferences().isFirstLaunch()) {
                    NavHostFragment.findNavController(this$02).navigate(new ActionOnlyNavDirections(R.id.action_splashFragment_to_lockScreenFragment));
                } else {
                    NavHostFragment.findNavController(this$02).navigate(new ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment));
                }
                return Unit.INSTANCE;
        }
    }

    public SplashAction(SplashFragment splashFragment, int i) {
        this.mode = i;
        this.fragment = splashFragment;
    }
}
