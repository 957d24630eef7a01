/*
 * Suspend wrappers let the hiding jobs call the album details screen's steps by name, and two
 * action classes update and end the progress dialog. resolveImagePath, hideMediaFile and
 * albumDetailsLoader each run their work in a child coroutineScope. They return only after every
 * coroutine started there has finished, and a failure cancels the rest. copyFile hands the
 * caller's continuation straight to the fragment's copyFile$moveFile.
 */
package app.albums.work

import android.app.Dialog
import android.net.Uri
import app.binding.TwoTextRowBinding
import app.data.model.MediaBackupInfo
import app.lock.viewmodel.AlbumDetailsViewModel
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import views.ViewUtils

// The steps of hiding that MediaHideProcessor, ImagePathLauncher and CopyAlbumItemJob call under
// these names: the path and Uri lookups of the album details screen, the copy into the vault, the
// backup_info.json entry, and the progress dialog's label and end.

@Suppress("UNCHECKED_CAST")
internal suspend fun resolveImagePath(uri: Uri, fragment: AlbumDetailsFragment): String? =
    coroutineScope(MediaPathLookup(uri, fragment, null) as suspend CoroutineScope.() -> String?)

/**
 * suspendCoroutineUninterceptedOrReturn passes the raw continuation on. copyFile$moveFile must
 * either return the Uri at once or return COROUTINE_SUSPENDED and resume the continuation later.
 */
internal suspend fun copyFile(fragment: AlbumDetailsFragment, file: File): Uri? =
    suspendCoroutineUninterceptedOrReturn { AlbumDetailsFragment.`copyFile$moveFile`(fragment, file, it) }

/**
 * The extension compiles to the same JVM signature as the two-argument copyFile above, so JvmName
 * gives it a different name to avoid the clash.
 */
@JvmName("copyFileOf")
internal suspend fun AlbumDetailsFragment.copyFile(file: File): Uri? = copyFile(this, file)

internal suspend fun hideMediaFile(uri: Uri, fragment: AlbumDetailsFragment, file: File) =
    coroutineScope { copyAlbumItemJob(this, file, fragment, uri) }

internal suspend fun AlbumDetailsFragment.albumDetailsLoader(info: MediaBackupInfo) =
    coroutineScope { AlbumDetailsLoader(this@albumDetailsLoader, info)(this) }

internal suspend fun AlbumDetailsFragment.albumDetailsReloader(info: MediaBackupInfo) = albumDetailsLoader(info)

/** Sets the progress dialog's label to the one-based "done/total" of the item just hidden. */
internal class UpdateProgressAction(
    private val fragment: AlbumDetailsFragment,
    private val index: Int,
    private val total: Int,
) {
    operator fun invoke() {
        (fragment.dialogBinding.value as TwoTextRowBinding).labelView.text = "${index + 1}/$total"
    }
}

/**
 * Ends a hide batch: dismisses the progress dialog, clears the selection, reports how many items
 * were hidden, and reloads the album and the album lists, so the hidden items leave them.
 */
internal class ReportProgressAction(
    private val fragment: AlbumDetailsFragment,
    private val hidden: Int,
    private val total: Int,
) {
    operator fun invoke() {
        (fragment.`progressDialog$delegate`.value as Dialog).dismiss()
        val viewModel = fragment.albumViewModel.value as AlbumDetailsViewModel
        val args = fragment.args
        if (args.contentType == "image/*") {
            fragment.imageAdapter.clearSelection()
            viewModel.selectImageDirectory(args.directoryName)
        } else {
            fragment.videoAdapter.clearSelection()
            viewModel.selectVideoDirectory(args.directoryName)
        }
        // Both lists reload after the directory is selected again, so the counts reflect the items
        // just hidden.
        viewModel.loadAlbums()
        viewModel.loadMedia()
        ViewUtils.showToast(fragment.requireContext(), "Hidden $hidden of $total items")
    }
}
