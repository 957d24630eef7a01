/*
 * Holds one static field; the private constructor keeps the class from being instantiated.
 */
package app.lock;

/**
 * Process-wide session flag: true while one of the app's own dialogs is showing; dismiss listeners
 * clear it.
 */
public final class AppSessionFlags {
    public static boolean dialogShowing;

    private AppSessionFlags() {
    }
}
