package app.applock.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.CardItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to CardItemBinding.inflate(inflater, parent, attach) (an album card of
 * item_album), handed to the video albums' AlbumAdapter (ComponentFactory case 17), which binds
 * CardItemBinding rows.
 */
public final class AppBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final AppBindingInflater ITEM_APP_INFLATER = new AppBindingInflater(3, CardItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/ItemAppBinding;", 0);

    public AppBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return CardItemBinding.inflate(inflater, parent, attachToParent);
    }
}
