/*
 * Four MutableStateFlows start as LoadingEvent and are filled by loader blocks launched on
 * Dispatchers.IO in viewModelScope, so loads stop when the view model is cleared. The two album
 * lists load from init. Picking an album first resets its content state to LoadingEvent and only
 * then starts its loader, so the screen shows loading instead of the previously picked album's
 * items.
 */
package app.lock.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.StorageAccess
import app.ui.LoadingEvent
import app.ui.TaggedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The device's image and video albums and the contents of the album picked (Hilt view-model slot
 * "T2.e"). Both album lists load at once and again after the storage permission is granted.
 */
class AlbumDetailsViewModel(@JvmField val storage: StorageAccess) : ViewModel() {
    @JvmField
    val albumsState = MutableStateFlow<TaggedValue<*>>(LoadingEvent())

    @JvmField
    val albumContentState = MutableStateFlow<TaggedValue<*>>(LoadingEvent())

    @JvmField
    val videoAlbumsState = MutableStateFlow<TaggedValue<*>>(LoadingEvent())

    @JvmField
    val videoAlbumContentState = MutableStateFlow<TaggedValue<*>>(LoadingEvent())

    init {
        loadAlbums()
        loadMedia()
    }

    /** Reloads the image albums. */
    fun loadAlbums() {
        // Each call starts a new coroutine and leaves any earlier one running.
        viewModelScope.launch(Dispatchers.IO) { AlbumsLoader(this@AlbumDetailsViewModel).invoke(this) }
    }

    /** Reloads the video albums. */
    fun loadMedia() {
        viewModelScope.launch(Dispatchers.IO) { VideoAlbumsLoader(this@AlbumDetailsViewModel).invoke(this) }
    }

    fun selectImageDirectory(path: String) {
        albumContentState.value = LoadingEvent()
        viewModelScope.launch(Dispatchers.IO) { AlbumContentLoader(this@AlbumDetailsViewModel, path).invoke(this) }
    }

    fun selectVideoDirectory(name: String) {
        videoAlbumContentState.value = LoadingEvent()
        viewModelScope.launch(Dispatchers.IO) { VideoAlbumContentLoader(this@AlbumDetailsViewModel, name).invoke(this) }
    }

    // The states and loaders under the other names callers use.
    @JvmField
    val albumsFlow = albumsState

    /**
     * Each alias is the same MutableStateFlow object as its source, so a write under one name
     * reaches collectors of the other: items is videoAlbumsState and images is albumContentState.
     */
    @JvmField
    val items = videoAlbumsState

    @JvmField
    val images = albumContentState

    @JvmField
    val videos = videoAlbumContentState

    /**
     * Each of these three only calls loadAlbums, and each of the next three only calls loadMedia.
     */
    fun refreshLockedApps() = loadAlbums()
    fun loadInstalledApps() = loadAlbums()
    fun reloadItems() = loadAlbums()

    fun refreshUnlockedApps() = loadMedia()
    fun loadSettings() = loadMedia()
    fun reloadAlbum() = loadMedia()
}
