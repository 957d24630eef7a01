/*
 * Weak wrapper for one View; viewRef.get() returns null once the view has been collected, so a
 * reader must check before scaling.
 */
package app.ui.feedback;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The view a press animation (TouchFeedbackListener variant 3) scales. It is held weakly so the
 * listener does not keep a detached view alive.
 */
public final class LogContext {
    public final WeakReference<View> viewRef;

    public LogContext(View view) {
        this.viewRef = new WeakReference<>(view);
    }
}
