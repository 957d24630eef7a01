/*
 * A function reference for FragmentImageAlbumsBinding's inflate. invoke inflates the image albums
 * layout and attaches it to the parent only when the third argument is true. It requires one
 * RecyclerView child and wraps it with the FrameLayout root in the binding. ImageAlbumsFragment
 * passes the shared instance to its base class.
 */
package app.albums.work;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentImageAlbumsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ImageAlbumsInflater extends FunctionReferenceImpl implements Function3 {
    public static final ImageAlbumsInflater IMAGE_ALBUMS_INFLATER = new ImageAlbumsInflater(3, FragmentImageAlbumsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentImageAlbumsBinding;", 0);

    public ImageAlbumsInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater viewGroup = (LayoutInflater) p0;
        ViewGroup p1Ref = (ViewGroup) p1;
        // Unboxing throws a NullPointerException if the flag argument is null.
        boolean booleanValue = (Boolean) p2;
        Intrinsics.checkNotNullParameter(viewGroup, "p0");
        // The parent supplies layout params here, while attachment is left to the explicit addView
        // below.
        View view = viewGroup.inflate(2131558469, p1Ref, false);
        if (booleanValue) {
            // With the flag true, a null parent fails here.
            p1Ref.addView(view);
        }

        RecyclerView view2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131362421);
        // A missing RecyclerView aborts with a NullPointerException that names the resource.
        if (view2 == null) {
            String s = view.getResources().getResourceName(2131362421);
            throw new NullPointerException("Missing required view with ID: ".concat(s));
        }

        // The root must be a FrameLayout for this cast to succeed.
        return new FragmentImageAlbumsBinding((FrameLayout) view, view2);
    }
}
