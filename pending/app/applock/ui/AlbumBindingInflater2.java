/*
 * Adapts CardItemBinding.inflate to the three-argument Function3 shape. Code that builds view
 * bindings from an inflater, a parent and an attach flag can then be given the single shared
 * INSTANCE.
 */
package app.applock.ui;

import app.binding.CardItemBinding;
import app.runtime.FunctionReference;
import app.runtime.Intrinsics;
import app.ui.functions.Function3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class AlbumBindingInflater2 extends FunctionReference implements Function3 {
    /**
     * Arity 3 matches the three arguments that invoke unpacks. The class declares no fields, so
     * one shared instance serves every caller.
     */
    public static final AlbumBindingInflater2 INSTANCE = new AlbumBindingInflater2(3, CardItemBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/ItemAlbumBinding;",
            0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing the flag throws NullPointerException if the third argument is null.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return CardItemBinding.inflate(inflater, parent, attachToParent);
    }

    public AlbumBindingInflater2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
