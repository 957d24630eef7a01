package app.albums.work;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.lifecycle.c0_2;

import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment;

import coroutines.Jobs;

/**
 * Runs on the scanner's callback thread and hands the result to the fragment's lifecycle scope.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final AlbumDetailsFragment fragment;

    public ScanCompletedListener(AlbumDetailsFragment albumDetailsFragment) {
        this.fragment = albumDetailsFragment;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        AlbumDetailsFragment albumDetailsFragment = this.fragment;
        // The scan result Uri may be null; the coroutine treats null as a full removal.
        Jobs.launch(c0_2.f(albumDetailsFragment), null, null, new RemoveVideoFromGalleryCoroutine(uri, albumDetailsFragment, null), 3);
    }
}
