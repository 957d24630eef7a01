/*
 * Holds a process-wide flag, false at start, that any thread can set and read without locking.
 */
package app.di;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether one of the app's own activities is alive (set by ActivityLifecycleTracker). */
public final class CaptureSession {
    public static final AtomicBoolean activityAlive = new AtomicBoolean(false);

    private CaptureSession() {
    }
}
