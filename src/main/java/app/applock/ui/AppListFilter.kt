/*
 * Provides name filtering for two adapters: mode 0 drives AppListAdapter, and any other mode
 * drives AppSearchAdapter. performFiltering builds the list of DbAppsInfo whose name contains the
 * query, ignoring case. publishResults stores that list on the adapter and submits it to the
 * adapter's differ. Both branches run the same logic on different adapter fields.
 */
package app.applock.ui

import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import app.data.model.DbAppsInfo

class AppListFilter(
    private val owner: RecyclerView.Adapter<*>,
    private val mode: Int
) : Filter() {
    override fun performFiltering(query: CharSequence?): FilterResults {
        when (mode) {
            0 -> {
                val adapter = owner as AppListAdapter
                // A null or empty query returns the full source list unfiltered, with its count.
                val filtered = if (query.isNullOrEmpty()) {
                    adapter.sourceItems
                } else {
                    // Both the needle and each name are lowercased, so contains can use ignoreCase
                    // false. For example, "Ma" becomes "ma", which matches both "Maps" and
                    // "Gmail".
                    val needle = query.toString().lowercase()
                    adapter.sourceItems.filter { item ->
                        item.name.lowercase().contains(needle, false)
                    }
                }
                return FilterResults().apply {
                    values = filtered
                    count = filtered.size
                }
            }
            else -> {
                val adapter = owner as AppSearchAdapter
                val filtered = if (query.isNullOrEmpty()) {
                    adapter.allApps
                } else {
                    val needle = query.toString().lowercase()
                    adapter.allApps.filter { item ->
                        item.name.lowercase().contains(needle, false)
                    }
                }
                return FilterResults().apply {
                    values = filtered
                    count = filtered.size
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        when (mode) {
            0 -> {
                val adapter = owner as AppListAdapter
                // Null results or null values become an empty list, so the differ always receives
                // a non-null list.
                adapter.filteredItems = (results?.values as List<DbAppsInfo>?) ?: emptyList()
                adapter.differ.value.submitList(adapter.filteredItems, null)
            }
            else -> {
                val adapter = owner as AppSearchAdapter
                adapter.visibleApps = (results?.values as List<DbAppsInfo>?) ?: emptyList()
                adapter.differ.value.submitList(adapter.visibleApps, null)
            }
        }
    }
}
