// The DialogShowListener types of the screens that are not joined to the build yet (vault contents,
// album details, settings), moved out of DialogShowListener.onShow as the first commit has them, so
// that the joined screens build without these. They move back into onShow when their screens join.
package app.ui.lock;
import app.applock.ui.MediaSelectionAdapter;
import app.applock.ui.VideoAlbumsAdapter;
import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment;
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment;
import com.example.applock20.ui.fragments.setting.SettingsFragment;

final class DialogShowListenerFeatureTypes {
    static void onShow(DialogShowListener listener, DialogInterface dialogInterface) {
        switch (listener.type) {
            case 1:
                VaultContentsFragment vaultContentsFragment = (VaultContentsFragment) this.owner;
                Intrinsics.checkNotNullParameter(vaultContentsFragment, "this$0");
                VideoAlbumsAdapter videoAlbumsAdapter = vaultContentsFragment.contentsAdapter;
                // The adapter is set late. Showing the dialog before it exists throws.
                if (videoAlbumsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vaultContentsAdapter");
                    throw null;
                }
                // The label starts at zero of the selection count. For example, 5 selected items
                // gives "0/5".
                int size = videoAlbumsAdapter.getSelectedItems().size();
                ((TwoTextRowBinding) vaultContentsFragment.unhideLazy.getValue()).labelView.setText("0/" + size);
                break;
            case 2:
                AlbumDetailsFragment albumDetailsFragment = (AlbumDetailsFragment) this.owner;
                Intrinsics.checkNotNullParameter(albumDetailsFragment, "this$0");
                String str2 = albumDetailsFragment.getArgs().mimeType;
                int count;
                if (Intrinsics.areEqual(str2, "image/*")) {
                    MediaSelectionAdapter mediaSelectionAdapter = albumDetailsFragment.imageAdapter;
                    if (mediaSelectionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageAlbumsDetailsAdapter");
                        throw null;
                    }
                    count = mediaSelectionAdapter.getSelectedItems().size();
                } else if (Intrinsics.areEqual(str2, "video/*")) {
                    VideoAlbumsAdapter videoAlbumsAdapter2 = albumDetailsFragment.videoAdapter;
                    if (videoAlbumsAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoAlbumsDetailsAdapter");
                        throw null;
                    }
                    count = videoAlbumsAdapter2.getSelectedItems().size();
                } else {
                    count = 0;
                }
                ((TwoTextRowBinding) albumDetailsFragment.lazyFirstAction.getValue()).labelView.setText("0/" + count);
                break;
        }
    }
}
