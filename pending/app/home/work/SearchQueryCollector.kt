package app.home.work

import C0.SearchResultCollector
import P5.CoroutineScope
import S5.g_2
import com.example.applock20.ui.fragments.home.SearchFragment

/**
 * Collects the flow with a SearchResultCollector built from the scope and fragment, using mode 11.
 */
class SearchQueryCollector(
    private val flow: g_2<*>,
    private val fragment: SearchFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The collector is created per invocation so it captures the scope of this run.
        val collector = SearchResultCollector(scope, fragment, 11)
        flow.r(collector)
    }
}
