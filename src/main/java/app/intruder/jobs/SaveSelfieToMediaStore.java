/*
 * Runs as a coroutine lambda: invoke builds a fresh instance bound to the given continuation and
 * runs invokeSuspend, which does the whole copy without suspending. From API 29 onward, the copy
 * goes through a pending MediaStore record that becomes visible only after the bytes are written.
 * Older versions write the file directly and ask the media scanner to index it. Streams are closed
 * on both success and failure, and any error is rethrown to the caller.
 */
package app.intruder.jobs;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.FilesKt;
import app.image.ImageLoader;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.example.applock20.ui.fragments.features.intruders_selfie.IntrudersGalleryFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Coroutine body that copies one selfie file into Pictures/Intruder Selfies under a .jpg name.
 */
public final class SaveSelfieToMediaStore extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The fragment supplies the Context for the content resolver and the media scanner; file is
     * the source image, read in full.
     */
    public final IntrudersGalleryFragment fragment;
    public final File file;

    public SaveSelfieToMediaStore(IntrudersGalleryFragment intrudersGalleryFragment, File file, Continuation continuation) {
        super(2, continuation);
        this.fragment = intrudersGalleryFragment;
        this.file = file;
    }

    @Override 
    public final Object invoke(Object scope, Object completion) {
        // Each call creates a new instance bound to the given continuation, so the same lambda can
        // be launched more than once.
        return ((SaveSelfieToMediaStore) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Continuation create(Object obj, Continuation completion) {
        return new SaveSelfieToMediaStore(this.fragment, this.file, completion);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows a failure passed in as the resume result before any work starts.
            ResultKt.throwOnFailure(result);
            Fragment host = this.fragment;
            ContentResolver contentResolver = host.requireContext().getContentResolver();
            File file = this.file;
            FileInputStream fileInputStream = new FileInputStream(file);
            Object saveResult;
            try {
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentValues values = new ContentValues();
                    // Keeps the base name and forces .jpg, so "abc.jpeg" becomes "abc.jpg". The
                    // bytes are copied unchanged, not re-encoded.
                    values.put("_display_name", FilesKt.getNameWithoutExtension(file) + ".jpg");
                    values.put("mime_type", "image/jpeg");
                    values.put("relative_path", Environment.DIRECTORY_PICTURES + "/Intruder Selfies");
                    // is_pending set to 1 keeps the new item hidden from other apps until the flag
                    // is cleared after the copy.
                    values.put("is_pending", new Integer(1));
                    Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // insert returns null when the record cannot be created, and that case becomes
                    // an IOException that leaves through the outer catch.
                    if (insert == null) {
                        throw new IOException("Failed to create new MediaStore record.");
                    }
                    OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                    if (openOutputStream == null) {
                        throw new IOException("Failed to get output stream.");
                    }
                    try {
                        // Copies with an 8192-byte buffer; on error the stream is closed with the
                        // cause attached and the error is rethrown, and on success it is closed
                        // normally below.
                        ByteStreamsKt.copyTo(fileInputStream, openOutputStream, 8192);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            ImageLoader.closeFinally(openOutputStream, th);
                        }
                    }
                    ImageLoader.closeFinally(openOutputStream, null);
                    values.clear();
                    values.put("is_pending", new Integer(0));
                    // Clearing the pending flag publishes the item, and the number of rows updated
                    // becomes the return value, boxed as an Integer.
                    int intValue = contentResolver.update(insert, values, null, null);
                    saveResult = new Integer(intValue);
                } else {
                    File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Intruder Selfies");
                    // If the directory still does not exist after this call, opening the output
                    // stream throws FileNotFoundException.
                    directory.mkdirs();
                    File file2 = new File(directory, FilesKt.getNameWithoutExtension(file) + ".jpg");
                    // FileOutputStream truncates an existing file of the same name, so saving the
                    // same source twice overwrites the earlier copy.
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    try {
                        ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            ImageLoader.closeFinally(fileOutputStream, th);
                        }
                    }
                    ImageLoader.closeFinally(fileOutputStream, null);
                    // Registers the new file with the media index so gallery apps can see it; no
                    // completion callback is passed.
                    MediaScannerConnection.scanFile(host.requireContext(), new String[]{file2.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
                    saveResult = Unit.INSTANCE;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    ImageLoader.closeFinally(fileInputStream, th);
                }
            }
            // Reached only when no error was thrown: the input stream is closed and the branch's
            // result is returned, an Integer from API 29 onward and Unit before it.
            ImageLoader.closeFinally(fileInputStream, null);
            return saveResult;
        } catch (Throwable th) {
            // Lets checked exceptions such as IOException leave invokeSuspend, which does not
            // declare them.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
