package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.ViewBinding;

/**
 * Binding with only a root and no child views.
 */
public final class SimpleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public SimpleBinding(ConstraintLayout root) {
        this.rootView = root;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
