/*
 * Carries one required navigation argument, a file path, for an image viewer destination.
 * fromBundle reads it from the "file_path" key and rejects a missing key or a null value with
 * IllegalArgumentException, so an instance built that way always holds a non-null path. equals,
 * hashCode and toString all depend only on that path.
 */
package app.vault.backup;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewerArgs implements NavArgs {
    public final String filePath;

    public ImageViewerArgs(String filePath) {
        this.filePath = filePath;
    }

    public static final ImageViewerArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(ImageViewerArgs.class.getClassLoader());
        // A key that is present but mapped to null passes this check and is rejected by the null
        // test below instead.
        if (!bundle.containsKey("file_path")) {
            throw new IllegalArgumentException("Required argument \"file_path\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("file_path");
        if (string != null) {
            return new ImageViewerArgs(string);
        }
        throw new IllegalArgumentException("Argument \"file_path\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ImageViewerArgs) && Intrinsics.areEqual(this.filePath, ((ImageViewerArgs) other).filePath);
    }

    public final int hashCode() {
        // Dereferences filePath directly, so it relies on a non-null path, which fromBundle
        // guarantees.
        return this.filePath.hashCode();
    }

    public final String toString() {
        return new StringBuilder("ImageViewerFragmentArgs(filePath=").append(this.filePath).append(")").toString();
    }
}
