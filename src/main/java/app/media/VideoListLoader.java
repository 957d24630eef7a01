/*
 * Lists the videos of one folder as VideoMedia entries, newest first by date_added. It checks
 * storage access, queries MediaStore videos filtered on bucket_display_name, skips paths
 * containing the .AppLockerVaultBackup marker, and falls back to the file name when a title is
 * missing. The name Internal stands for videos with no folder name, matching VideoBucketLoader's
 * grouping.
 */
package app.media;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.data.model.VideoMedia;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageAccess storage;
    public final String bucketName;

    public VideoListLoader(StorageAccess str, String bucketName, Continuation continuation) {
        super(2, continuation);
        this.storage = str;
        this.bucketName = bucketName;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cursor cursor;
        ResultKt.throwOnFailure(obj);
        VideoMedia videosMedia;
        StorageAccess storage = this.storage;
        if (!StorageAccess.hasStoragePermission(storage)) {
            throw new SecurityException("Please grant storage permission...");
        } else {
            ArrayList videos = new ArrayList();
            String[] projection = {"_data", "title", "date_added", "duration",
                    "mime_type", "bucket_display_name"};
            boolean isInternal = Intrinsics.areEqual(bucketName, "Internal");
            // Internal selects rows whose bucket name is null and passes no arguments; any other
            // name is bound as the single placeholder value, so only an exact match is returned.
            String selection = isInternal ? "bucket_display_name IS NULL" : "bucket_display_name = ?";
            String[] selectionArgs = !Intrinsics.areEqual(bucketName, "Internal") ? new String[]{bucketName} : null;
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

            // A null cursor yields an empty list.
            if (cursor != null) {
                try {
                    String mime;
                    dataIdx = cursor.getColumnIndexOrThrow("_data");
                    titleIdx = cursor.getColumnIndexOrThrow("title");
                    dateIdx = cursor.getColumnIndexOrThrow("date_added");
                    durationIdx = cursor.getColumnIndexOrThrow("duration");
                    mimeIdx = cursor.getColumnIndexOrThrow("mime_type");

                    while (cursor.moveToNext()) {
                        // mime holds the _data file path here, which is tested against the marker
                        // and stored in each VideoMedia.
                        mime = cursor.getString(dataIdx);
                        // A null _data stops the load with a NullPointerException.
                        Intrinsics.checkNotNull(mime);

                        if (StringsKt.contains(mime, ".AppLockerVaultBackup", false)) {
                            continue;
                        }
                        String title = cursor.getString(titleIdx);
                        long dateAdded = cursor.getLong(dateIdx);
                        long duration = cursor.getLong(durationIdx);
                        String mimetype = cursor.getString(mimeIdx);
                        if (title == null) {
                            // Example: /storage/emulated/0/Movies/clip.mp4 gives the title clip.
                            File videoFile = new File(mime);
                            title = FilesKt.getNameWithoutExtension(videoFile);
                        }
                        videosMedia = new VideoMedia(mime,
                                title,
                                dateAdded);
                        videos.add(videosMedia);
                    }
                } catch (Throwable e) {
                    // Failures are rethrown after closing the cursor with the failure attached;
                    // the normal path closes it below.
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(cursor, e);
                    }
                }
                CloseableKt.closeFinally(cursor, null);
            }
            // Rows keep the cursor's descending date order; an empty list means no matching rows,
            // a null cursor, or every row skipped.
            return videos;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body of a fresh copy at once with Unit, so each call starts a new query.
        return ((VideoListLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies storage and bucketName into a new instance bound to the given continuation.
        return new VideoListLoader(this.storage, this.bucketName, continuation);
    }
}
