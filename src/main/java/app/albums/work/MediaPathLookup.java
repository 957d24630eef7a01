/*
 * A coroutine body that looks up the file system path of a content uri for AlbumDetailsFragment.
 * invoke builds a fresh instance through create and runs invokeSuspend. invokeSuspend queries the
 * fragment's content resolver and returns the "_data" string of the first row, or null when there
 * is no cursor or no row.
 */
package app.albums.work;

import android.database.Cursor;
import android.net.Uri;

import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MediaPathLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumDetailsFragment fragment;
    public final Uri uri;

    public MediaPathLookup(Uri uri, AlbumDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call starts from a new instance, so one lookup never shares state with another.
        return ((MediaPathLookup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AlbumDetailsFragment fragment = this.fragment;
        return new MediaPathLookup(this.uri, fragment, continuation);
    }

    // Reads the file path stored in the "_data" column for the uri; the cursor is always closed.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure instead of a value.
        kotlin.ResultKt.throwOnFailure(obj);
        AlbumDetailsFragment fragment = this.fragment;
        // A null projection requests all columns; requireContext throws if the fragment is
        // detached.
        Cursor query = fragment.requireContext().getContentResolver().query(this.uri, null, null, null, null);
        if (query != null) {
            String path = null;
            try {
                if (query.moveToFirst()) {
                    // The content type is checked only when a row exists, so an empty result
                    // returns null even for an invalid type.
                    String contentType = fragment.getArgs().contentType;
                    if (!Intrinsics.areEqual(contentType, "image/*") && !Intrinsics.areEqual(contentType, "video/*")) {
                        // Thrown inside the try, so the cursor is still closed before the
                        // exception leaves.
                        throw new IllegalStateException("Invalid media type!");
                    }
                    // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                    // absent, and that too propagates after closing.
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
                    if (columnIndexOrThrow != -1) {
                        path = query.getString(columnIndexOrThrow);
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // closeFinally closes the cursor and attaches any close failure to e as a
                    // suppressed exception.
                    kotlin.io.CloseableKt.closeFinally(query, e);
                }
            }
            kotlin.io.CloseableKt.closeFinally(query, null);
            return path;
        }
        return null;
    }
}
