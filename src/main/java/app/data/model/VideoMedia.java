/*
 * Holds one video's path, name and the time it was added; instances are equal only when all three
 * match.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class VideoMedia {

    public final String filePath;        // Video file path
    public final String fileName;        // Video file name
    public final long dateAdded;       // Date added

    /**
     * No null checks; a null filePath is accepted here but makes hashCode throw
     * NullPointerException.
     */
    public VideoMedia(final String filePath, final String fileName, final long dateAdded) {
        super();
        this.filePath = filePath;
        this.fileName = fileName;
        this.dateAdded = dateAdded;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof VideoMedia)) {
            return false;
        }
        
        VideoMedia media = (VideoMedia) other;
        
        if (!Intrinsics.areEqual(filePath, media.filePath)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(fileName, media.fileName)) {
            return false;
        }
        
        // dateAdded takes part in equality, so the same file recorded with two different
        // timestamps gives two unequal objects.
        if (this.dateAdded != media.dateAdded) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        // filePath times 31 is folded with fileName through HashUtil.combine, and the dateAdded
        // hash, (int) (value ^ (value >>> 32)), is added last without further scaling.
        return Long.hashCode(this.dateAdded) + HashUtil.combine(this.filePath.hashCode() * 31, 31, this.fileName);
    }

    @Override
    public String toString() {
        return ("VideoMedia(filePath=" + this.filePath + ", fileName=" + this.fileName + ", dateAdded=" + this.dateAdded + (")"));
    }
}
