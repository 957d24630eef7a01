/*
 * Reapplies the fragment's last search query to its app list adapter. Both kinds run the same
 * steps, so the kind value does not change the result. A blank query, meaning empty or whitespace
 * only, leaves the list untouched.
 */
package app.profiles;

import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment;

import app.applock.ui.AppListAdapter;
import app.applock.ui.AppListFilter;

import kotlin.text.StringsKt;

public final class QueryFilterRunnable implements Runnable {
    public final int kind;
    public final SelectProfileAppsFragment fragment;

    public QueryFilterRunnable(SelectProfileAppsFragment selectProfileAppsFragment, int kind) {
        this.kind = kind;
        this.fragment = selectProfileAppsFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SelectProfileAppsFragment fragment = this.fragment;
                // lastSearchQuery is written by SearchQueryCoroutine each time a query is handled.
                // A new AppListFilter is built on each run, against whatever adapter getAppAdapter
                // returns at that moment.
                if (!StringsKt.isBlank(fragment.lastSearchQuery)) {
                    AppListAdapter adapter = fragment.getAppAdapter();
                    String query = fragment.lastSearchQuery;
                    new AppListFilter(adapter, 0).filter(query);
                }
                return;
            }
            default: {
                SelectProfileAppsFragment fragment = this.fragment;
                if (!StringsKt.isBlank(fragment.lastSearchQuery)) {
                    AppListAdapter adapter = fragment.getAppAdapter();
                    String query = fragment.lastSearchQuery;
                    new AppListFilter(adapter, 0).filter(query);
                }
                return;
            }
        }
    }
}
