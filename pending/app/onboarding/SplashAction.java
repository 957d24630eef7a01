package app.onboarding;

import V0.a_2;
import V0.x_2;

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
        // Mode 0 checks the destination and posts mode 1; mode 1 picks the next screen.
        switch (this.mode) {
            case 0:
                SplashFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                x_2 currentBackStackEntry = M1.f_2.q(this$0).b.g();
                // The post happens only while the splash is still current, so a late callback
                // after navigation does nothing.
                if (currentBackStackEntry != null && currentBackStackEntry.T.b == R.id.splashFragment) {
                    this$0.getDispatcher().post(new SplashAction(this$0, 1));
                }
                return Unit.INSTANCE;
            default:
                BaseFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The lock setting decides between the lock screen and the main screen.
                if (this$02.getAppPreferences().isLockEnabled()) {
                    M1.f_2.q(this$02).c(new a_2(R.id.action_splashFragment_to_lockScreenFragment));
                } else {
                    M1.f_2.q(this$02).c(new a_2(R.id.action_splashFragment_to_mainFragment));
                }
                return Unit.INSTANCE;
        }
    }

    public SplashAction(SplashFragment splashFragment, int i) {
        this.mode = i;
        this.fragment = splashFragment;
    }
}
