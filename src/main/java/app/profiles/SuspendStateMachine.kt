/*
 * Base whose resumeWith is the single loop between a machine's invokeSuspend and its completion,
 * with throwOnFailure as the helper that unwraps what a resume delivered.
 */
package app.profiles

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of the coroutine state machines in this package (the collectors of the profile screens).
 * They are written against the compiler's SuspendLambda, which Kotlin source cannot extend: each
 * one is a (scope, continuation) function whose invoke creates a copy bound to a completion and
 * runs invokeSuspend; invokeSuspend returns COROUTINE_SUSPENDED at a suspension point, and this
 * base runs it again with the result when the suspended call resumes it, then hands the outcome
 * on to the completion. A suspend call in them is made the way compiled code makes it: the suspend
 * function's reference is called as a plain function with the state machine as its last argument
 * (the continuation).
 */
abstract class SuspendStateMachine(@Suppress("UNUSED_PARAMETER") arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {
    /**
     * Reads the completion's context, so a machine built with a null completion throws
     * NullPointerException as soon as its context is asked for.
     */
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(obj: Any?): Any?

    abstract fun create(o: Any?, completion: Continuation<*>): Continuation<*>

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // invokeSuspend gets the Result object itself, not its unwrapped value, which is why
            // throwOnFailure tests for a Result.
            val value = invokeSuspend(result)
            // The completion is not touched here; the suspended call resumes this machine later,
            // and that calls resumeWith again.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A null completion makes this cast throw outside the try, so the exception reaches
        // whoever called resumeWith.
        @Suppress("UNCHECKED_CAST")
        (completion as Continuation<Any?>).resumeWith(outcome)
    }

    companion object {
        /** Rethrows the failure a suspended call resumed with; invokeSuspend calls it first. */
        fun throwOnFailure(obj: Any?) {
            // A non-Result value passes unchanged; a successful Result is unwrapped and the value
            // dropped; a failed one rethrows its exception.
            if (obj is Result<*>) obj.getOrThrow()
        }
    }
}
