/*
 * Two private flows start as LoadingEvent and are filled by load(), which lists one type's folder
 * on Dispatchers.IO and publishes the whole map in one assignment. Both loads start from init, and
 * every alias below routes to one of the two states or loads.
 */
package app.lock.viewmodel

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.AppDatabaseHelper
import app.ui.ErrorState
import app.ui.LoadingEvent
import app.ui.ResultState
import app.ui.TaggedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File

/**
 * The files hidden in the vault (Hilt view-model slot "T2.o"): one state per media type, each a
 * map from vault folder name to the files in it, read from .AppLockerVaultBackup/Images and
 * .AppLockerVaultBackup/Videos on external storage.
 */
class HomeViewModel(@JvmField val helper: AppDatabaseHelper) : ViewModel() {
    private val images = MutableStateFlow<TaggedValue<*>>(LoadingEvent())
    private val videos = MutableStateFlow<TaggedValue<*>>(LoadingEvent())

    init {
        loadLockedApps()
        loadUnlockedApps()
    }

    fun imagesState(): MutableStateFlow<TaggedValue<*>> = images

    fun videosState(): MutableStateFlow<TaggedValue<*>> = videos

    /** Reloads the hidden images. */
    fun loadLockedApps() {
        load(images, "Images")
    }

    /** Reloads the hidden videos. */
    fun loadUnlockedApps() {
        load(videos, "Videos")
    }

    private fun load(state: MutableStateFlow<TaggedValue<*>>, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val root = File(Environment.getExternalStorageDirectory(), ".AppLockerVaultBackup/$type")
                // listFiles gives null when the folder is missing or unreadable, and orEmpty turns
                // that into an empty map rather than an error. Folders come out sorted by name, so
                // Beach precedes Work.
                val folders = root.listFiles()?.filter { it.isDirectory }?.sortedBy { it.name }.orEmpty()
                // Each folder maps only to its plain files, newest first: a file last modified at
                // 2000 ms comes before one at 1000 ms, and nested folders are left out.
                state.value = ResultState(folders.associate { folder ->
                    folder.name to folder.listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() }.orEmpty()
                })
            } catch (e: SecurityException) {
                // A null message turns into the text "null" through toString().
                state.value = ErrorState(null, e.message.toString())
            }
        }
    }

    // The states and loaders under the other names callers use.
    fun getPickerCategories() = images
    fun getCategories() = videos

    fun refreshContents() = loadLockedApps()
    fun reloadLockedApps() = loadLockedApps()
    fun onImageCopied() = loadLockedApps()

    fun refreshState() = loadUnlockedApps()
    fun reloadStats() = loadUnlockedApps()
    fun onVideoCopied() = loadUnlockedApps()
}
