/*
 * Collects a flow of tagged values through flowCollectJob, with the given ImageAlbumsFragment,
 * only while event's lifecycle is at least state.
 */
package app.albums.work

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import app.ui.TaggedValue

internal suspend fun lifecycleFlowCollectJob(event: LifecycleOwner, block: Flow<TaggedValue<*>>, list: ImageAlbumsFragment, state: Lifecycle.State) {
    // Collection restarts each time state is reached again.
    event.lifecycle.repeatOnLifecycle(state) {
        flowCollectJob(this, list, block)
    }
}
