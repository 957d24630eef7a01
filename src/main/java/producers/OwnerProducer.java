/*
 * A zero-argument function that calls the wrapped owner producer each time it is invoked and
 * returns the result as a ViewModelStoreOwner.
 */
package producers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazily resolved owner of a fragment's viewModels() (kind 1: app.theme.ThemesFragment): what
 * its owner producer gives, as a ViewModelStoreOwner.
 */
public final class OwnerProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final int kind;

    public OwnerProducer(Function0 ownerProducer, int kind) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner; a null passes through.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
