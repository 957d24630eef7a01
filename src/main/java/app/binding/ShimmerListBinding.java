/*
 * Binds a layout with a content FrameLayout and a ShimmerFrameLayout in a ConstraintLayout root,
 * and gives each of the three views a second field name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerListBinding implements ViewBinding {
    public final FrameLayout contentFrame;

    public final ConstraintLayout rootView;

    public final ShimmerFrameLayout shimmerView;

    public final FrameLayout bannerAdContainer;
    public final ShimmerFrameLayout shimmerBannerAd;
    public final ConstraintLayout root;

    /**
     * bannerAdContainer, shimmerBannerAd and root are set from the constructor arguments, so they
     * are the same objects as contentFrame, shimmerView and rootView.
     */
    public ShimmerListBinding(ConstraintLayout rootView,
            FrameLayout contentFrame, ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.shimmerView = shimmerView;
        this.bannerAdContainer = contentFrame;
        this.shimmerBannerAd = shimmerView;
        this.root = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** Inflates shimmer_list (see ShimmerListInflater). */
    public static ShimmerListBinding inflate(LayoutInflater inflater) {
        // All inflation work goes to ShimmerListInflater.inflate; this method adds no parent
        // handling or checks of its own.
        return ShimmerListInflater.inflate(inflater);
    }
}
