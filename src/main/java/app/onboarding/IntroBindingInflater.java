/*
 * Builds the intro screen's view binding. It inflates the fragment_intro layout and, if asked,
 * attaches it to the parent. It then looks up five child views in a fixed order and wraps four of
 * them, with the root, in a FragmentIntroBinding. The first lookup that finds nothing stops the
 * chain, and the thrown exception names the ID it was looking for.
 */
package app.onboarding;

import androidx.viewbinding.ViewBindings;
import app.binding.FragmentIntroBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.applock20.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class IntroBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * This single shared function object has arity 3, matching invoke's inflater, parent and
     * attach-flag arguments.
     */
    public static final IntroBindingInflater INSTANCE = new IntroBindingInflater(3, FragmentIntroBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentIntroBinding;", 0);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws if the third argument is null or not a Boolean.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflating with attachToRoot false returns the layout's own root, which the binding
        // needs. Attaching is done below only when the flag is true, and viewGroup must then be
        // non-null.
        View inflate = p0.inflate(R.layout.fragment_intro, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID of the lookup in progress, so the failure path can name the view
        // that was missing.
        int i = 2131361967;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131361967);
        if (materialButton != null) {
            i = R.id.btn_skip;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_skip);
            if (textView != null) {
                i = R.id.view_pager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.view_pager);
                if (viewPager2 != null) {
                    i = 2131362306;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362306);
                    if (linearLayout != null) {
                        i = 2131362459;
                        // This view must exist, but it is not kept in the binding.
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, 2131362459);
                        if (shimmerFrameLayout != null) {
                            return new FragmentIntroBinding((ConstraintLayout) inflate, materialButton, textView, viewPager2, linearLayout);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the numeric ID
        // in i into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public IntroBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
