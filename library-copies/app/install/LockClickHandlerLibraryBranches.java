// Library branch of app/install/LockClickHandler.java (R8 merged it into the app's click action):
// kind 1, androidx.navigation-fragment FragmentNavigator.attachClearViewModel's lambda that marks
// the entries' transitions complete (app.lock.LockViewModel = NavigatorState, Dependency =
// NavBackStackEntry, Logger = FragmentManager logging). No app code reaches it; it is not compiled.

package app.install;

import app.lock.Dependency;
import app.lock.LockViewModel;
import app.logging.Logger;

final class LockClickHandlerLibraryBranches {
    /**
     * kind is always 1 here. lockViewModel, logger and fragment go into the generic service, text
     * and context fields, and invoke casts them back to those types.
     */
    public LockClickHandler(Dependency dependency, LockViewModel lockViewModel, Logger logger, Fragment fragment) {
        this.kind = 1;
        this.service = lockViewModel;
        this.text = logger;
        this.context = fragment;
    }

    public Object invoke() {
                LockViewModel lockViewModel = (LockViewModel) this.service;
                Logger logger = (Logger) this.text;
                // Reads a snapshot of the locked list; an empty list unlocks nothing.
                for (Dependency dependency : (Iterable<Dependency>) lockViewModel.repository.lockedApps.getValue()) {
                    // getClass() throws NullPointerException on a null logger, so a null logger
                    // fails on the first entry before it is unlocked.
                    logger.getClass();
                    // The string conversions are only evaluated when debug logging is on, and
                    // their results are not kept.
                    if (Logger.isDebugEnabled()) {
                        Objects.toString(dependency);
                        Objects.toString((Fragment) this.context);
                    }
                    // unlockApp runs for every entry, whether or not debug logging is on.
                    lockViewModel.unlockApp(dependency);
                }
    }
}
