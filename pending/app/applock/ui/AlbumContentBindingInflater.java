/*
 * Exposes SelectableCardBinding.inflate as a Function3 through one shared INSTANCE. Code that
 * creates item bindings from an inflater, a parent and an attach flag can then call it without
 * naming the binding class.
 */
package app.applock.ui;

import app.binding.SelectableCardBinding;
import app.runtime.FunctionReference;
import app.runtime.Intrinsics;
import app.ui.functions.Function3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class AlbumContentBindingInflater extends FunctionReference implements Function3 {
    /**
     * The arity of 3 and the owner class passed here describe the wrapped inflate call. invoke
     * forwards to that same call.
     */
    public static final AlbumContentBindingInflater INSTANCE = new AlbumContentBindingInflater(3, SelectableCardBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/ItemAlbumDetailsBinding;",
            0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // The flag arrives boxed, and unboxing throws NullPointerException when it is null.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return SelectableCardBinding.inflate(inflater, parent, attachToParent);
    }

    public AlbumContentBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
