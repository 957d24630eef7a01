/*
 * Holds a MaterialButton and a LinearProgressIndicator in a ConstraintLayout root. There is no
 * inflate method, so callers pass in views they already have.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class ProgressButtonBinding implements ViewBinding {
    /** Same view as actionButton (the name other callers use). */
    public final MaterialButton btnNext;

    public final ConstraintLayout rootView;

    public final MaterialButton actionButton;

    /**
     * Only the button gets a second name; the progress indicator is reachable through this field
     * alone.
     */
    public final LinearProgressIndicator progressBar;

    public ProgressButtonBinding(ConstraintLayout rootView,
            MaterialButton actionButton,
            LinearProgressIndicator progressBar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.btnNext = this.actionButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
