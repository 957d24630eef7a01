/*
 * Inflates the themes screen layout and builds a ThemesBinding from its root and child views. It
 * is exposed as a singleton three-argument function that takes an inflater, a parent and an attach
 * flag. Six children are looked up in a fixed order, and each one must exist. The chain stops at
 * the first absent view and reports its resource name in a NullPointerException.
 */
package app.theme;

import binding.ThemesBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.applock20.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class ThemesBindingFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches Function3. The remaining arguments only describe the referenced inflate
     * method.
     */
    public static final ThemesBindingFactory INSTANCE = new ThemesBindingFactory(3, ThemesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentThemesBinding;", 0);

    public ThemesBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating without attaching returns the new root itself. Attaching to the parent happens
        // only through the addView below.
        View inflate = layoutInflater.inflate(R.layout.fragment_themes, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i is updated before each lookup to the id currently being checked, so the final
        // exception names the first missing view.
        int i = 2131362171;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(inflate, 2131362171);
        if (appCompatImageView != null) {
            i = R.id.item_header;
            LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(inflate, R.id.item_header);
            if (linearLayout != null) {
                // The lookup order only affects which id gets reported. A layout lacking both the
                // tab layout and the pager reports the tab layout, because it is checked first.
                i = R.id.linearlayout_for_theme_yr;
                LinearLayout linearLayout2 = (LinearLayout) ViewUtils.findChildViewById(inflate, R.id.linearlayout_for_theme_yr);
                if (linearLayout2 != null) {
                    i = R.id.shimmer_dark_view;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewUtils.findChildViewById(inflate, R.id.shimmer_dark_view);
                    if (shimmerFrameLayout != null) {
                        i = R.id.tabLayout_for_theme;
                        TabLayout tabLayout = (TabLayout) ViewUtils.findChildViewById(inflate, R.id.tabLayout_for_theme);
                        if (tabLayout != null) {
                            i = R.id.viewpager_yr;
                            ViewPager2 viewPager2 = (ViewPager2) ViewUtils.findChildViewById(inflate, R.id.viewpager_yr);
                            if (viewPager2 != null) {
                                // The root cast requires a ConstraintLayout at the top of the
                                // layout.
                                return new ThemesBinding((ConstraintLayout) inflate, appCompatImageView, linearLayout2, tabLayout, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if only viewpager_yr is absent, i was
        // last set to it and its name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
