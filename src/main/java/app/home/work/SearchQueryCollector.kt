/*
 * Collects the flow with a StateCollector built from the current coroutine scope, the search
 * fragment and code 11, suspending until the flow completes or the scope is cancelled.
 */
package app.home.work

import app.observers.StateCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.example.applock20.ui.fragments.home.SearchFragment

class SearchQueryCollector(
    private val flow: Flow<*>,
    private val fragment: SearchFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector = StateCollector(scope, fragment, 11)
        flow.collect(collector)
    }
}
