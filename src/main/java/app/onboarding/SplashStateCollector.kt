/*
 * Suspend function object that collects a Flow only while a LifecycleOwner is at least at a given
 * state and hands each true value to SplashDelayCoroutine. invoke stays suspended inside
 * repeatOnLifecycle, which starts the inner block each time the owner reaches the state and
 * cancels it when the owner drops below, until the owner is destroyed.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.example.applock20.ui.fragments.onboard.SplashFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

/**
 * Lifecycle-bound collection of the splash view model's state: once it turns true the splash stops
 * its timer and offers Next (SplashDelayCoroutine).
 */
class SplashStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: SplashFragment
) : suspend (CoroutineScope) -> Unit {

    // The shape the splash screen calls, with the (unused) continuation slot of a coroutine body.
    constructor(owner: LifecycleOwner, state: Lifecycle.State, continuation: Continuation<*>?, flow: Flow<*>, fragment: SplashFragment) :
        this(owner, state, flow, fragment)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(state) {
            // Values other than the Boolean true are dropped. collectLatest cancels a
            // SplashDelayCoroutine that is still running when a newer true arrives, and the scope
            // it receives is the repeatOnLifecycle block's scope.
            flow.filter { it == true }
                .collectLatest(SplashDelayCoroutine(this, null, fragment) as suspend (Any?) -> Unit)
        }
    }
}
