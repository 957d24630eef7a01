/*
 * Suspend lambda with two states that builds a StateCollector from its scope, the profile fragment
 * and the number 5, then collects the flow into it until the flow completes or the coroutine is
 * cancelled. Each invocation runs on a fresh copy made by create, which carries the scope.
 */
package app.profiles

import app.observers.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.profiles.SuspendStateMachine as SuspendLambda
import app.profiles.SuspendStateMachine.Companion as KotlinSupport
import kotlin.jvm.functions.Function2
import com.example.applock20.ui.fragments.features.profiles.ProfileFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs within the scope passed to create and forwards every flow value to a StateCollector
 * for the profile fragment.
 */
class ProfileFlowCollector(
    completion: Continuation<*>?,
    val flow: Flow<Any>,
    val fragment: ProfileFragment
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var scope: Any? = null
    var label = 0

    /**
     * A fresh copy per invocation keeps label and scope per run, so one instance can be launched
     * many times.
     */
    override fun create(o: Any?, completion: Continuation<*>): Continuation<*> {
        val lifecycleCollector = ProfileFlowCollector(completion, flow, fragment)
        lifecycleCollector.scope = o
        return lifecycleCollector
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // State 0 starts collecting; state 1 is entered on resume after collect suspended, and it
        // rethrows any failure passed in.
        when (label) {
            0 -> {
                KotlinSupport.throwOnFailure(obj)
                val coroutineScope = scope as CoroutineScope
                val lifecycleCollector = StateCollector(coroutineScope, fragment, 5)
                // Set before the call, so a resume after suspension goes to state 1 instead of
                // collecting again.
                label = 1
                if ((flow::collect as (Any?, Any?) -> Any?)(lifecycleCollector, this) == suspended) {
                    return suspended
                }
            }

            1 -> {
                KotlinSupport.throwOnFailure(obj)
                return Unit
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }

    /**
     * Casts the arguments to a scope and a continuation, builds a fresh copy and runs it from
     * state 0.
     */
    override fun invoke(o: Any?, o2: Any?): Any? {
        return (create(o as CoroutineScope, o2 as Continuation<*>) as ProfileFlowCollector).invokeSuspend(
            Unit
        )
    }
}
