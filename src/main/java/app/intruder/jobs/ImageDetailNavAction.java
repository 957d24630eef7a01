/*
 * Describes the navigation action from the intruders gallery to the image detail screen, carrying
 * one image path as the "filePath" argument; two actions are equal when their paths are equal.
 */
package app.intruder.jobs;

import android.os.Bundle;

import util.HashUtil;

import com.example.applock20.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ImageDetailNavAction implements NavDirections {
    public final String filePath;

    public ImageDetailNavAction(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Builds a new Bundle on each call, so a caller that changes the returned arguments does not
     * affect this action.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", this.filePath);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.actIntrudersGalleryFragmenttoImageDetailFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageDetailNavAction)) {
            return false;
        }
        ImageDetailNavAction imageDetailNavAction = (ImageDetailNavAction) obj;
        return Intrinsics.areEqual(this.filePath, imageDetailNavAction.filePath);
    }

    @Override
    public final int hashCode() {
        // Uses only filePath, matching equals, so equal actions share a hash.
        return this.filePath.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndBuild(new StringBuilder("ActionIntrudersGalleryFragmentToImageDetailFragment(filePath="), this.filePath, ")");
    }
}
