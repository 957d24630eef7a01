/*
 * Collects search strings with collectLatest, handing each to a SearchResultFlow for the scope and
 * fragment; a newer string cancels handling of the previous one.
 */
package app.home.work

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import com.example.applock20.ui.fragments.home.SearchFragment

class SearchRefresher(
    private val flow: Flow<String>,
    private val fragment: SearchFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest(SearchResultFlow(scope, fragment))
    }
}
