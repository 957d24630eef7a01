/*
 * On invoke, runs a SearchQueryCollector for the flow and search fragment under repeatOnLifecycle.
 * Collection starts each time the owner reaches the given state and is cancelled when it falls
 * below it, and the call suspends until the lifecycle is destroyed.
 */
package app.home.work

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.example.applock20.ui.fragments.home.SearchFragment

class SearchLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: SearchFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = owner.lifecycle
        lifecycle.repeatOnLifecycle(state, SearchQueryCollector(flow, fragment))
    }
}
