package app.media;

import D5.p_2;

import P5.y_2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.data.model.VideoMediaDirectory;

import java.util.LinkedHashMap;
import java.util.Map;

import q5.s_2;

public final class VideoBucketLoader extends w5.h_2 implements p_2 {
    /**
     * Holds the coroutine scope handed to m.
     */
    public Object scope;
    public final StorageAccess storage;

    public VideoBucketLoader(StorageAccess str, u5.d_2 continuation) {
        super(2, continuation);
        this.storage = str;
    }

    @Override
    public final Object p(Object obj) {
        Cursor cursor;
        VideoMediaDirectory videoMediaDirectory;
        B.e_2.J(obj);
        y_2 coroutineScope = (y_2) this.scope;
        StorageAccess storage = this.storage;
        if (!StorageAccess.hasStoragePermission(storage)) {
            throw new SecurityException("Please grant storage permission...");
        } else {
            int dataId, nameId;
            // Insertion order follows date_added DESC, so folders appear by their newest video.
            Map<String, VideoMediaDirectory> videoDirectoryHash = new LinkedHashMap<>();
            String[] projection = {"_data", "bucket_display_name", "_id"};
            int i = Build.VERSION.SDK_INT;
            String path;
            Uri mediaUris;
            String bucketName;
            if (i >= 29) {
                mediaUris = MediaStore.Video.Media.getContentUri("external");
            } else {
                mediaUris = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }
            ContentResolver contentResolver = storage.context.getContentResolver();
            cursor = contentResolver.query(
                    mediaUris,
                    projection,
                    null, null,
                    "date_added DESC");

            if (cursor != null) {
                try {
                    dataId = cursor.getColumnIndexOrThrow("_data");
                    nameId = cursor.getColumnIndexOrThrow("bucket_display_name");
                    while (cursor.moveToNext()) {
                        path = cursor.getString(dataId);
                        E5.i.b(path);
                        if (M5.h_2.U(path, ".AppLockerVaultBackup", false)) {
                            continue;
                        }
                        bucketName = cursor.getString(nameId);
                        // Videos with no bucket name are grouped under "Internal"; the video list
                        // loader treats this same name as a query for a null bucket.
                        if (bucketName == null) {
                            bucketName = "Internal";
                        }
                        videoMediaDirectory = videoDirectoryHash.get(bucketName);
                        if (videoMediaDirectory != null) {
                            // Existing entries are updated in place; a new folder is created with
                            // the path of its newest video.
                            videoMediaDirectory.mediaCount++;
                        } else {
                            videoMediaDirectory = new VideoMediaDirectory(bucketName, path);
                        }
                        videoDirectoryHash.put(bucketName, videoMediaDirectory);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        a.a_2.h(cursor, e);
                    }
                }
                a.a_2.h(cursor, null);
            }
            return r5.i.I0(videoDirectoryHash.values());
        }
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((VideoBucketLoader) m((y_2) obj, (u5.d_2) obj2)).p(s_2.a);
    }

    @Override
    public final u5.d_2 m(Object obj, u5.d_2 continuation) {
        VideoBucketLoader loader = new VideoBucketLoader(this.storage, continuation);
        loader.scope = obj;
        return loader;
    }
}
