package app.profiles;

import P5.y_2;

import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment;

import app.applock.ui.AppListAdapter;
import app.applock.ui.AppListFilter;

/**
 * Stores each emitted query on the fragment and filters the app list with it, so later refreshes
 * can reapply it.
 */
public final class SearchQueryCoroutine extends w5.h_2 implements D5.p_2 {
    // The query handed in for this run
    public Object emittedQuery;
    public final y_2 scope;
    public final SelectProfileAppsFragment fragment;

    public SearchQueryCoroutine(y_2 scope, u5.d_2 continuation, SelectProfileAppsFragment selectProfileAppsFragment) {
        super(2, continuation);
        this.scope = scope;
        this.fragment = selectProfileAppsFragment;
    }

    @Override
    public final Object e(Object obj, Object continuation) {
        SearchQueryCoroutine coroutine = (SearchQueryCoroutine) m(obj, (u5.d_2) continuation);
        q5.s_2 unit = q5.s_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final u5.d_2 m(Object obj, u5.d_2 continuation) {
        SearchQueryCoroutine coroutine = new SearchQueryCoroutine(this.scope, continuation, this.fragment);
        // m creates a new instance per emission; this field carries that emission's value into p.
        coroutine.emittedQuery = obj;
        return coroutine;
    }

    @Override
    public final Object p(Object result) {
        B.e_2.J(result);
        String query = (String) this.emittedQuery;
        SelectProfileAppsFragment fragment = this.fragment;
        // Unlike the runnable, an empty query is applied here, so clearing the search restores the
        // list.
        fragment.lastSearchQuery = query;
        AppListAdapter adapter = fragment.getAppAdapter();
        new AppListFilter(adapter, 0).filter(query);
        return q5.s_2.a;
    }
}
