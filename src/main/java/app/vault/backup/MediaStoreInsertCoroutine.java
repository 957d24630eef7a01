/*
 * Registers a file with the device's MediaStore image collection from a coroutine that captures a
 * fragment and a file. create copies both captured values into a fresh instance, invoke builds one
 * and runs it, and invokeSuspend does all the work in one pass without suspending. That pass
 * inserts a row marked pending, then clears the pending flag on it. The result is the updated-row
 * count boxed as an Integer, and any failure, including a null insert URI, is rethrown unchanged.
 */
package app.vault.backup;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment;

import java.io.File;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MediaStoreInsertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultContentsFragment fragment;
    public final File file;

    public MediaStoreInsertCoroutine(VaultContentsFragment vaultContentsFragment, File file, Continuation continuation) {
        super(2, continuation);
        this.fragment = vaultContentsFragment;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Passing Unit as the initial result starts the body fresh and lets the throwOnFailure
        // check pass.
        return ((MediaStoreInsertCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MediaStoreInsertCoroutine(this.fragment, this.file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows a failed resume result before any MediaStore work starts.
            ResultKt.throwOnFailure(result);
            ContentValues values = new ContentValues();
            File file = this.file;
            values.put("_display_name", file.getName());
            values.put("mime_type", "image/*");
            // MediaStore keeps date_added in seconds, so milliseconds are divided by 1000; for
            // example, 5,500 ms becomes 5 s by integer division.
            long dateAdded = System.currentTimeMillis() / 1000;
            values.put("date_added", Long.valueOf(dateAdded));
            // The "_data" column points the new row at the file's existing absolute path.
            values.put("_data", file.getAbsolutePath());
            // Insert the record as pending, then clear the flag to publish it.
            values.put("is_pending", Integer.valueOf(1));
            Fragment owner = this.fragment;
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when this runs.
            Uri uri = owner.requireContext().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null URI means the insert failed, and the update below would have no row to
            // target.
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            // Clearing the values leaves is_pending as the only column in the update, so the other
            // columns are not written again.
            values.clear();
            values.put("is_pending", Integer.valueOf(0));
            // With no selection arguments, the update applies to the single row that uri
            // identifies.
            int update = owner.requireContext().getContentResolver().update(uri, values, null, null);
            return Integer.valueOf(update);
        } catch (Throwable thrown) {
            // Lets the checked IOException leave invokeSuspend without a throws clause. The throw
            // keyword only marks this path as ending, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
