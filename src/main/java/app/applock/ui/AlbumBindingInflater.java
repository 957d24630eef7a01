/*
 * Wraps CardItemBinding.inflate as a Kotlin three-argument function object, so an adapter can
 * inflate album rows from (LayoutInflater, parent, attachToParent); ITEM_ALBUM_INFLATER is the
 * shared instance.
 */
package app.applock.ui;

import app.binding.CardItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity, owner class, name and signature describe the referenced inflate method to
     * Kotlin's function-reference support; invoke does not read them.
     */
    public static final AlbumBindingInflater ITEM_ALBUM_INFLATER = new AlbumBindingInflater(3, CardItemBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/ItemAlbumBinding;",
            0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing throws NullPointerException if the third argument is null.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return CardItemBinding.inflate(inflater, parent, attachToParent);
    }

    public AlbumBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
