/*
 * Collects the album item flow in the caller's coroutine scope, handing each emitted value to an
 * AlbumItemsCollector bound to the fragment.
 */
package app.albums.work

import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class AlbumMediaCollector(
    private val flow: Flow<Any>,
    private val fragment: AlbumDetailsFragment,
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        flow.collect(AlbumItemsCollector(coroutineScope, fragment))
    }

}
