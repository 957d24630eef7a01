package app.media;

import D5.p_2;

import P5.y_2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.data.model.VideoMedia;

import java.io.File;
import java.util.ArrayList;

import q5.s_2;

public final class VideoListLoader extends w5.h_2 implements p_2 {
    public final StorageAccess storage;
    public final String bucketName;

    public VideoListLoader(StorageAccess str, String bucketName, u5.d_2 continuation) {
        super(2, continuation);
        this.storage = str;
        this.bucketName = bucketName;
    }

    @Override
    public final Object p(Object obj) {
        Cursor cursor;
        B.e_2.J(obj);
        VideoMedia videosMedia;
        StorageAccess storage = this.storage;
        if (!StorageAccess.hasStoragePermission(storage)) {
            throw new SecurityException("Please grant storage permission...");
        } else {
            ArrayList videos = new ArrayList();
            String[] projection = {"_data", "title", "date_added", "duration",
                    "mime_type", "bucket_display_name"};
            // "Internal" stands for videos whose bucket_display_name is null, so it needs IS NULL
            // and no selection argument, because "= ?" never matches NULL.
            boolean isInternal = E5.i.a(bucketName, "Internal");
            String selection = isInternal ? "bucket_display_name IS NULL" : "bucket_display_name = ?";
            String[] selectionArgs = !E5.i.a(bucketName, "Internal") ? new String[]{bucketName} : null;
            int dataIdx;
            int titleIdx;
            int dateIdx;
            int durationIdx;
            int mimeIdx;
            Uri videoUris;
            int i = Build.VERSION.SDK_INT;
            if (i >= 29) {
                videoUris = MediaStore.Video.Media.getContentUri("external");
            } else {
                videoUris = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }
            ContentResolver contentResolver = storage.context.getContentResolver();
            cursor = contentResolver.query(
                    videoUris,
                    projection,
                    selection,
                    selectionArgs,
                    "date_added DESC");

            // A null cursor yields an empty list rather than an error.
            if (cursor != null) {
                try {
                    String mime;
                    dataIdx = cursor.getColumnIndexOrThrow("_data");
                    titleIdx = cursor.getColumnIndexOrThrow("title");
                    dateIdx = cursor.getColumnIndexOrThrow("date_added");
                    durationIdx = cursor.getColumnIndexOrThrow("duration");
                    mimeIdx = cursor.getColumnIndexOrThrow("mime_type");

                    while (cursor.moveToNext()) {
                        // Despite the name, this holds the file path from _data; it is used for
                        // vault filtering and as a fallback title.
                        mime = cursor.getString(dataIdx);
                        E5.i.b(mime);

                        // Videos stored under the vault backup folder are left out of the list.
                        if (M5.h_2.U(mime, ".AppLockerVaultBackup", false)) {
                            continue;
                        }
                        String title = cursor.getString(titleIdx);
                        long dateAdded = cursor.getLong(dateIdx);
                        long duration = cursor.getLong(durationIdx);
                        String mimetype = cursor.getString(mimeIdx);
                        // Rows without a title fall back to a name derived from the file.
                        if (title == null) {
                            File videoFile = new File(mime);
                            title = B5.a_2.W(videoFile);
                        }
                        videosMedia = new VideoMedia(mime,
                                title,
                                dateAdded);
                        videos.add(videosMedia);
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
            return videos;
        }
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((VideoListLoader) m((y_2) obj, (u5.d_2) obj2)).p(s_2.a);
    }

    @Override
    public final u5.d_2 m(Object obj, u5.d_2 continuation) {
        return new VideoListLoader(this.storage, this.bucketName, continuation);
    }
}
