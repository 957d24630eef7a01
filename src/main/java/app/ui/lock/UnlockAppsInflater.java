/*
 * Acts as a function reference to FragmentUnlockAppsBinding.inflate and is passed to the
 * BaseFragment constructor as the fragment's binding factory. invoke inflates the layout without
 * attaching it and adds it to the parent only when asked. It then wraps the root ConstraintLayout
 * and its RecyclerView in a new binding.
 */
package app.ui.lock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.applock20.databinding.FragmentUnlockAppsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class UnlockAppsInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Single shared instance; the arity of 3 and the signature string describe the referenced
     * inflate method to Kotlin's function reference machinery.
     */
    public static final UnlockAppsInflater INSTANCE = new UnlockAppsInflater(3, FragmentUnlockAppsBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentUnlockAppsBinding;",
            0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup group = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach set to false returns the inflated root itself, which the binding
        // needs. If attachToParent is true while group is null, addView throws a
        // NullPointerException.
        View inflate = inflater.inflate(2131558489, group, false);
        if (attachToParent) {
            group.addView(inflate);
        }
        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(inflate, 2131362400);
        // The list is required: if that child is missing, its resource name is looked up and
        // reported in a NullPointerException instead of a binding being built with a null list.
        if (recyclerView == null) {
            String resourceName = inflate.getResources().getResourceName(2131362400);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FragmentUnlockAppsBinding((ConstraintLayout) inflate, recyclerView);
    }

    public UnlockAppsInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
