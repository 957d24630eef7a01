/*
 * A zero-argument function that returns the fragment it was built with, used as the owner producer
 * of viewModels().
 */
package lambdas;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producer of a fragment's viewModels() (kind 18: app.theme.ThemesFragment): the
 * fragment itself, so its view models live in its own store.
 */
public final class FragmentProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public FragmentProducer(Fragment fragment, int kind) {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
