/*
 * Re-applies the search filter after a new list is committed, so the visible results keep matching
 * the query already typed.
 */
package app.callbacks;

import com.example.applock20.ui.fragments.home.SearchFragment;

/**
 * Runs once a list handed to an adapter's differ is committed (R8 merged these callbacks; kind picks
 * the screen). Kind 7, the app search, filters the new list again with the query typed so far, as
 * app.profiles.QueryFilterRunnable does for the profile app picker; kind 5, the intruder gallery,
 * has no query and nothing to redo.
 */
public final class CommitCallback implements Runnable {
    public final Object fragment;
    public final int kind;

    public CommitCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            SearchFragment searchFragment = (SearchFragment) fragment;
            String query = searchFragment.searchQuery;
            // A null or blank query is skipped, so the committed list stays unfiltered. For
            // example, a query of two spaces trims to empty and nothing runs.
            if (query != null && !query.trim().isEmpty()) {
                searchFragment.getSearchAdapter().getFilter().filter(query);
            }
        }
    }
}
