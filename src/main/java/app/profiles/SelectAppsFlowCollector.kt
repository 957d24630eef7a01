/*
 * Suspend lambda with two states that builds a StateCollector from its scope, the app-selection
 * fragment and the number 6, then collects the flow into it until the flow ends or is cancelled.
 * It works like the profile version except for the fragment type and that number.
 */
package app.profiles

import app.observers.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.profiles.SuspendStateMachine as SuspendLambda
import app.profiles.SuspendStateMachine.Companion as KotlinSupport
import kotlin.jvm.functions.Function2
import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SelectAppsFlowCollector(
    completion: Continuation<*>?,
    val flow: Flow<Any>,
    val fragment: SelectProfileAppsFragment
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set only on copies made by create; state 0 casts it, so running an instance that create did
     * not build fails.
     */
    var scope: Any? = null
    var label = 0

    /**
     * Each invocation gets its own copy, so label and scope are never shared between runs.
     */
    override fun create(o: Any?, completion: Continuation<*>): Continuation<*> {
        val lifecycleCollector =
            SelectAppsFlowCollector(completion, flow, fragment)
        lifecycleCollector.scope = o
        return lifecycleCollector
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                KotlinSupport.throwOnFailure(obj)
                val coroutineScope = scope as CoroutineScope
                val lifecycleCollector = StateCollector(coroutineScope, fragment, 6)
                // Set before collecting, so a resume after suspension ends in state 1 instead of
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
     * Runs a fresh copy from state 0 with the given scope and continuation.
     */
    override fun invoke(o: Any?, o2: Any?): Any? {
        return (create(o, o2 as Continuation<*>) as SelectAppsFlowCollector).invokeSuspend(
            Unit
        )
    }
}
