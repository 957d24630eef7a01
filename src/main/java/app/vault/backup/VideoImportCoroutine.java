/*
 * Registers a file in the device's video media collection. It inserts a row holding the file's
 * name, mime type, time added in seconds and absolute path, marked as pending, then updates that
 * row to clear the pending mark. The number of rows updated is returned as the coroutine's result.
 * Any throwable, checked or not, propagates unchanged.
 */
package app.vault.backup;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment;

import java.io.File;
import java.io.IOException;

public final class VideoImportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultContentsFragment fragment;
    public final File file;

    public VideoImportCoroutine(VaultContentsFragment vaultContentsFragment, File file, Continuation continuation) {
        super(2, continuation);
        this.fragment = vaultContentsFragment;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoImportCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoImportCoroutine(this.fragment, this.file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);

            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", this.file.getName());
            contentValues.put("mime_type", "video/*");
            // MediaStore stores this in seconds, so the milliseconds are divided by 1000; 12,345
            // ms becomes 12.
            contentValues.put("date_added", System.currentTimeMillis() / 1000);
            contentValues.put("_data", this.file.getAbsolutePath());
            // A pending row is hidden from other apps until the flag is cleared in the update
            // below.
            contentValues.put("is_pending", 1);

            ContentResolver contentResolver = this.fragment.requireContext().getContentResolver();

            // Insert the video
            Uri insert = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);

            // A null Uri means no row was created; the IOException passes through the catch
            // unchanged.
            if (insert == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }

            // Mark the video as "no longer pending"
            contentValues.clear();
            // Only this column is left in the values, so the update changes nothing but the
            // pending flag.
            contentValues.put("is_pending", 0);
            // The result is the update's row count (normally 1) instead of Unit.
            return this.fragment.requireContext().getContentResolver().update(insert, contentValues, null, null);
        } catch (Throwable thrown) {
            // `rethrow` never returns; the `throw` only satisfies the compiler, and the original
            // throwable reaches the caller as itself.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast always succeeds and the original throwable
        // propagates without being wrapped.
        throw (T) thrown;
    }
}
