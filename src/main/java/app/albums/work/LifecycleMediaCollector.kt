/*
 * Collects album items only while the lifecycle is at least minState. repeatOnLifecycle starts a
 * new AlbumMediaCollector each time that state is reached, cancels it when the lifecycle drops
 * below, and returns once the lifecycle is destroyed.
 */
package app.albums.work

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment
import kotlinx.coroutines.flow.Flow

internal class LifecycleMediaCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Any>,
    private val fragment: AlbumDetailsFragment,
) {

    suspend operator fun invoke() = lifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        AlbumMediaCollector(flow, fragment)(this)
    }

}
