/*
 * Groups the device's videos into VideoMediaDirectory entries keyed by bucket_display_name. After
 * the storage check it queries MediaStore videos newest first, skips paths containing the
 * .AppLockerVaultBackup marker, and raises the count of a folder already seen; a new folder starts
 * with its first, and so newest, path. Folders keep first-seen order in the result.
 */
package app.media;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.data.model.VideoMediaDirectory;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoBucketLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the first argument passed in, and cast to CoroutineScope when the body
     * runs.
     */
    public Object scope;
    public final StorageAccess storage;

    public VideoBucketLoader(StorageAccess str, Continuation continuation) {
        super(2, continuation);
        this.storage = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cursor cursor;
        VideoMediaDirectory videoMediaDirectory;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        StorageAccess storage = this.storage;
        if (!StorageAccess.hasStoragePermission(storage)) {
            throw new SecurityException("Please grant storage permission...");
        } else {
            int dataId, nameId;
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

            // A null cursor yields an empty list.
            if (cursor != null) {
                try {
                    dataId = cursor.getColumnIndexOrThrow("_data");
                    nameId = cursor.getColumnIndexOrThrow("bucket_display_name");
                    while (cursor.moveToNext()) {
                        path = cursor.getString(dataId);
                        Intrinsics.checkNotNull(path);
                        if (StringsKt.contains(path, ".AppLockerVaultBackup", false)) {
                            continue;
                        }
                        // A null bucket name becomes Internal, the value VideoListLoader turns
                        // back into an IS NULL filter; a real folder named Internal is grouped
                        // under the same key.
                        bucketName = cursor.getString(nameId);
                        if (bucketName == null) {
                            bucketName = "Internal";
                        }
                        // An existing entry is changed in place, so the put below only adds new
                        // entries; for old ones the same object is put back.
                        videoMediaDirectory = videoDirectoryHash.get(bucketName);
                        if (videoMediaDirectory != null) {
                            videoMediaDirectory.mediaCount++;
                        } else {
                            videoMediaDirectory = new VideoMediaDirectory(bucketName, path);
                        }
                        videoDirectoryHash.put(bucketName, videoMediaDirectory);
                    }
                } catch (Throwable e) {
                    // Failures are rethrown after closing the cursor with the failure attached.
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(cursor, e);
                    }
                }
                CloseableKt.closeFinally(cursor, null);
            }
            // The map keeps the order in which folders first appear, so the folder with the newest
            // video comes first.
            return CollectionsKt.toList(videoDirectoryHash.values());
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoBucketLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is kept in scope; the new instance shares storage with this one.
        VideoBucketLoader loader = new VideoBucketLoader(this.storage, continuation);
        loader.scope = obj;
        return loader;
    }
}
