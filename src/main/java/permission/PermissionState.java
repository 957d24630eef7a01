/*
 * Holds one static boolean; the private constructor means no instances exist, and ResultCallback
 * clears the flag once the camera result arrives.
 */
package permission;

/**
 * Process-wide flag: true while a runtime permission request (the intruder-selfie camera request)
 * is pending, so returning from the system prompt is not treated as leaving the app.
 */
public final class PermissionState {
    public static boolean flag;

    private PermissionState() {
    }
}
