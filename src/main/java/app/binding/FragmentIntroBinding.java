/*
 * Binds the fragment_intro layout: a next button, a skip text, a ViewPager2 and a LinearLayout ad
 * container under a ConstraintLayout. inflate always goes through bind. bind requires a
 * ShimmerFrameLayout as well, though no field holds it. The first missing id stops bind with an
 * exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.example.applock20.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_intro (onboarding pager), built by app.onboarding.IntroBindingInflater.
 */
public final class FragmentIntroBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final LinearLayout nativeAdView;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Five views go in, and the shimmer view that bind requires is not among them.
     */
    public FragmentIntroBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext, @NonNull TextView btnSkip, @NonNull ViewPager2 viewPager, @NonNull LinearLayout nativeAdView) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.viewPager = viewPager;
        this.nativeAdView = nativeAdView;
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false in the inflater call, so bind sees the layout root. Attaching, when
        // requested, is done by hand below.
        View root = inflater.inflate(R.layout.fragment_intro, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntroBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each lookup, so after a break it still names the view that was not
        // found.
        missingId: {
            // The view with id btnContinue is stored as btnNext.
            id = R.id.btnContinue;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            // The layout uses underscore ids such as btn_skip and view_pager, which are stored as
            // btnSkip and viewPager.
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.nativeAdView;
            LinearLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            // shimmer_view must be a ShimmerFrameLayout present in the layout, but it is dropped
            // after this check and cannot be reached through the binding.
            id = R.id.shimmer_view;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentIntroBinding((ConstraintLayout) rootView, btnNext, btnSkip, viewPager, nativeAdView);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
