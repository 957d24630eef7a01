/*
 * A single-method callback whose behavior depends on `kind`. With kind 0, `target` is the vault
 * fragment and the argument is a clicked File; the callback opens the image viewer with that
 * file's absolute path. With any other kind, `target` is a Continuation, which is resumed with
 * Unit whatever the argument holds.
 */
package app.vault.backup;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.example.applock20.R;
import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment;

import java.io.File;

public final class FileResultCallback implements Function1 {
    /**
     * Zero selects the file-click navigation branch; every other value selects the
     * continuation-resume branch.
     */
    public final int kind;
    public final Object target;

    public FileResultCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.kind){
            case 0:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "file");
                VaultContentsFragment vaultContentsFragment = (VaultContentsFragment) this.target;
                NavBackStackEntry currentEntry = NavHostFragment.findNavController(vaultContentsFragment).getCurrentBackStackEntry();
                // Navigation runs only while the vault screen is the current destination, so a
                // second click arriving after navigation has already left it is ignored instead of
                // navigating again.
                if (currentEntry != null && currentEntry.getDestination().getId() == R.id.vaultContentsFragment) {
                    NavController navController = NavHostFragment.findNavController(vaultContentsFragment);
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    navController.navigate(new ActionVaultContentsFragmentToImageViewerFragment(absolutePath));
                }
                return Unit.INSTANCE;

            default:
                Throwable th = (Throwable) obj;

                // The continuation is resumed with Unit regardless of the throwable received, and
                // the same Unit is returned.
                Unit unit = Unit.INSTANCE;
                ((Continuation) this.target).resumeWith(unit);
                return unit;
        }
    }
}
