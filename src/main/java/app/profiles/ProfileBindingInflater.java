/*
 * Builds the ProfileBinding for the profile screen layout. invoke inflates the layout and attaches
 * it to the parent if asked, then looks up the required child views in turn. If any of them is
 * missing, the build stops with an exception naming that view's resource. The static INSTANCE lets
 * callers pass this inflater wherever an (inflater, parent, attach) function is expected.
 */
package app.profiles;

import app.binding.ProfileBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.example.applock20.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ProfileBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The constructor arguments only describe the referenced inflate function (arity, owner class,
     * name and signature) for Kotlin's function-reference metadata; they do not affect what invoke
     * does.
     */
    public static final ProfileBindingInflater INSTANCE = new ProfileBindingInflater(3, ProfileBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentProfileBinding;", 0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup viewGroup = (ViewGroup) p2;
        boolean booleanValue = ((Boolean) p3).booleanValue();
        // Inflating with attach set to false still uses the parent for layout params. The view is
        // added by hand only when the third argument is true, and that case needs a non-null
        // parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_profile, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID being looked up at that moment, so a failed lookup is reported by
        // its own name; for example, a missing back image gives the name of
        // profile_fragment_back_img.
        int i = R.id.profile_fragment_add_new_profile_button;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.profile_fragment_add_new_profile_button);
        if (floatingActionButton != null) {
            i = R.id.profile_fragment_back_img;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.profile_fragment_back_img);
            if (imageView != null) {
                i = R.id.profile_fragment_empty_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.profile_fragment_empty_layout);
                if (linearLayout != null) {
                    i = R.id.profile_fragment_rv_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.profile_fragment_rv_list);
                    if (recyclerView != null) {
                        return new ProfileBinding((ConstraintLayout) inflate, floatingActionButton, imageView, recyclerView);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ProfileBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
