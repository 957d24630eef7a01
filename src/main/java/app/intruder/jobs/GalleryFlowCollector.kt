/*
 * Collects the upstream flow into a StateCollector built with the coroutine scope, the gallery
 * fragment and the selector 3. The call suspends until the flow completes or the scope is
 * cancelled.
 */
package app.intruder.jobs

import app.observers.StateCollector
import com.example.applock20.ui.fragments.features.intruders_selfie.IntrudersGalleryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class GalleryFlowCollector(
     val upstream: Flow<*>,
     val frg: IntrudersGalleryFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        upstream.collect(StateCollector(scope, frg, 3))
    }

}
