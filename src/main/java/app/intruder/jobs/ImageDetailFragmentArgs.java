package app.intruder.jobs;

import android.os.Bundle;

import util.HashUtil;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the required filePath navigation argument. equals and hashCode depend on it alone.
 */
public final class ImageDetailFragmentArgs implements NavArgs {
    public final String filePath;

    public ImageDetailFragmentArgs(String str) {
        this.filePath = str;
    }

    public static final ImageDetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that values in the Bundle can be unparcelled.
        bundle.setClassLoader(ImageDetailFragmentArgs.class.getClassLoader());
        String str = "filePath";
        // A missing key and a null value fail with different messages. An empty string is
        // accepted.
        if (bundle.containsKey(str)) {
            String string = bundle.getString(str);
            if (string != null) {
                return new ImageDetailFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImageDetailFragmentArgs) && Intrinsics.areEqual(this.filePath, ((ImageDetailFragmentArgs) obj).filePath);
    }

    @Override
    public final int hashCode() {
        return this.filePath.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndBuild(new StringBuilder("ImageDetailFragmentArgs(filePath="), this.filePath, ")");
    }
}
