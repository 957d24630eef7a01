/*
 * Shows or hides a ProgressIndicatorView depending on its mode, keeping the view's showStartTime
 * in step: stamped on show when a minimum show duration applies, and reset to -1 on hide.
 */
package app.progress;

import android.os.SystemClock;

import androidx.annotation.NonNull;

public final class ProgressVisibilityRunnable implements Runnable {

    public final int mode;
    public final ProgressIndicatorView progressBar;

    public ProgressVisibilityRunnable(@NonNull final ProgressIndicatorView progressBar, final int mode) {
        this.mode = mode;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        // mode 0 shows the indicator, any other mode hides it
        switch (mode) {
            case 0:
                final ProgressIndicatorView showBar = progressBar;
                // The time is stamped only when minShowDuration is positive; the view then becomes
                // VISIBLE (0) either way.
                if (showBar.minShowDuration > 0) {
                    showBar.showStartTime = SystemClock.uptimeMillis();
                }

                showBar.setVisibility(0);
                break;
            default:
                final ProgressIndicatorView hideBar = progressBar;
                // The current drawable must be an AnimatedVisibilityDrawable, or the cast throws.
                AnimatedVisibilityDrawable indeterminate = (AnimatedVisibilityDrawable) hideBar.getCurrentDrawable();
                indeterminate.changeVisibility(false, false, true);

                // The view becomes INVISIBLE (4) only when neither drawable is still visible; a
                // null drawable counts as not visible.
                if ((hideBar.getProgressDrawable() == null || !hideBar.getProgressDrawable().isVisible()) && (hideBar.getIndeterminateDrawable() == null || !hideBar.getIndeterminateDrawable().isVisible())) {
                    hideBar.setVisibility(4);
                }

                hideBar.showStartTime = -1;
        }
    }
}
