// The ClickDispatcher kinds of the screens that are not joined to the build yet (intruder selfie,
// vault, albums, reset password, security question), moved out of ClickDispatcher.onClick as the
// first commit has them, so that the joined screens build without these. They move back into
// ClickDispatcher.onClick when their screens join.
package app.install;
import com.example.applock20.ui.fragments.features.vault.VaultFragment;
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment;
import com.example.applock20.ui.fragments.features.vault.albums.AlbumsFragment;
import com.example.applock20.ui.fragments.setting.ResetPasswordFragment;
import com.example.applock20.ui.fragments.setting.SecurityQuestionFragment;
import app.applock.ui.VideoAlbumsAdapter;
import app.settings.listeners.PopupItemClickListener;
import app.settings.listeners.StyledArrayAdapter;

final class ClickDispatcherFeatureKinds {
    static void onClick(ClickDispatcher dispatcher, View v) {
        Object target = dispatcher.target;
        switch (dispatcher.kind) {
            case 2: {
                VaultFragment fragment = (VaultFragment) target;
                AdManager.showHomeAd(fragment.getHostActivity(), new ComponentFactory(12));
                return;
            }
            case 3: {
                AlbumDetailsFragment fragment = (AlbumDetailsFragment) target;
                V0.x_2 destination = M1.f_2.q(fragment).b.g();
                if (destination != null && destination.T.b == R.id.albumDetailsFragment) {
                    if (((FragmentAlbumDetailsBinding) fragment.getBinding()).selectAllCheckBox.isChecked()) {
                        VideoAlbumsAdapter adapter = fragment.videoAlbumsDetailsAdapter;
                        adapter.clearSelection();
                        ((FragmentAlbumDetailsBinding) fragment.getBinding()).selectAllCheckBox.setChecked(false);
                        return;
                    } else {
                        VideoAlbumsAdapter adapter = fragment.videoAlbumsDetailsAdapter;
                        if (!adapter.selectionEnabled) {
                            adapter.selectionEnabled = true;
                        }
                        adapter.allSelected = true;
                        adapter.selectedPositions().clear();
                        int count = adapter.a();
                        while (i < count) {
                            adapter.selectedPositions().add(i);
                            i++;
                        }
                        D5.l_2 listener = adapter.selectionListener;
                        if (listener != null) {
                            listener.f(adapter.selectionEnabled);
                        }
                        adapter.d();
                        ((FragmentAlbumDetailsBinding) fragment.getBinding()).selectAllCheckBox.setChecked(true);
                        return;
                    }
                }
                return;
            }
            case 4: {
                AlbumsFragment fragment = (AlbumsFragment) target;
                AdManager.showHomeAd(fragment.getHostActivity(), new ComponentFactory(12));
                return;
            }
        }
    }
}
