/*
 * Holds the folder name and content type handed to the vault contents destination, parsed from the
 * navigation argument Bundle by fromBundle. The keys dir_name and content_type are the ones
 * ActionVaultFragmentToVaultContentsFragment writes, and each must be present with a non-null
 * string.
 */
package app.vault.backup;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class VaultContentsFragmentArgs implements NavArgs {
    public final String contentType;
    public final String dirName;

    // The arguments under the other names the vault contents code reads.
    public final String folderName;
    public final String mimeType;

    /**
     * folderName and mimeType get the same references as dirName and contentType, so equals,
     * hashCode and toString, which read only the latter pair, still cover them.
     */
    public VaultContentsFragmentArgs(String dirName, String contentType) {
        this.dirName = dirName;
        this.contentType = contentType;
        this.folderName = dirName;
        this.mimeType = contentType;
    }

    public static final VaultContentsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any read so the Bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(VaultContentsFragmentArgs.class.getClassLoader());
        // Checks run key by key: a missing dir_name fails before content_type is examined, and a
        // key that is present but holds null fails with the non-null message rather than the
        // missing-key one.
        if (!bundle.containsKey("dir_name")) {
            throw new IllegalArgumentException("Required argument \"dir_name\" is missing and does not have an android:defaultValue");
        }
        String dirName = bundle.getString("dir_name");
        if (dirName == null) {
            throw new IllegalArgumentException("Argument \"dir_name\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("content_type")) {
            throw new IllegalArgumentException("Required argument \"content_type\" is missing and does not have an android:defaultValue");
        }
        String contentType = bundle.getString("content_type");
        if (contentType != null) {
            return new VaultContentsFragmentArgs(dirName, contentType);
        }
        throw new IllegalArgumentException("Argument \"content_type\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VaultContentsFragmentArgs)) {
            return false;
        }
        VaultContentsFragmentArgs vaultContentsFragmentArgs = (VaultContentsFragmentArgs) other;
        if (!Intrinsics.areEqual(this.dirName, vaultContentsFragmentArgs.dirName) || !Intrinsics.areEqual(this.contentType, vaultContentsFragmentArgs.contentType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For hashes 3 and 4 this gives 97, and an ActionVaultFragmentToVaultContentsFragment
        // holding the same two strings hashes to the same value.
        return (this.dirName.hashCode() * 31) + this.contentType.hashCode();
    }

    @Override
    public String toString() {
        return "VaultContentsFragmentArgs(dirName=" + this.dirName + ", contentType=" + this.contentType + ")";
    }
}
