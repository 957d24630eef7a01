/*
 * Saved state for a suspended call of DataFailure.fetch: it keeps the resume result and the step
 * label, and on resumption re-enters fetch with itself.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Repository whose fetch is re-entered when this continuation resumes.
     */
    public final DataFailure owner;
    public DataFailure repository;

    public RepositoryContinuation(DataFailure repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return DataFailure.fetch(owner, this);
    }
}
