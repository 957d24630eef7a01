/*
 * Coroutine state for a suspending migrate call on MigrationOperations. The fields keep the locals
 * that must survive a suspension. invokeSuspend re-enters migrate with this same object so the
 * call can resume where it stopped.
 */
package app.datastore;

import app.io.BufferedSink;
import app.io.BufferedSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MigrationContinuation extends ContinuationImpl {
    public BufferedSource source;
    public BufferedSink target;
    public BufferedSource otherSource;
    public Object result;
    public int label;
    public final MigrationOperations owner;

    public MigrationContinuation(MigrationOperations migrationOperations, Continuation continuation) {
        super(continuation);
        this.owner = migrationOperations;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed, so migrate
        // reuses it rather than wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null; on resumption migrate works from the state held in
        // this object.
        return this.owner.migrate(null, this);
    }
}
