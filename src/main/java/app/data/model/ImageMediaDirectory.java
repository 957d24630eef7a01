/*
 * Describes one image directory by name, path, optional thumbnail URI and item count. The
 * constructor checks only directoryName for null; equals compares all four fields in order, and
 * hashCode folds them with multiplier 31 so equal objects hash alike.
 */
package app.data.model;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class ImageMediaDirectory {
    public final String directoryName;
    public final String directoryPath;
    
    /**
     * May be null; equals and hashCode both accept that.
     */
    public final Uri thumbnailUri;
    /**
     * Part of equality, so two entries for the same directory with different counts are unequal.
     */
    public final int mediaCount;
    
    public ImageMediaDirectory(
            final String directoryName,
            final String directoryPath,
            final Uri thumbnailUri,
            final int mediaCount) {
        super();
        Intrinsics.checkNotNullParameter(directoryName, "directoryName");
        this.directoryName = directoryName;
        this.directoryPath = directoryPath;
        this.thumbnailUri = thumbnailUri;
        this.mediaCount = mediaCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof ImageMediaDirectory)) {
            return false;
        }
        
        ImageMediaDirectory directory = (ImageMediaDirectory) other;
        
        if (!Intrinsics.areEqual(directoryName, directory.directoryName)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(directoryPath, directory.directoryPath)) {
            return false;
        }

        if (!Intrinsics.areEqual(thumbnailUri, directory.thumbnailUri)) {
            return false;
        }
        
        if (this.mediaCount != directory.mediaCount) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        // directoryPath goes through the combine helper, while thumbnailUri below is hashed
        // inline and contributes 0 when null.
        int result = HashUtil.combine(directoryName.hashCode() * 31, 31, directoryPath);
        
        result = ((thumbnailUri == null ? 0 : thumbnailUri.hashCode()) + result) * 31;
        
        // Integer.hashCode(mediaCount) equals mediaCount, so a count of 12 adds exactly 12 to the
        // running value, and a count one higher gives a hash one higher.
        return Integer.hashCode(mediaCount) + result;
    }

    @Override
    public String toString() {
        // The count is passed separately to HashUtil.appendAndBuild together with the closing
        // parenthesis; every other field is appended inline.
        return HashUtil.appendAndBuild(new StringBuilder("ImageMediaDirectory(directoryName=").append(directoryName).append(", directoryPath=")
                .append(directoryPath).append(", thumbnailUri=").append(thumbnailUri).append(", mediaCount="), mediaCount, ")");
    }
}
