/*
 * Holds a two-button layout, a primary and a secondary MaterialButton in a ConstraintLayout, built
 * directly through its constructor along with a mode value.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding implements ViewBinding {
    /**
     * Set once by the constructor; getRoot is the only member here that reads it.
     */
    public final int mode;

    public final MaterialButton secondaryButton;

    public final MaterialButton primaryButton;

    public final ConstraintLayout rootView;

    public DualButtonBinding(ConstraintLayout rootView, MaterialButton secondaryButton, MaterialButton primaryButton, int mode) {
        this.mode = mode;
        this.rootView = rootView;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
    }

    @Override
    public final View getRoot() {
        // Both layout modes share the same root.
        switch(this.mode) {
            case 0:
                return this.rootView;
            default: 
                return this.rootView;
        }

    }
}
