/*
 * Runs GalleryFlowCollector in a new coroutine each time the owner's lifecycle reaches
 * specificState, and cancels it when the lifecycle drops below that state. repeatOnLifecycle
 * suspends until the lifecycle is destroyed.
 */
package app.intruder.jobs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.example.applock20.ui.fragments.features.intruders_selfie.IntrudersGalleryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class GalleryLifecycleCollector(
     val lifecycleOwner: LifecycleOwner,
     val specificState: Lifecycle.State,
     val upstream: Flow<*>,
     val frg: IntrudersGalleryFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = lifecycleOwner.lifecycle
        // A fresh GalleryFlowCollector is passed on every call, but it holds the same upstream and
        // fragment, so each restart collects the same flow again.
        lifecycle.repeatOnLifecycle(specificState, GalleryFlowCollector(upstream, frg))
    }

}
