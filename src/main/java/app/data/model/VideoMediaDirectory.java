/*
 * Summarises one video directory by name and thumbnail path, plus a running count of its videos;
 * the count is the only mutable field and takes part in equals and hashCode.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class VideoMediaDirectory {

    public final String directoryName;
    public final String thumbnailPath;
    public int mediaCount;

    public VideoMediaDirectory(final String directoryName, final String thumbnailPath) {
        super();
        this.directoryName = directoryName;
        this.thumbnailPath = thumbnailPath;
        // Every new instance starts with a count of 1; the field is not final, so the count can be
        // raised afterwards.
        this.mediaCount = 1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof VideoMediaDirectory)) {
            return false;
        }
        
        VideoMediaDirectory directory = (VideoMediaDirectory) other;
        if (!Intrinsics.areEqual(directoryName, directory.directoryName)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(thumbnailPath, directory.thumbnailPath)) {
            return false;
        }
        
        if (this.mediaCount != directory.mediaCount) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode(mediaCount) is the count itself and is added last, so raising the count
        // from 1 to 2 raises the hash by exactly 1, leaving an object already stored in a
        // hash-based collection under its old hash.
        return Integer.hashCode(this.mediaCount) + HashUtil.combine(this.directoryName.hashCode() * 31, 31, this.thumbnailPath);
    }

    @Override
    public String toString() {
        return ("VideoMediaDirectory(directoryName=" + this.directoryName + ", thumbnailPath=" + this.thumbnailPath + ", mediaCount=" + this.mediaCount + (")"));
    }
}
