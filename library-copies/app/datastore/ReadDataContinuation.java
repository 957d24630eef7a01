/*
 * Coroutine state for the suspending read on StoreOperations. The fields keep the data, source,
 * target path and result across suspensions. invokeSuspend stores the resumed value in outcome and
 * re-enters read with this object.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okio.Path;

public final class ReadDataContinuation extends ContinuationImpl {
    public Object data;
    public StoreOperations result;
    public Object source;
    public int label;
    public Path target;
    public Object outcome;
    public final StoreOperations owner;

    public ReadDataContinuation(StoreOperations storeOperations, Continuation continuation) {
        super(continuation);
        this.owner = storeOperations;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        // Flagging the sign bit of label marks resumption, so read reuses this continuation
        // instead of creating another.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null because resumption works from the fields saved here.
        return this.owner.read(null, this);
    }
}
