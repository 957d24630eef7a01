/*
 * Typed arguments of the album details screen. fromBundle checks and reads two required non-null
 * strings from a navigation Bundle, and the constructor also copies them into three alias fields.
 * Equality, hashing and toString consider only directoryName and contentType, so the alias fields
 * never change a comparison.
 */
package app.albums.work;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumDetailsFragmentArgs implements NavArgs {
    public final String directoryName;
    public final String contentType;

    // The arguments under the other names the album screens read.
    public final String albumPath;
    public final String mimeType;
    public final String mediaType;

    public AlbumDetailsFragmentArgs(String directoryName, String contentType) {
        this.directoryName = directoryName;
        this.contentType = contentType;
        // albumPath follows directoryName, while mimeType and mediaType both follow contentType,
        // so all three always mirror the two real arguments.
        this.albumPath = directoryName;
        this.mimeType = contentType;
        this.mediaType = contentType;
    }

    public static final AlbumDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader on the bundle before any read, so parcelled values in it can be
        // unmarshalled.
        bundle.setClassLoader(AlbumDetailsFragmentArgs.class.getClassLoader());
        // A missing key and a present but null value fail with different messages, both as
        // IllegalArgumentException.
        if (!bundle.containsKey("directory_name")) {
            throw new IllegalArgumentException("Required argument \"directory_name\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("directory_name");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"directory_name\" is marked as non-null but was passed a null value.");
        }
        // content_type is checked only after directory_name passes, so a bundle missing both
        // reports directory_name.
        if (!bundle.containsKey("content_type")) {
            throw new IllegalArgumentException("Required argument \"content_type\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("content_type");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"content_type\" is marked as non-null but was passed a null value.");
        }

        // Reaching this point means both strings are non-null.
        return new AlbumDetailsFragmentArgs(string, string2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AlbumDetailsFragmentArgs)) return false;

        AlbumDetailsFragmentArgs args = (AlbumDetailsFragmentArgs) obj;
        String secondDirectoryName = args.directoryName;
        if (!Intrinsics.areEqual(this.directoryName, secondDirectoryName))
            return false;
        String secondContentType = args.contentType;
        if (Intrinsics.areEqual(this.contentType, secondContentType)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Non-null is guaranteed when the object is built by fromBundle, but not when the
        // constructor is called directly.
        int directoryNameHash = this.directoryName.hashCode();
        int contentTypeHash = this.contentType.hashCode();

        return directoryNameHash * 31 + contentTypeHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AlbumDetailsFragmentArgs(directoryName=")
                .append(this.directoryName)
                .append(", contentType=");
        return util.HashUtil.appendAndBuild(sb, this.contentType, ")");
    }
}
