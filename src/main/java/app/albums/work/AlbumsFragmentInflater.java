/*
 * A function reference standing in for FragmentAlbumsBinding's three-argument inflate, used to
 * build the albums screen binding. invoke inflates the layout without attaching it, then attaches
 * it itself when the flag is true. It next looks up four required child views in turn and wraps
 * the root with the button, tabs and pager in the binding. The first absent view aborts the call
 * with that view's resource name.
 */
package app.albums.work;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentAlbumsBinding;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class AlbumsFragmentInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A shared stateless instance; the arity 3 and the signature string describe the referenced
     * inflate for Kotlin reflection.
     */
    public static final AlbumsFragmentInflater ALBUMS_INFLATER = new AlbumsFragmentInflater(3, FragmentAlbumsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentAlbumsBinding;", 0);

    public AlbumsFragmentInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater viewGroup = (LayoutInflater) p0;
        ViewGroup p1Ref = (ViewGroup) p1;
        boolean booleanValue = (Boolean) p2;
        Intrinsics.checkNotNullParameter(viewGroup, "p0");
        // Passing the parent but false for attachToRoot keeps the parent's layout params;
        // attaching is left to the addView below.
        View view = viewGroup.inflate(2131558466, p1Ref, false);
        if (booleanValue) {
            // With the flag true, a null parent fails here with a NullPointerException.
            p1Ref.addView(view);
        }

        // Each found view moves the id on, so a miss reports the view that is absent.
        int id = 2131362171;
        AppCompatImageButton button = (AppCompatImageButton) ViewBindings.findChildViewById(view, 2131362171);
        if (button != null) {
            id = 2131362231;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362231);
            if (layout != null) {
                id = 2131362507;
                TabLayout tab = (TabLayout) ViewBindings.findChildViewById(view, 2131362507);
                if (tab != null) {
                    id = 2131362591;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131362591);
                    if (viewPager != null) {
                        // The root is cast to ConstraintLayout, so the layout's top view must be
                        // one, or a ClassCastException follows.
                        return new FragmentAlbumsBinding((ConstraintLayout) view, button, tab, viewPager);
                    }
                }
            }
        }

        // getResourceName turns the last tried id into its package:type/entry name for the
        // message.
        String s = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
