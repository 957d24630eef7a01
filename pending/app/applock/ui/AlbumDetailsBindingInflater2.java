/*
 * Wraps SelectableCardBinding.inflate as a Function3 held in a static INSTANCE. invoke casts its
 * three untyped arguments to an inflater, a parent and an attach flag and passes them straight on.
 */
package app.applock.ui;

import app.binding.SelectableCardBinding;
import app.runtime.FunctionReference;
import app.runtime.Intrinsics;
import app.ui.functions.Function3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class AlbumDetailsBindingInflater2 extends FunctionReference implements Function3 {
    /**
     * The class has no fields of its own, so a single instance can be shared by every adapter that
     * needs this inflater.
     */
    public static final AlbumDetailsBindingInflater2 INSTANCE = new AlbumDetailsBindingInflater2(3, SelectableCardBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/ItemAlbumDetailsBinding;",
            0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // A null third argument fails here on unboxing, before the inflater check below.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return SelectableCardBinding.inflate(inflater, parent, attachToParent);
    }

    public AlbumDetailsBindingInflater2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
