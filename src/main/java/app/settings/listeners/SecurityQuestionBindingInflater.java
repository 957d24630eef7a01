/*
 * Function-reference wrapper that gives the security-question screen its binding. Unlike the other
 * inflaters, it does no view lookups of its own. After casting and checking its arguments, it
 * hands all three to DialogInputBinding.inflate.
 */
package app.settings.listeners;

import app.binding.DialogInputBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class SecurityQuestionBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The signature string names another binding type than the owner class passed here; only the
     * owner and name feed the reference metadata, and invoke always returns a DialogInputBinding.
     */
    public static final SecurityQuestionBindingInflater INFLATE = new SecurityQuestionBindingInflater(3, DialogInputBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentSecurityQuestionBinding;", 0);

    /** INFLATE under the name the fragment reads. */
    public static final SecurityQuestionBindingInflater INSTANCE = INFLATE;

    public SecurityQuestionBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The attach flag is passed through unchanged, so attaching and any missing-view checks
        // happen inside DialogInputBinding.inflate.
        return DialogInputBinding.inflate(inflater, parent, booleanValue);
    }
}
