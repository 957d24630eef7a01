/*
 * Receives the media scanner's completion callback and hands its Uri to
 * RemoveVideoFromGalleryCoroutine on the fragment's lifecycle scope; the scanned path is ignored.
 */
package app.albums.work;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final AlbumDetailsFragment fragment;

    public ScanCompletedListener(AlbumDetailsFragment albumDetailsFragment) {
        this.fragment = albumDetailsFragment;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        AlbumDetailsFragment albumDetailsFragment = this.fragment;
        // lifecycleScope runs on the main dispatcher, so the message is shown from the main
        // thread, and the body does not run once the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(albumDetailsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveVideoFromGalleryCoroutine(uri, albumDetailsFragment, null));
    }
}
