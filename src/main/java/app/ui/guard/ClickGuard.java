/*
 * Abstract state holder: lastPressTime starts at 0 and enabled at false, and subclasses provide
 * dispatchTap.
 */
package app.ui.guard;

/**
 * Tap guard read by TouchFeedbackListener variant 2: the time of the last tap, whether the next
 * tap counts as a quick repeat, and the tap action itself (supplied by the owner).
 */
public abstract class ClickGuard {
    public long lastPressTime;
    public boolean enabled;

    public abstract void dispatchTap();
}
