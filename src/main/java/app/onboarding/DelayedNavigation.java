/*
 * Runnable that, when run, invokes SplashAction mode 0 on its owner; the splash screen builds it
 * with its fragment as owner and posts it to run after a wait.
 */
package app.onboarding;

import com.example.applock20.ui.fragments.onboard.SplashFragment;

/**
 * Delayed step posted by the splash screen (kind 14): when the wait runs out it leaves the splash
 * the same way the Next button does.
 */
public final class DelayedNavigation implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedNavigation(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The owner must be a SplashFragment or this cast throws ClassCastException; kind is
        // stored but never read here.
        new SplashAction((SplashFragment) owner, 0).invoke();
    }
}
