/*
 * Bundles four no-argument actions on an album details fragment behind one Function0, chosen by
 * kind. Kind 0 navigates up, and kind 1 deletes the current selection for the fragment's media
 * type. Kind 2 builds a dialog row binding, and any other kind builds a non-cancelable Dialog
 * around the binding read from dialogBinding. Each branch returns either Unit or the object it
 * built.
 */
package app.albums.work;

import android.app.Dialog;
import android.view.Window;

import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment;

import java.util.ArrayList;

import app.applock.ui.MediaSelectionAdapter;
import app.applock.ui.VideoAlbumsAdapter;
import app.binding.TwoTextRowBinding;
import kotlin.Unit;
import app.ui.lock.DialogShowListener;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumDetailsFunction0 implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value takes
     * the dialog branch.
     */
    public final int kind;
    public final AlbumDetailsFragment fragment;

    public AlbumDetailsFunction0(AlbumDetailsFragment albumDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = albumDetailsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AlbumDetailsFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavBackStackEntry navBackStackEntry = NavHostFragment.findNavController(this$0).getCurrentBackStackEntry();
                // Navigation happens only while the controller's current destination has this id,
                // so a call that arrives after another destination has become current does
                // nothing.
                if (navBackStackEntry != null && navBackStackEntry.getDestination().getId() == 2131361898) {
                    NavHostFragment.findNavController(this$0).navigateUp();
                }
                return Unit.INSTANCE;
            case 1:
                AlbumDetailsFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                String str = this$02.getArgs().mediaType;
                // The media type decides which adapter supplies the selection; any type other than
                // these two leaves everything untouched.
                if (Intrinsics.areEqual(str, "image/*")) {
                    MediaSelectionAdapter mediaSelectionAdapter = this$02.imageAdapter;
                    // A null adapter means the lateinit property was never set, so this throws
                    // instead of deleting.
                    if (mediaSelectionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageAlbumsDetailsAdapter");
                        throw null;
                    }
                    ArrayList selectedItems = mediaSelectionAdapter.getSelectedItems();
                    // An empty selection skips the delete call entirely.
                    if (!selectedItems.isEmpty()) {
                        this$02.deleteSelectedItems(selectedItems);
                    }
                } else if (Intrinsics.areEqual(str, "video/*")) {
                    VideoAlbumsAdapter videoAlbumsAdapter = this$02.videoAdapter;
                    if (videoAlbumsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoAlbumsDetailsAdapter");
                        throw null;
                    }
                    ArrayList videoItems = videoAlbumsAdapter.getSelectedItems();
                    if (!videoItems.isEmpty()) {
                        this$02.deleteSelectedItems(videoItems);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                AlbumDetailsFragment this$03 = this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                TwoTextRowBinding bindingLockRowListsDLayout = TwoTextRowBinding.inflate(this$03.getLayoutInflater());
                // The row's value text is filled from a string resource before the binding is
                // returned.
                String tag = this$03.getString(2131951764);
                bindingLockRowListsDLayout.valueView.setText(tag);
                return bindingLockRowListsDLayout;
            default:
                AlbumDetailsFragment this$04 = this.fragment;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Dialog dialog = new Dialog(this$04.requireContext());
                // The content view comes from dialogBinding, whose value must be a
                // TwoTextRowBinding, the same type that kind 2 returns.
                dialog.setContentView(((TwoTextRowBinding) this$04.dialogBinding.getValue()).rootView);
                dialog.setCanceledOnTouchOutside(false);
                // With both cancel paths disabled, touches outside the dialog and the back key
                // leave it open, so it must be dismissed from code.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window spans the full width
                    // and takes the height of its content.
                    window.setLayout(-1, -2);
                }
                if (window != null) {
                    window.setBackgroundDrawableResource(17170445);
                }
                dialog.setOnShowListener(new DialogShowListener(this$04, 2));
                return (Dialog) dialog;
        }
    }
}
