/*
 * Ties the query flow to a lifecycle. invoke suspends until the owner is destroyed. Meanwhile
 * repeatOnLifecycle starts SearchRefresher each time the owner reaches the given state and cancels
 * it when the owner drops below that state.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.home.work.SearchRefresher
import com.example.applock20.ui.fragments.home.SearchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Lifecycle-bound collection of the search box's text flow: while the owner is at least at the
 * given state, each new query filters the list (SearchRefresher, latest query wins).
 */
class SearchQueryCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: SearchFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(state, SearchRefresher(flow, fragment))
    }
}
