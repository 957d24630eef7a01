/*
 * Groups the image entries of one directory under its name; equality and hashing cover both the
 * name and the list contents.
 */
package app.data.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageMedia {

    public final String directoryName;

    /**
     * Raw List whose element type the code does not fix; it is not null-checked, and hashCode
     * dereferences it.
     */
    public final List content;

    public ImageMedia(final String directoryName, final ArrayList content) {
        super();
        Intrinsics.checkNotNullParameter(directoryName, "directoryName");
        this.directoryName = directoryName;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageMedia)) {
            return false;
        }
        ImageMedia media = (ImageMedia) other;
        if (!Intrinsics.areEqual(directoryName, media.directoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, media.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // List hashing is element-based, so for directory "a" (hash 97) with an empty list (hash
        // 1) the result is 97 * 31 + 1 = 3008.
        return content.hashCode() + (directoryName.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ImageMedia(directoryName=" + directoryName + ", content=" + content + ")";
    }
}
