/*
 * A result callback shared by both launchers of ImageAlbumsFragment, where kind decides how to
 * read the result. When storage access is present, it asks the fragment's view model to load
 * albums and then media.
 */
package app.albums.work;

import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAlbumsPermissionCallback implements ActivityResultCallback {
    public final int kind;
    public final ImageAlbumsFragment fragment;

    public ImageAlbumsPermissionCallback(ImageAlbumsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0: result of the storage settings screen, otherwise: result of a permission request.
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResult data = (ActivityResult) obj;
                ImageAlbumsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(data, "it");
                // The ActivityResult code is ignored and access is checked directly: all-files
                // access on API 30 and up, otherwise WRITE_EXTERNAL_STORAGE, where 0 is
                // PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT >= 30 ?
                        Environment.isExternalStorageManager() :
                        ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    fragment.getViewModel().loadAlbums();
                    // Albums load before media on both paths.
                    fragment.getViewModel().loadMedia();
                }

                return;
            default:
                Boolean hasPermission = (Boolean) obj;
                ImageAlbumsFragment fragment1 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                Intrinsics.checkNotNullParameter(hasPermission, "isGranted");
                // On denial nothing happens: no reload and no message.
                if (hasPermission) {
                    fragment1.getViewModel().loadAlbums();
                    fragment1.getViewModel().loadMedia();
                }

                return;
        }
    }
}
