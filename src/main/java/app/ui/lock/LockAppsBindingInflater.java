/*
 * Inflates the lock apps list layout and returns a TextListBinding over its root, text view and
 * recycler view, throwing when either child view is missing. It takes the three arguments of an
 * inflate call: an inflater, a parent and an attach flag.
 */
package app.ui.lock;

import app.binding.TextListBinding;
import views.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.applock20.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to the binding's inflate method, handed to the fragment's base class.
public final class LockAppsBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches invoke's three arguments, and the strings give the reference's name and
     * signature.
     */
    public static final LockAppsBindingInflater inflater = new LockAppsBindingInflater(3, TextListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentLockAppsBinding;", 0);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflate = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(inflate, "p0");
        // Always inflated without attaching, so the returned view is the layout's own root;
        // attaching is done by hand below.
        View inflate2 = inflate.inflate(2131558477, viewGroup, false);
        if (booleanValue) {
            // With the flag set, the parent must be non-null because addView is called on it.
            viewGroup.addView(inflate2);
        }
        // i holds the id currently being looked up, so the exception names the first missing view.
        // For example, if the text view is found but the recycler view is not, the message names
        // recycler_view.
        int i = R.id.background_image;
        TextView textView = (TextView) ViewUtils.findChildViewById(inflate2, R.id.background_image);
        if (textView != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(inflate2, R.id.recycler_view);
            if (recyclerView != null) {
                return new TextListBinding((ConstraintLayout) inflate2, textView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i)));
    }

    public LockAppsBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
