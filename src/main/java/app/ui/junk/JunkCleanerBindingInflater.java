/*
 * Singleton Function3 that adapts three untyped arguments to JunkCleanerBinding.inflate. The
 * FunctionReferenceImpl base keeps the arity, owner class, name and signature that identify the
 * referenced method.
 */
package app.ui.junk;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.JunkCleanerBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to JunkCleanerBinding.inflate(inflater, parent, attach), handed to the fragment base class
 * (JunkCleanerFragment) as its binding inflater.
 */
public final class JunkCleanerBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance; arity 3 matches invoke's three parameters.
     */
    public static final JunkCleanerBindingInflater INSTANCE = new JunkCleanerBindingInflater(3, JunkCleanerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentJunkCleanerBinding;", 0);

    public JunkCleanerBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // attachArg must be a non-null Boolean; a null throws NullPointerException when unboxed.
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        // Only the inflater is null-checked, reported under the name p0; parent is passed on
        // unchecked.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return JunkCleanerBinding.inflate(inflater, parent, attachToParent);
    }
}
