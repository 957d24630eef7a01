/*
 * Builds the language screen's view binding. It inflates fragment_languages, optionally adds it to
 * the parent, and then checks six child views in a fixed order. The back icon, title, check
 * wrapper and language list go into the LanguagesBinding with the root LinearLayout; the other two
 * only have to exist. The first missing view ends the chain with an exception that names it.
 */
package app.onboarding;

import androidx.viewbinding.ViewBindings;
import app.binding.LanguagesBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.applock20.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class LanguagesBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * This shared instance is used as a three-argument function of inflater, parent and attach
     * flag.
     */
    public static final LanguagesBindingInflater INSTANCE = new LanguagesBindingInflater(3, LanguagesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentLanguagesBinding;", 0);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // attachToRoot is false so inflate returns the layout root itself, which the binding
        // wraps. When the flag is true the root is then added to viewGroup, which must not be null
        // in that case.
        View inflate = p0.inflate(R.layout.fragment_languages, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i tracks the ID being checked, so the exception can report which view was absent.
        int i = R.id.ic_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_back);
        if (imageView != null) {
            i = R.id.txt_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_title);
            if (textView != null) {
                i = R.id.view;
                // This view is checked for presence only; the result is not kept.
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.view)) != null) {
                    i = R.id.wrapper_check;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.wrapper_check);
                    if (linearLayout != null) {
                        i = R.id.wrapper_language;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.wrapper_language);
                        if (recyclerView != null) {
                            i = R.id.wrapper_shimmer_language;
                            if (((ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.wrapper_shimmer_language)) != null) {
                                // The cast requires the layout's root to be a LinearLayout; any
                                // other root type throws ClassCastException.
                                return new LanguagesBinding((LinearLayout) inflate, imageView, textView, linearLayout, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a failed lookup. The ID in i is turned into its resource name
        // for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LanguagesBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
