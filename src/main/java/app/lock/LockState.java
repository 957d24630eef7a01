/*
 * Static booleans on a class that cannot be instantiated. Being static, both go back to false when
 * the process restarts, so a launch cut short by process death leaves neither flag set.
 */
package app.lock;

/**
 * Process-wide flags the lock service reads before the app locks itself (ForegroundAppChangedTask
 * locks the app's own package when it comes to the front).
 */
public final class LockState {
    /**
     * True from the moment the service opens LockScreenActivity (the secret's reset) until that
     * activity really finishes: the app in front is then the reset screen, not to be locked.
     */
    public static boolean lockScreenLaunched;

    /**
     * True while the app has sent the user to a system screen of its own accord (device admin);
     * the app's return from it is not locked, and the service clears the flag then.
     */
    public static boolean externalActivityLaunched;

    private LockState() {
    }
}
