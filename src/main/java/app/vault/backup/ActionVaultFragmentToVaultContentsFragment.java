/*
 * Navigation directions to the vault contents destination, carrying a folder name and a content
 * type that VaultContentsFragmentArgs.fromBundle later reads back under the same two keys.
 */
package app.vault.backup;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionVaultFragmentToVaultContentsFragment implements NavDirections {
    public final String contentType;
    public final String dirName;

    /**
     * Parameters come as dirName then contentType, the reverse of the field order; the item-click
     * callback passes the folder title first and the MIME pattern second.
     */
    public ActionVaultFragmentToVaultContentsFragment(String dirName, String contentType) {
        this.dirName = dirName;
        this.contentType = contentType;
    }

    @Override
    public int getActionId() {
        return 2131361887;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("dir_name", this.dirName);
        bundle.putString("content_type", this.contentType);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Uses the same formula as VaultContentsFragmentArgs: the dirName hash times 31 plus the
        // contentType hash, wrapping on int overflow. For hashes 1 and 2 the result is 33, and
        // equal fields always give equal hashes, as equals requires.
        return this.contentType.hashCode() + (this.dirName.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ActionVaultFragmentToVaultContentsFragment(dirName=" + this.dirName + ", contentType=" + this.contentType + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionVaultFragmentToVaultContentsFragment)) {
            return false;
        }
        ActionVaultFragmentToVaultContentsFragment actionVaultFragmentToVaultContentsFragment = (ActionVaultFragmentToVaultContentsFragment) other;
        if (!Intrinsics.areEqual(this.dirName, actionVaultFragmentToVaultContentsFragment.dirName) || !Intrinsics.areEqual(this.contentType, actionVaultFragmentToVaultContentsFragment.contentType)) {
            return false;
        }
        return true;
    }
}
