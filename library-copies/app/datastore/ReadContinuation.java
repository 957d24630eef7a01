/*
 * Coroutine state for the suspending static FileDataStore.readData. value and path carry locals
 * across a suspension, and invokeSuspend calls readData again with this continuation to resume it.
 */
package app.datastore;

import app.io.PathRef;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object value;
    public PathRef path;
    public Object result;
    public int state;
    public final FileDataStore owner;

    public ReadContinuation(FileDataStore fileDataStore, Continuation continuation) {
        super(continuation);
        this.owner = fileDataStore;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in state tells readData that this continuation is being resumed, so it
        // continues from the saved state.
        this.state |= Integer.MIN_VALUE;
        return FileDataStore.readData(this.owner, this);
    }
}
