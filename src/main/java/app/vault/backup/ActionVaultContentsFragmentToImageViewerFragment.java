/*
 * Navigation directions that carry one file path to the image viewer destination, with value
 * equality on that path.
 */
package app.vault.backup;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionVaultContentsFragmentToImageViewerFragment implements NavDirections {
    public final String filePath;

    public ActionVaultContentsFragmentToImageViewerFragment(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public int getActionId() {
        // Fixed action id; NavController resolves it against the current destination when these
        // directions are navigated.
        return 2131361885;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination reads the path under this key, so the key string must match its argument
        // name.
        bundle.putString("file_path", this.filePath);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Dereferences filePath directly, so the path must be non-null here, while equals compares
        // through the null-tolerant areEqual.
        return this.filePath.hashCode();
    }

    @Override
    public String toString() {
        return util.HashUtil.appendAndBuild(new StringBuilder("ActionVaultContentsFragmentToImageViewerFragment(filePath="), this.filePath, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionVaultContentsFragmentToImageViewerFragment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, ((ActionVaultContentsFragmentToImageViewerFragment) other).filePath)) {
            return false;
        }
        return true;
    }
}
