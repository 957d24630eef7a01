package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.viewbinding.ViewBinding;

/**
 * Binding for a root that holds a content frame and a shimmer placeholder view.
 */
public final class ShimmerListBinding implements ViewBinding {
    public final FrameLayout contentFrame;

    public final ConstraintLayout rootView;

    public final ShimmerFrameLayout shimmerView;

    public ShimmerListBinding(ConstraintLayout rootView,
            FrameLayout contentFrame, ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.shimmerView = shimmerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
