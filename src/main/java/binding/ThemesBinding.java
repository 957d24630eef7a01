/*
 * Binds the themes screen layout to typed fields. inflate inflates fragment_themes and passes the
 * root to bind, which requires six children in a fixed order and throws naming the first one
 * missing. Four of them become fields; item_header and shimmer_dark_view are required but not
 * kept. The root is cast to ConstraintLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.example.applock20.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of fragment_themes (= FragmentThemesBinding), built by app.theme.ThemesBindingFactory.
 */
public final class ThemesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final LinearLayout nativeAdView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    public ThemesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBack, @NonNull LinearLayout nativeAdView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.nativeAdView = nativeAdView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params during inflation; the view is attached
        // afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_themes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out to the shared throw below; since id always holds the id being
        // looked up, the message names the first absent view.
        missingId: {
            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // item_header must be present, but nothing keeps a reference to it.
            id = R.id.item_header;
            LinearLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
            if (itemHeader == null) {
                break missingId;
            }

            // The nativeAdView field is the LinearLayout with id linearlayout_for_theme_yr.
            id = R.id.linearlayout_for_theme_yr;
            LinearLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            // shimmer_dark_view is checked only for presence and is not passed to the constructor.
            id = R.id.shimmer_dark_view;
            ShimmerFrameLayout shimmerDarkView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerDarkView == null) {
                break missingId;
            }

            // tabLayout comes from id tabLayout_for_theme and viewPager from viewpager_yr.
            id = R.id.tabLayout_for_theme;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager_yr;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if fragment_themes has another root
            // type.
            return new ThemesBinding((ConstraintLayout) rootView, imgBack, nativeAdView, tabLayout, viewPager);
        }
        // The resource name, not the raw number, goes into the message, so the failure names the
        // view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
