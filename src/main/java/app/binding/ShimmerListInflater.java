/*
 * Builds a ShimmerListBinding from the shimmer_list layout: it inflates with no parent, then
 * requires three ids in order and passes the banner frame and shimmer view with the
 * ConstraintLayout root to the ShimmerListBinding constructor. A missing id ends in a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.example.applock20.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Inflates shimmer_list, MainActivity's content, into a ShimmerListBinding: the banner frame
 * (bannerAdContainer), the navigation host (list_container, checked only) and the banner shimmer.
 */
public final class ShimmerListInflater {

    /**
     * Private constructor: the class only offers the static inflate.
     */
    private ShimmerListInflater() {
    }

    public static ShimmerListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.shimmer_list, null, false);
        int id;
        missingId: {
            id = R.id.bannerAdContainer;
            FrameLayout contentFrame = ViewBindings.findChildViewById(root, id);
            if (contentFrame == null) {
                break missingId;
            }
            id = R.id.list_container;
            // list_container is looked up only to require its presence; its type is not checked
            // and it is not passed on.
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.shimmerBannerAd;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(root, id);
            if (shimmerView == null) {
                break missingId;
            }
            return new ShimmerListBinding((ConstraintLayout) root, contentFrame, shimmerView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
