package app.vault.backup;

import android.os.Bundle;

/**
 * Navigation action whose only argument is the file path, stored under the "file_path" key the
 * destination reads.
 */
public final class ActionVaultContentsFragmentToImageViewerFragment implements V0.y_2 {
    public final String filePath;

    public ActionVaultContentsFragmentToImageViewerFragment(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public int b() {
        return 2131361885;
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("file_path", this.filePath);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares only filePath.
        return this.filePath.hashCode();
    }

    @Override
    public String toString() {
        return androidx.lifecycle.B_2.i(new StringBuilder("ActionVaultContentsFragmentToImageViewerFragment(filePath="), this.filePath, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionVaultContentsFragmentToImageViewerFragment)) {
            return false;
        }
        if (!E5.i.a(this.filePath, ((ActionVaultContentsFragmentToImageViewerFragment) other).filePath)) {
            return false;
        }
        return true;
    }
}
