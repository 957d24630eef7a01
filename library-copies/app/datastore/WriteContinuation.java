/*
 * Coroutine state for the suspending write on StoreOperations. Locals are spilled into the fields
 * across suspensions, and invokeSuspend re-enters write with this continuation.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public StoreOperations operations;
    public FileDataStore result;
    public boolean source;
    public Object target;
    public int label;
    public final StoreOperations owner;

    public WriteContinuation(StoreOperations storeOperations, Continuation continuation) {
        super(continuation);
        this.owner = storeOperations;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in target. The field called result holds a FileDataStore,
        // not the resumed value.
        this.target = obj;
        // The sign bit on label marks this call as a resumption of the same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
