/*
 * Stores each new query on the fragment before filtering, so CommitCallback can re-run the same
 * filter after the list changes.
 */
package app.home.work

import com.example.applock20.ui.fragments.home.SearchFragment
import kotlinx.coroutines.CoroutineScope

/**
 * collectLatest action for the search box's text flow: keeps the query on the fragment and filters
 * the list with it.
 */
class SearchResultFlow(
    private val scope: CoroutineScope,
    private val fragment: SearchFragment
) : suspend (String) -> Unit {

    override suspend fun invoke(query: String) {
        fragment.searchQuery = query
        fragment.searchAdapter.filter.filter(query)
    }
}
