/*
 * A result callback for VideoAlbumsFragment's launchers, where kind selects the result type. When
 * storage access is present, it has the view model load albums and then media.
 */
package app.albums.work;

import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class VideoAlbumsPermissionCallback implements ActivityResultCallback {
    public final int kind;
    public final VideoAlbumsFragment fragment;

    public VideoAlbumsPermissionCallback(VideoAlbumsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0: result of the storage settings screen, otherwise: result of a permission request.
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResult data = (ActivityResult) obj;
                VideoAlbumsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(data, "it");
                // The activity result's code isn't consulted. On API 30 and above, all-files
                // access is queried; below that, WRITE_EXTERNAL_STORAGE, with 0 meaning granted.
                // Example: returning from settings on API 33 after enabling access makes
                // isExternalStorageManager true and triggers both loads.
                boolean isExternalStorageManager = Build.VERSION.SDK_INT >= 30 ?
                        Environment.isExternalStorageManager() :
                        ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0;

                if (isExternalStorageManager) {
                    fragment.getViewModel().loadAlbums();
                    fragment.getViewModel().loadMedia();
                }

                return;
            default:
                Boolean isGranted = (Boolean) obj;
                VideoAlbumsFragment fragment1 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                // A null result is rejected here, before the unboxing in the if below.
                Intrinsics.checkNotNullParameter(isGranted, "isGranted");
                if (isGranted) {
                    fragment1.getViewModel().loadAlbums();
                    // Albums load before media, the same order as the kind 0 path; a denial
                    // triggers nothing.
                    fragment1.getViewModel().loadMedia();
                }

                return;
        }
    }
}
