package app.albums.work;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// Looks up the MediaStore content Uri of the file, or null when it is not indexed.
public final class MediaUriLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumDetailsFragment fragment;
    public final File file;

    public MediaUriLookup(AlbumDetailsFragment albumDetailsFragment, File file, Continuation continuation) {
        super(2, continuation);
        this.fragment = albumDetailsFragment;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaUriLookup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaUriLookup(this.fragment, this.file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AlbumDetailsFragment albumDetailsFragment = this.fragment;
        ContentResolver contentResolver = albumDetailsFragment.requireContext().getContentResolver();
        String str = albumDetailsFragment.getArgs().mediaType;
        File file = this.file;
        Uri uri = null;
        if (Intrinsics.areEqual(str, "image/*")) {
            // From API 29 the collection comes from getContentUri("external"); older releases use
            // the fixed EXTERNAL_CONTENT_URI.
            Uri external = Build.VERSION.SDK_INT >= 29 ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Only the _id column is fetched, for rows whose _data equals the file's absolute
            // path; a null cursor leaves the result null.
            Cursor queryContentPaths = contentResolver.query(external, new String[]{"_id"}, "_data = ?", new String[]{file.getAbsolutePath()}, null);
            if (queryContentPaths != null) {
                try {
                    // If several rows share the path, only the first is used, and an empty cursor
                    // leaves uri null. getColumnIndexOrThrow throws IllegalArgumentException if
                    // _id is absent.
                    if (queryContentPaths.moveToFirst()) {
                        // For example, an _id of 42 yields the collection Uri with /42 appended.
                        uri = ContentUris.withAppendedId(external, queryContentPaths.getLong(queryContentPaths.getColumnIndexOrThrow("_id")));
                    }
                } catch (Throwable th) {
                    try {
                        // The exception is rethrown, and the finally closes the cursor with it, so
                        // a failure during close is attached as suppressed instead of replacing
                        // it.
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(queryContentPaths, th);
                    }
                }
                // Reached only when no exception occurred, since the catch always rethrows; this
                // is the normal close.
                CloseableKt.closeFinally(queryContentPaths, null);
            }
            return uri;
        } else if (Intrinsics.areEqual(str, "video/*")) {
            Uri external2 = Build.VERSION.SDK_INT >= 29 ? MediaStore.Video.Media.getContentUri("external") : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Cursor queryContentPaths2 = contentResolver.query(external2, new String[]{"_id"}, "_data = ?", new String[]{file.getAbsolutePath()}, null);
            if (queryContentPaths2 != null) {
                try {
                    if (queryContentPaths2.moveToFirst()) {
                        uri = ContentUris.withAppendedId(external2, queryContentPaths2.getLong(queryContentPaths2.getColumnIndexOrThrow("_id")));
                    }
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        CloseableKt.closeFinally(queryContentPaths2, th2);
                    }
                }
                CloseableKt.closeFinally(queryContentPaths2, null);
            }
            return uri;
        } else {
            // No other media type has a collection to query.
            throw new IllegalStateException("Invalid media type!");
        }
    }
}
