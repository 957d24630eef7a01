/*
 * Exposes SelectableCardBinding.inflate as a three-argument Kotlin function: invoke casts its
 * untyped arguments and forwards them. MediaSelectionAdapter picks ITEM_ALBUM_DETAILS_INFLATER for
 * any mode other than 1.
 */
package app.applock.ui;

import app.binding.SelectableCardBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumDetailsBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final AlbumDetailsBindingInflater ITEM_ALBUM_DETAILS_INFLATER = new AlbumDetailsBindingInflater(3, SelectableCardBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/ItemAlbumDetailsBinding;",
            0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // Only the inflater is null-checked; parent and the attach flag are passed through as
        // given, so attaching is left to SelectableCardBinding.inflate.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        SelectableCardBinding binding = SelectableCardBinding.inflate(inflater, parent, attachToParent);
        return binding;
    }

    public AlbumDetailsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
