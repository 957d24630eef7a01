package app.home.work

import P5.CoroutineScope
import S5.g_2
import S5.k_2
import com.example.applock20.ui.fragments.home.SearchFragment

/**
 * Passes the query flow and a SearchResultFlow built from the current scope and fragment to k_2.f.
 */
class SearchRefresher(
    private val flow: g_2<String>,
    private val fragment: SearchFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        k_2.f(flow, SearchResultFlow(scope, fragment))
    }
}
