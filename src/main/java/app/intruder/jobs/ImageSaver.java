package app.intruder.jobs;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import kotlin.io.ByteStreamsKt;
import app.image.ImageLoader;
import com.example.applock20.ui.fragments.features.intruders_selfie.ImageDetailFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Coroutine body that copies imgFile into the shared Pictures/Intruder Selfies folder as a JPEG
 * named after the file's base name.
 */
public final class ImageSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageDetailFragment fragment;
    public final File imgFile;

    public ImageSaver(ImageDetailFragment imageDetailFragment, File file, Continuation continuation) {
        super(2, continuation);
        this.fragment = imageDetailFragment;
        this.imgFile = file;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure handed in by the resumed continuation is rethrown before any work starts.
            ResultKt.throwOnFailure(obj);
            Fragment fragment = this.fragment;
            ContentResolver contentResolver = fragment.requireContext().getContentResolver();
            File file = this.imgFile;
            FileInputStream input = new FileInputStream(file);
            Object outcome;
            try {
                if (Build.VERSION.SDK_INT >= 29) {
                    // The record stays pending until the copy has finished.
                    ContentValues values = new ContentValues();
                    // The display name is the base name plus .jpg. The bytes are copied unchanged,
                    // not re-encoded.
                    values.put("_display_name", FilesKt.getNameWithoutExtension(file).concat(".jpg"));
                    values.put("mime_type", "image/jpeg");
                    values.put("relative_path", Environment.DIRECTORY_PICTURES + "/Intruder Selfies");
                    values.put("is_pending", Integer.valueOf(1));
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // insert returns null when no record can be created. Nothing has been written
                    // to shared storage at that point.
                    if (uri == null) {
                        throw new IOException("Failed to create new MediaStore record.");
                    }
                    OutputStream output = contentResolver.openOutputStream(uri);
                    if (output == null) {
                        throw new IOException("Failed to get output stream.");
                    }
                    try {
                        ByteStreamsKt.copyTo(input, output, 8192);
                    } catch (Throwable e) {
                        ImageLoader.closeFinally(output, e);
                        throw e;
                    }
                    // The output is closed before the flag is cleared, so every byte is written
                    // before the image becomes visible to other apps.
                    ImageLoader.closeFinally(output, null);
                    values.clear();
                    values.put("is_pending", Integer.valueOf(0));
                    // On this path the result is the number of rows updated. If the copy throws,
                    // the record stays pending.
                    int update = contentResolver.update(uri, values, null, null);
                    outcome = Integer.valueOf(update);
                } else {
                    File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Intruder Selfies");
                    // The result of mkdirs is ignored. If the folder is missing, opening the
                    // output throws FileNotFoundException.
                    directory.mkdirs();
                    // Saving a file with the same base name twice overwrites the earlier copy on
                    // this path.
                    File target = new File(directory, FilesKt.getNameWithoutExtension(file).concat(".jpg"));
                    FileOutputStream output = new FileOutputStream(target);
                    try {
                        ByteStreamsKt.copyTo(input, output, 8192);
                    } catch (Throwable e) {
                        ImageLoader.closeFinally(output, e);
                        throw e;
                    }
                    ImageLoader.closeFinally(output, null);
                    // Scanning lets gallery apps index the new file, because no MediaStore record
                    // exists on this path.
                    MediaScannerConnection.scanFile(fragment.requireContext(), new String[]{target.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
                    outcome = Unit.INSTANCE;
                }
            } catch (Throwable e) {
                // The input stream is closed on both the failure and the success path.
                ImageLoader.closeFinally(input, e);
                throw e;
            }
            ImageLoader.closeFinally(input, null);
            return outcome;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // app.ui.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so the same saver can be started more than once.
        return ((ImageSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageSaver(this.fragment, this.imgFile, continuation);
    }

    // Rethrows checked exceptions unchanged, as the override cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
