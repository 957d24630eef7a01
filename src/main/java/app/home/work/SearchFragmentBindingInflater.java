/*
 * Exposes FragmentSearchBinding.inflate as one shared three-argument Kotlin function object, so
 * code expecting a (LayoutInflater, ViewGroup?, Boolean) function can call it. invoke casts its
 * untyped arguments and forwards them unchanged.
 */
package app.home.work;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentSearchBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FragmentSearchBinding.inflate(inflater, parent, attach), handed to the fragment base class
 * (SearchFragment) as its binding inflater.
 */
public final class SearchFragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches invoke's three arguments. The name and signature only describe the
     * referenced function for reflection, equality and toString.
     */
    public static final SearchFragmentBindingInflater INSTANCE = new SearchFragmentBindingInflater(3, FragmentSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentSearchBinding;", 0);

    public SearchFragmentBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // A null or non-Boolean attach argument fails here while being cast or unboxed.
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        // Only the inflater is null-checked; parent may be null.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentSearchBinding.inflate(inflater, parent, attachToParent);
    }
}
