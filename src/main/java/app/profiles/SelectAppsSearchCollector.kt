/*
 * Suspend lambda that collects the search flow with collectLatest, passing each value to a
 * SearchQueryCoroutine built from its scope and the app-selection fragment. Because collectLatest
 * is used, a new value cancels the work still running for the previous one, so only the latest
 * value's work runs to the end. State 1 is reached on resume once collectLatest returns.
 */
package app.profiles

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import app.profiles.SuspendStateMachine as SuspendLambda
import app.profiles.SuspendStateMachine.Companion as KotlinSupport
import kotlin.jvm.functions.Function2
import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SelectAppsSearchCollector(
    completion: Continuation<*>?,
    val flow: Flow<Any>,
    val fragment: SelectProfileAppsFragment
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set by create on each copy and cast in state 0; an instance not made by create has none.
     */
    var scope: Any? = null
    /**
     * Plays the role of the state label: 0 starts collecting, 1 finishes, and any other value
     * throws.
     */
    var  index = 0

    override fun create(obj: Any?, completion: Continuation<*>): Continuation<*> {
        val lifecycleCollector =
            SelectAppsSearchCollector(completion, flow, fragment)
        lifecycleCollector.scope = obj
        return lifecycleCollector
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (index) {
            0 -> {
                KotlinSupport.throwOnFailure(obj)
                val coroutineScope = scope as CoroutineScope
                // Built with a null completion; collectLatest calls it once per value and cancels
                // a call that a newer value overtakes.
                val lifecycleCollector = SearchQueryCoroutine(coroutineScope, null, fragment)
                // Set before collecting, so a resume ends the lambda instead of restarting
                // collectLatest.
                index = 1
                if ((Flow<Any>::collectLatest as (Any?, Any?, Any?) -> Any?)(
                        flow,
                        lifecycleCollector,
                        this
                    ) == suspended
                ) {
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
     * Runs a fresh copy from index 0 with the given scope and continuation.
     */
    override fun invoke(o: Any?, o2: Any?): Any? {
        return (create(o, o2 as Continuation<*>) as SelectAppsSearchCollector).invokeSuspend(
            Unit
        )
    }
}
