/*
 * Binds a layout that exposes only its ConstraintLayout root, held under two field names.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /** Same view as rootView (the name LockScreenActivity uses). */
    public final ConstraintLayout root;

    /**
     * Both fields receive the same argument, so they always hold one object.
     */
    public SimpleBinding(ConstraintLayout root) {
        this.rootView = root;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
