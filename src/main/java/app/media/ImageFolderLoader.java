/*
 * Loads the images of one folder as an ImageMedia holding a folder name and the content URIs of
 * its images. After the storage check it queries MediaStore images filtered by folder, skips paths
 * containing the .AppLockerVaultBackup marker, and collects one URI per row in cursor order, with
 * no sort order requested. The name returned comes from the last row read.
 */
package app.media;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.data.model.ImageMedia;
import app.util.Strings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageFolderLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageAccess storage;
    /**
     * On API 29 and up this is matched exactly against relative_path, so it must have that
     * column's form, for example DCIM/Camera/; earlier it is matched as a substring of _data.
     */
    public final String bucketName;

    public ImageFolderLoader(StorageAccess str, String bucketName, Continuation continuation) {
        super(2, continuation);
        this.storage = str;
        this.bucketName = bucketName;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Uri photoUris;
        kotlin.Pair pair;
        String str;
        Cursor cursor;
        ResultKt.throwOnFailure(obj);
        StorageAccess storage = this.storage;

        if (!StorageAccess.hasStoragePermission(storage)) {
            throw new SecurityException("Please grant storage permission...");
        } else {
            String[] projection;
            ArrayList photoPaths = new ArrayList();
            int i = Build.VERSION.SDK_INT;
            if (i >= 29) {
                projection = new String[]{"_id", "relative_path", "_display_name", "_data"};
            }
            else {
                projection = new String[]{"_id", "_data", "_display_name"};
            }

            // Stays Unknown when the cursor is null or every row is skipped.
            String bucketPath = "Unknown";

            if (i >= 29) {
                pair = new kotlin.Pair("relative_path = ?", new String[]{this.bucketName});
            }
            else {
                // Example: Camera becomes %Camera%, which matches any _data value containing
                // Camera anywhere, including file names.
                pair = new kotlin.Pair("_data LIKE ?", new String[]{Strings.concat("%", this.bucketName, "%")});
            }
            str = (String) pair.getFirst();
            String[] strArray = (String[]) pair.getSecond();
            if (i >= 29) {
                photoUris = MediaStore.Images.Media.getContentUri("external");
            }
            else {
                photoUris = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }

            cursor = storage.context.getContentResolver().query(photoUris, projection, str, strArray, null);
            if (cursor != null) {
                try {
                    int idIndex = cursor.getColumnIndexOrThrow("_id");
                    int pathIdx;
                    if (i >= 29) {
                        pathIdx = cursor.getColumnIndexOrThrow("relative_path");
                    }
                    else {
                        pathIdx = cursor.getColumnIndexOrThrow("_data");
                    }
                    int dataIdx = cursor.getColumnIndexOrThrow("_data");
                    while (cursor.moveToNext()) {
                        long photoId = cursor.getLong(idIndex);
                        String paths = cursor.getString(dataIdx);
                        Intrinsics.checkNotNull(paths);

                        if (StringsKt.contains(paths, ".AppLockerVaultBackup", false)) {
                            continue;
                        }
                        // Before API 29 this index points at _data, so the value is a full file
                        // path rather than a relative one.
                        String bucketFolder = cursor.getString(pathIdx);
                        if (Build.VERSION.SDK_INT < 29) {
                            // Example: /storage/emulated/0/DCIM/Camera/a.jpg gives Camera.
                            File parentFile = new File(bucketFolder).getParentFile();
                            bucketPath = parentFile != null ? parentFile.getName() : "Unknown";
                            if (bucketPath == null) {
                                bucketPath = "Unknown";
                            }
                        }
                        else {
                            if (bucketFolder != null) {
                                // Example: DCIM/Camera/ splits into DCIM, Camera and an empty
                                // string, giving Camera; a value with no slash gives Root.
                                List path = StringsKt.split(bucketFolder, new String[]{"/"}, false, 0);
                                if (path.size() > 1) {
                                    bucketPath = (String) path.get(path.size() - 2);
                                } else {
                                    bucketPath = "Root";
                                }
                                if (bucketPath == null) {
                                    bucketPath = "Unknown";
                                }
                            } else {
                                bucketPath = "Unknown";
                            }
                        }

                        // The query URI variable is reused for each row's item URI; the query has
                        // already run, so this does not change which rows are read.
                        photoUris = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoId);
                        Intrinsics.checkNotNullExpressionValue(photoUris, "withAppendedId(...)");
                        photoPaths.add(photoUris);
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
            // Each row overwrites bucketPath, so if rows come from several folders, the last one
            // read sets the name.
            return new ImageMedia(bucketPath, photoPaths);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageFolderLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageFolderLoader(this.storage, this.bucketName, continuation);
    }
}
