/*
 * Saved state for a suspended NamedPairCompanion.load call: it records the resumed value and the
 * label, then calls load again with a null first argument and itself.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public Object input;
    public int label;
    /**
     * Companion whose load is resumed.
     */
    public final NamedPairCompanion owner;

    public ResultContinuation(NamedPairCompanion companion, Continuation continuation) {
        super(continuation);
        this.owner = companion;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
