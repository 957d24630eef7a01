/*
 * A suspend lambda that applies one search query to the app-selection list. Each call to invoke
 * makes a new instance through create that carries the scope, the fragment and the query, then
 * runs its body at once. The body saves the query to the fragment's lastSearchQuery and uses it to
 * filter the adapter.
 */
package app.profiles;

import kotlinx.coroutines.CoroutineScope;

import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment;

import app.applock.ui.AppListAdapter;
import app.applock.ui.AppListFilter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SearchQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The query handed in for this run
    public Object emittedQuery;
    public final CoroutineScope scope;
    public final SelectProfileAppsFragment fragment;

    public SearchQueryCoroutine(CoroutineScope scope, Continuation continuation, SelectProfileAppsFragment selectProfileAppsFragment) {
        super(2, continuation);
        this.scope = scope;
        this.fragment = selectProfileAppsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SearchQueryCoroutine coroutine = (SearchQueryCoroutine) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchQueryCoroutine coroutine = new SearchQueryCoroutine(this.scope, continuation, this.fragment);
        // The query is stored on the copy, not on this instance, so the same lambda can be invoked
        // again and again with different queries.
        coroutine.emittedQuery = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The cast lets null through; a value that is not a String throws ClassCastException.
        String query = (String) this.emittedQuery;
        SelectProfileAppsFragment fragment = this.fragment;
        // The query is saved before filtering so that QueryFilterRunnable can later reapply this
        // same query.
        fragment.lastSearchQuery = query;
        AppListAdapter adapter = fragment.getAppAdapter();
        new AppListFilter(adapter, 0).filter(query);
        return Unit.INSTANCE;
    }
}
