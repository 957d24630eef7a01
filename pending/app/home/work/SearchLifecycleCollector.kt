package app.home.work

import P5.CoroutineScope
import S5.g_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.c0_2
import com.example.applock20.ui.fragments.home.SearchFragment

/**
 * Lifecycle-bound collection: c0_2.j runs SearchQueryCollector for this owner's lifecycle at the
 * given state.
 */
class SearchLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: g_2<*>,
    private val fragment: SearchFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = owner.lifecycle
        // The lifecycle is read from the owner at invocation time, not at construction.
        c0_2.j(lifecycle, state, SearchQueryCollector(flow, fragment))
    }
}
