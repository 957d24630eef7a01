/*
 * Supplies a main-thread Handler when invoked, for use as a lazy initializer.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged lazy initializers; kind picks the value. Kind 4 (the only one the app uses, for
 * BaseFragment.handler) is a Handler on the main looper.
 */
public final class ValueFactory implements Function0 {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // Every kind reaches this branch. Each invoke builds a new Handler bound to the
                // main looper, so work posted to it runs on the main thread.
                return new Handler(Looper.getMainLooper());
        }
    }
}
