/*
 * Saved state for a suspended SwitchingFlowCollector.emit call: it keeps the resume result and the
 * label, then re-enters emit with a null value and itself.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.lock.SwitchingFlowCollector;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Collector whose emit is resumed.
     */
    public final SwitchingFlowCollector owner;

    public OwnerContinuation(SwitchingFlowCollector scope, Continuation continuation) {
        super(continuation);
        this.owner = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
