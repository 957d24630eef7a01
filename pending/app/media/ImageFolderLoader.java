package app.media;

import D5.p_2;

import P5.y_2;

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

import q5.s_2;

public final class ImageFolderLoader extends w5.h_2 implements p_2 {
    public final StorageAccess storage;
    public final String bucketName;

    public ImageFolderLoader(StorageAccess str, String bucketName, u5.d_2 continuation) {
        super(2, continuation);
        this.storage = str;
        this.bucketName = bucketName;
    }

    @Override
    public final Object p(Object obj) {
        Uri photoUris;
        q5.e_2 pair;
        String str;
        Cursor cursor;
        B.e_2.J(obj);
        StorageAccess storage = this.storage;

        // Every query below depends on broad storage access, so loading stops here with a
        // SecurityException when it is missing.
        if (!StorageAccess.hasStoragePermission(storage)) {
            throw new SecurityException("Please grant storage permission...");
        } else {
            String[] projection;
            ArrayList photoPaths = new ArrayList();
            int i = Build.VERSION.SDK_INT;
            // From API 29 on, the folder match uses relative_path; older releases have no such
            // column, so the match falls back to a LIKE on the full file path.
            if (i >= 29) {
                projection = new String[]{"_id", "relative_path", "_display_name", "_data"};
            }
            else {
                projection = new String[]{"_id", "_data", "_display_name"};
            }

            // Stays "Unknown" when nothing matches, and otherwise takes the folder of the last row
            // read, so it names the bucket only because every row comes from the same selection.
            String bucketPath = "Unknown";

            if (i >= 29) {
                pair = new q5.e_2("relative_path = ?", new String[]{this.bucketName});
            }
            else {
                // The name is wrapped in % so any path containing it matches, which can also pick
                // up folders whose names merely contain the bucket name.
                pair = new q5.e_2("_data LIKE ?", new String[]{Strings.concat("%", this.bucketName, "%")});
            }
            str = (String) pair.S;
            String[] strArray = (String[]) pair.T;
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
                        E5.i.b(paths);

                        // Files inside the vault backup folder are skipped so hidden media never
                        // appears in the gallery.
                        if (M5.h_2.U(paths, ".AppLockerVaultBackup", false)) {
                            continue;
                        }
                        String bucketFolder = cursor.getString(pathIdx);
                        if (Build.VERSION.SDK_INT < 29) {
                            File parentFile = new File(bucketFolder).getParentFile();
                            bucketPath = parentFile != null ? parentFile.getName() : "Unknown";
                            if (bucketPath == null) {
                                bucketPath = "Unknown";
                            }
                        }
                        else {
                            if (bucketFolder != null) {
                                // relative_path ends with a slash, so splitting "DCIM/Camera/"
                                // gives ["DCIM","Camera",""] and the second-to-last entry is the
                                // folder name.
                                List path = M5.h_2.h0(bucketFolder, new String[]{"/"});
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

                        // Item URIs are always built from the base external URI and the row id,
                        // whichever query URI was used.
                        photoUris = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoId);
                        E5.i.d(photoUris, "withAppendedId(...)");
                        photoPaths.add(photoUris);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        // The cursor is closed on both the error path and the normal path, and the
                        // original exception is rethrown.
                        a.a_2.h(cursor, e);
                    }
                }
                a.a_2.h(cursor, null);
            }
            return new ImageMedia(bucketPath, photoPaths);
        }
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((ImageFolderLoader) m((y_2) obj, (u5.d_2) obj2)).p(s_2.a);
    }

    @Override
    public final u5.d_2 m(Object obj, u5.d_2 continuation) {
        return new ImageFolderLoader(this.storage, this.bucketName, continuation);
    }
}
