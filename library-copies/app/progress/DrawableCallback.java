/*
 * Applies drawable-related updates to a View, choosing the reaction by an integer kind fixed at
 * construction and casting the view to ProgressIndicatorView or TintableProgressView to match.
 * Callers must pair each kind with a view of the right type, since a mismatch throws
 * ClassCastException at the cast.
 */
package app.progress;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import animation.AnimationCallbackBridge;

import drawables.DrawableTints;

import tinting.TintableProgressView;

public final class DrawableCallback {

    public AnimationCallbackBridge tintHolder;

    public final View view;
    public final int kind;

    public DrawableCallback(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    // kinds 0 and 1 drive a progress indicator, other kinds tint a TintableProgressView
    public final void applyTo(@NonNull Drawable drawable) {
        switch (kind) {
            case 0:
                final ProgressIndicatorView progressBar = (ProgressIndicatorView) view;
                progressBar.setIndeterminate(false);
                // Re-applies the progress value and animate flag stored on the view, so the bar
                // shows the last requested value once it leaves indeterminate mode.
                progressBar.applyProgress(progressBar.storedProgress, progressBar.storedAnimate);
                break;
            case 1:
                final ProgressIndicatorView loadingBar = (ProgressIndicatorView) view;

                // A locked view keeps its visibility; otherwise the pending targetVisibility is
                // applied.
                if (!loadingBar.visibilityLocked) {
                    loadingBar.setVisibility(loadingBar.targetVisibility);
                }

                break;
            default:
                TintableProgressView tintableView = (TintableProgressView) view;
                ColorStateList progressTint = tintableView.tintList;
                if (progressTint != null) {
                    DrawableTints.setTintList(drawable, progressTint);
                }
        }
    }

    public void applyTint(@NonNull Drawable drawable) {
        switch (kind) {
            case 2:
                TintableProgressView progressView = (TintableProgressView) view;
                ColorStateList progressTint = progressView.tintList;
                if (progressTint != null) {
                    // Only kind 2 tints here, with one colour resolved for the view's current
                    // drawable state, falling back to the list's default colour; a null list
                    // leaves the drawable untouched.
                    DrawableTints.setTint(drawable, progressTint.getColorForState(progressView.drawableStateSet, progressTint.getDefaultColor()));
                }
        }
    }

    public final void onDrawableUpdate(Drawable drawable) {
    }
}
