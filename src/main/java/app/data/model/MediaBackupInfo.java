/*
 * Records one media file copied to a backup location: where it came from, where the copy lives,
 * its type and name, and the moment the object was built. equals and hashCode include that
 * timestamp, so two instances built from identical arguments in different milliseconds are
 * unequal.
 */
package app.data.model;


import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class MediaBackupInfo {
    public final String originalUri;
    public final String originalPath;
    public final String backupUri;
    public final String backupPath;
    public final String mediaType;
    /**
     * Milliseconds since the epoch, taken from the system clock in the constructor rather than
     * passed in.
     */
    public final long dateBackedUp;
    public final String fileName;

    public MediaBackupInfo(
           final String originalUri,
           final String originalPath,
           final String backupUri,
           final String backupPath,
           final String mediaType,
           final String fileName) {
        super();
        // The time is read before the null checks, so a rejected argument simply discards it.
        long currentTimeMillis = System.currentTimeMillis();
        // Only originalUri, originalPath and mediaType are checked; backupUri, backupPath and
        // fileName may be null.
        Intrinsics.checkNotNullParameter(originalUri, "originalUri");
        Intrinsics.checkNotNullParameter(originalPath, "originalPath");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        this.originalUri = originalUri;
        this.originalPath = originalPath;
        this.backupUri = backupUri;
        this.backupPath = backupPath;
        this.mediaType = mediaType;
        this.dateBackedUp = currentTimeMillis;
        this.fileName = fileName;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof MediaBackupInfo)) {
            return false;
        }

        MediaBackupInfo backupInfo = (MediaBackupInfo) other;

        if (!Intrinsics.areEqual(originalUri, backupInfo.originalUri)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(originalPath, backupInfo.originalPath)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(backupUri, backupInfo.backupUri)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(backupPath, backupInfo.backupPath)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(mediaType, backupInfo.mediaType)) {
            return false;
        }
        
        if (this.dateBackedUp != backupInfo.dateBackedUp) {
            return false;
        }

        if (!Intrinsics.areEqual(fileName, backupInfo.fileName)) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        // Begins with originalUri times 31, which cannot hit null because the constructor rejects
        // a null originalUri, then folds in the next four strings with multiplier 31.
        int result = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(originalUri.hashCode() * 31, 31, originalPath), 31, backupUri), 31, backupPath), 31, mediaType);

        // Long.hashCode reduces the 64-bit timestamp to (int) (value ^ (value >>> 32)) before it
        // is added and scaled by 31.
        result = (Long.hashCode(dateBackedUp) + result) * 31;

        // fileName may be null, as the constructor accepts it; a null fileName contributes 0.
        return (fileName == null ? 0 : fileName.hashCode()) + result;
    }

    @Override
    public String toString() {
        return HashUtil.appendAndBuild(new StringBuilder("MediaBackupInfo(originalUri=").append(originalUri).append(", originalPath=").append(originalPath)
                .append(", backupUri=").append(backupUri).append(", backupPath=").append(backupPath).append(", mediaType=").append(mediaType)
                .append(", dateBackedUp=").append(dateBackedUp).append(", fileName="), fileName, ")");
    }
}
