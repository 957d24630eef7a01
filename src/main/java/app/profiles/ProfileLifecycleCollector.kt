/*
 * Suspend lambda that calls repeatOnLifecycle on the owner's lifecycle with a ProfileFlowCollector
 * as the block. Collection therefore starts each time the lifecycle reaches the given state and is
 * cancelled when it drops below that state. This coroutine resumes in state 1 only when
 * repeatOnLifecycle returns, and then finishes.
 */
package app.profiles

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import app.profiles.SuspendStateMachine as SuspendLambda
import app.profiles.SuspendStateMachine.Companion as KotlinSupport
import kotlin.jvm.functions.Function2
import com.example.applock20.ui.fragments.features.profiles.ProfileFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Collects the flow while the owner's lifecycle is at least in the given state.
class ProfileLifecycleCollector(
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    completion: Continuation<*>?,
    val flow: Flow<Any>,
    val fragment: ProfileFragment
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun invokeSuspend(obj: Any?): Any {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                KotlinSupport.throwOnFailure(obj)
                val lifecycle = owner.lifecycle
                // The completion is null because repeatOnLifecycle starts the block through
                // invoke, which makes a copy with its own continuation.
                val flowCollector = ProfileFlowCollector(null, flow, fragment)
                // Set before the call, so a resume goes to state 1 and does not restart
                // repeatOnLifecycle.
                label = 1
                if ((Lifecycle::repeatOnLifecycle as (Any?, Any?, Any?, Any?) -> Any?)(
                        lifecycle,
                        state,
                        flowCollector,
                        this
                    ) == suspended
                )
                    return suspended
            }

            // Rethrows a failure carried by the resume, else falls through to Unit.
            1 -> KotlinSupport.throwOnFailure(obj)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        return (create(
            o,
            o2 as Continuation<*>
        ) as ProfileLifecycleCollector).invokeSuspend(Unit)
    }

    /**
     * Copies every constructor value but not label, so each copy starts at state 0.
     */
    override fun create(o: Any?, completion: Continuation<*>): Continuation<*> =
        ProfileLifecycleCollector(
            owner,
            state,
            completion,
            flow,
            fragment
        )
}
