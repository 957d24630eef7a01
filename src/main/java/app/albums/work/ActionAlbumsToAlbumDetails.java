/*
 * A navigation direction from the albums screen to album details, carrying a directory name and a
 * content type. getArguments writes them into a fresh Bundle under "directory_name" and
 * "content_type", the same keys AlbumDetailsFragmentArgs.fromBundle reads back. Equality and
 * hashing use both strings.
 */
package app.albums.work;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionAlbumsToAlbumDetails implements NavDirections {
    public final String directoryName;
    public final String contentType;

    public ActionAlbumsToAlbumDetails(String directoryName, String contentType) {
        this.directoryName = directoryName;
        this.contentType = contentType;
    }

    @Override
    public final int getActionId() {
        // A fixed resource id of the navigation action that this direction triggers.
        return 2131361845;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys must match the ones fromBundle reads, or the target screen throws on a
        // missing argument.
        bundle.putString("directory_name", this.directoryName);
        bundle.putString("content_type", this.contentType);

        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActionAlbumsToAlbumDetails)) return false;

        String secondDirectoryName = ((ActionAlbumsToAlbumDetails) obj).directoryName;
        // areEqual treats two nulls as equal, so equals tolerates null fields.
        if (!Intrinsics.areEqual(this.directoryName, secondDirectoryName))
            return false;
        String secondContentType = ((ActionAlbumsToAlbumDetails) obj).contentType;
        if (Intrinsics.areEqual(this.contentType, secondContentType)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Both strings must be non-null here, or hashCode throws a NullPointerException.
        int directoryNameHash = this.directoryName.hashCode();
        int contentTypeHash = this.contentType.hashCode();

        return directoryNameHash * 31 + contentTypeHash;
    }

    @Override
    public final String toString() {
        return util.HashUtil.appendAndBuild(new StringBuilder("ActionAlbumsFragmentToAlbumDetailsFragment(directoryName=")
                .append(directoryName).append(", contentType="), contentType, ")");
    }
}
