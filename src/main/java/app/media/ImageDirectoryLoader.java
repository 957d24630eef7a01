/*
 * Lists the device's image folders as ImageMediaDirectory entries. It checks storage access,
 * queries MediaStore images sorted by date_added descending, skips files whose path contains the
 * .AppLockerVaultBackup marker, and groups rows by folder path in insertion order. Each folder
 * keeps its first row, and so its newest image, as thumbnail, plus a count of its images. invoke
 * makes a fresh instance through create and runs it to completion with Unit.
 */
package app.media;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.data.model.ImageMediaDirectory;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageDirectoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageAccess storage;

    public ImageDirectoryLoader(StorageAccess str, Continuation continuation) {
        super(2, continuation);
        this.storage = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cursor cursor;
        ResultKt.throwOnFailure(obj);
        StorageAccess storage = this.storage;
        // A missing permission stops the load with a SecurityException before any query is made.
        if (!StorageAccess.hasStoragePermission(storage)) {
            throw new SecurityException("Please grant storage permission...");
        } else {
            String bucket1;
            String[] bucketName;
            Map buckets1 = new LinkedHashMap();
            int i = Build.VERSION.SDK_INT;
            // From API 29 the folder comes from relative_path; earlier releases lack that column,
            // so the parent of _data is used instead.
            if (i >= 29) {
                bucketName = new String[]{"_id", "_display_name", "relative_path", "date_added", "_data"};
            } else {
                bucketName = new String[]{"_id", "_display_name", "date_added", "_data"};
            }
            ContentResolver contentResolver = storage.context.getContentResolver();
            int dataIdx, pathIdx, idIdx;
            long photoId;
            Uri photoUris1;
            if (i >= 29) {
                photoUris1 = MediaStore.Images.Media.getContentUri("external");
            } else {
                photoUris1 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            cursor = contentResolver.query(
                    photoUris1,
                    bucketName,
                    null,
                    null,
                    "date_added DESC");

            // A null cursor skips the loop and yields an empty list.
            if (cursor != null) {
                try {
                    idIdx = cursor.getColumnIndexOrThrow("_id");
                    int pathIdx1;
                    if (i >= 29) {
                        pathIdx1 = cursor.getColumnIndexOrThrow("relative_path");
                    } else {
                        pathIdx1 = cursor.getColumnIndexOrThrow("_data");
                    }
                    pathIdx = pathIdx1;
                    dataIdx = cursor.getColumnIndexOrThrow("_data");
                    while (cursor.moveToNext()) {
                        photoId = cursor.getLong(idIdx);
                        String path = cursor.getString(dataIdx);
                        // A row with a null _data fails here with a NullPointerException instead
                        // of being skipped.
                        Intrinsics.checkNotNull(path);
                        if (StringsKt.contains(path, ".AppLockerVaultBackup", false)) {
                            continue;
                        }

                        if (Build.VERSION.SDK_INT >= 29) {
                            bucket1 = cursor.getString(pathIdx);
                            if (bucket1 == null) {
                                bucket1 = "Unknown";
                            }
                        } else {
                            String bucketFolder = new File(path).getParent();
                            if (bucketFolder != null) {
                                // Example: the parent /storage/emulated/0/DCIM/Camera gives
                                // emulated/0/DCIM/Camera; a parent without /storage/ is kept
                                // whole.
                                bucket1 = StringsKt.substringAfter(bucketFolder, "/storage/", bucketFolder);
                            } else {
                                bucket1 = "Unknown";
                            }
                        }

                        // A trailing slash is added to a key that holds a slash but lacks one, so
                        // the folder name is the second to last piece. Example: DCIM/Camera/
                        // splits into DCIM, Camera and an empty string, giving Camera; Unknown has
                        // no slash, splits into one piece and gives Root.
                        List bucketPath = StringsKt.split(bucket1.endsWith("/") || !bucket1.contains("/") ? bucket1 : bucket1 + "/", new String[]{"/"}, false, 0);
                        String bucketName2;
                        if (bucketPath.size() > 1) {
                            bucketName2 = (String) bucketPath.get(bucketPath.size() - 2);
                        } else {
                            bucketName2 = "Root";
                        }

                        // The item URI is built from the row id on the EXTERNAL_CONTENT_URI base
                        // on every API level.
                        Uri photoUris2 = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoId);
                        Intrinsics.checkNotNullExpressionValue(photoUris2, "withAppendedId(...)");
                        // The key is the full relative or trimmed path, so two folders with the
                        // same last name stay apart; a repeat row rebuilds the entry with the same
                        // name, path and thumbnail and the count raised by one.
                        if (!buckets1.containsKey(bucket1)) {
                            buckets1.put(bucket1, new ImageMediaDirectory(bucketName2, bucket1, photoUris2, 1));
                        } else {
                            Object obj2 = buckets1.get(bucket1);
                            Intrinsics.checkNotNull(obj2);
                            ImageMediaDirectory directory = (ImageMediaDirectory) obj2;
                            String dir = directory.directoryName;
                            String path1 = directory.directoryPath;
                            Uri thumbnail = directory.thumbnailUri;
                            int occurrences = directory.mediaCount + 1;
                            Intrinsics.checkNotNullParameter(dir, "directoryName");
                            Intrinsics.checkNotNullParameter(path1, "directoryPath");
                            Intrinsics.checkNotNullParameter(thumbnail, "thumbnailUri");
                            buckets1.put(bucket1, new ImageMediaDirectory(dir, path1, thumbnail, occurrences));
                        }
                    }

                } catch (Throwable e) {
                    // Any failure is rethrown after the cursor is closed with that failure passed
                    // along; the normal path closes it below.
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(cursor, e);
                    }
                }
                CloseableKt.closeFinally(cursor, null);
            }
            // The values follow first-seen order, which with the descending sort is the order of
            // each folder's newest image.
            return CollectionsKt.toList(buckets1.values());
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageDirectoryLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageDirectoryLoader(this.storage, continuation);
    }
}
