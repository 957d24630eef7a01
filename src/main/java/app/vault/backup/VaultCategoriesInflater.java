/*
 * Works as a singleton three-argument function that inflates the categories list for BaseFragment.
 * invoke unboxes the inflater, parent and attach flag, rejects a null inflater, and delegates to
 * GroupedListBinding.inflate.
 */
package app.vault.backup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.GroupedListBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class VaultCategoriesInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The constructor arguments only describe the referenced inflate function (arity, owner, name
     * and signature) for FunctionReferenceImpl's metadata.
     */
    public static final VaultCategoriesInflater INFLATER = new VaultCategoriesInflater(3, GroupedListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentVaultCategoriesBinding;", 0);

    public VaultCategoriesInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        // Throws with the parameter name "p0" on a null inflater, before GroupedListBinding is
        // reached.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return GroupedListBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
