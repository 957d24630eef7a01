package app.albums.work;

import android.net.Uri;

import androidx.lifecycle.c0_2;

import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment;
import com.google.android.material.button.MaterialButton;

import app.applock.ui.MediaSelectionAdapter;
import app.applock.ui.VideoAlbumsAdapter;
import app.home.work.OnBackPressedScope;
import app.binding.FragmentAlbumDetailsBinding;
import core.NoValue;
import coroutines.Jobs;
import functions.OneArgFunction;
import navigation.NavLookup;
import navstate.BackStackEntry;
import runtime.Checks;
import views.ViewUtils;

/**
 * Fragment callbacks taking one argument, chosen by kind: 0 takes a picked Uri, 1 and 2 take the
 * selection state for images and videos, and any other value handles back presses.
 */
public final class AlbumDetailsFunction1 implements OneArgFunction {
    public final int kind;
    public final AlbumDetailsFragment fragment;

    public AlbumDetailsFunction1(AlbumDetailsFragment albumDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = albumDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                AlbumDetailsFragment this$0 = this.fragment;
                Checks.requireParam(this$0, "this$0");
                Checks.requireParam(uri, "uri");
                BackStackEntry navBackStackEntry = NavLookup.findNavController(this$0).backStack.current();
                // The Uri is processed only while this screen is on top; results that arrive after
                // navigating away are dropped.
                if (navBackStackEntry != null && navBackStackEntry.destination.id == 2131361898) {
                    Jobs.launch(c0_2.f(this$0), null, null, new ImagePathLauncher(uri, this$0, null), 3);
                }
                return NoValue.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AlbumDetailsFragment this$02 = this.fragment;
                Checks.requireParam(this$02, "this$0");
                // True means selection mode is active: the hide button shows the selected count,
                // for example "label (3)".
                if (booleanValue) {
                    MediaSelectionAdapter mediaSelectionAdapter = this$02.imageAdapter;
                    if (mediaSelectionAdapter == null) {
                        Checks.throwUninitialized("imageAlbumsDetailsAdapter");
                        throw null;
                    }
                    int size = mediaSelectionAdapter.getSelectedItems().size();
                    ((FragmentAlbumDetailsBinding) this$02.getBinding()).btnHide.setText(this$02.getString(2131951761) + " (" + size + ')');
                    MaterialButton btnHide = ((FragmentAlbumDetailsBinding) this$02.getBinding()).btnHide;
                    Checks.requireValue(btnHide, "btnHide");
                    ViewUtils.show(btnHide);
                } else {
                    ((FragmentAlbumDetailsBinding) this$02.getBinding()).radioSelectAll.setChecked(false);
                    MaterialButton btnHide2 = ((FragmentAlbumDetailsBinding) this$02.getBinding()).btnHide;
                    Checks.requireValue(btnHide2, "btnHide");
                    ViewUtils.hide(btnHide2);
                }
                return NoValue.INSTANCE;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                AlbumDetailsFragment this$03 = this.fragment;
                Checks.requireParam(this$03, "this$0");
                if (booleanValue2) {
                    String label = this$03.getString(2131951761);
                    VideoAlbumsAdapter videoAdapter = this$03.videoAdapter;
                    if (videoAdapter == null) {
                        Checks.throwUninitialized("videoAlbumsDetailsAdapter");
                        throw null;
                    }
                    ((FragmentAlbumDetailsBinding) this$03.getBinding()).btnHide.setText(label + " (" + videoAdapter.getSelectedItems().size() + ')');
                    MaterialButton btnHide3 = ((FragmentAlbumDetailsBinding) this$03.getBinding()).btnHide;
                    Checks.requireValue(btnHide3, "btnHide");
                    ViewUtils.show(btnHide3);
                } else {
                    ((FragmentAlbumDetailsBinding) this$03.getBinding()).radioSelectAll.setChecked(false);
                    MaterialButton btnHide4 = ((FragmentAlbumDetailsBinding) this$03.getBinding()).btnHide;
                    Checks.requireValue(btnHide4, "btnHide");
                    ViewUtils.hide(btnHide4);
                }
                return NoValue.INSTANCE;
            default:
                OnBackPressedScope addCallback = (OnBackPressedScope) obj;
                AlbumDetailsFragment this$04 = this.fragment;
                Checks.requireParam(this$04, "this$0");
                Checks.requireParam(addCallback, "$this$addCallback");
                BackStackEntry navBackStackEntry2 = NavLookup.findNavController(this$04).backStack.current();
                // Back is handled only on this screen; on any other destination the press is
                // consumed and nothing happens.
                if (navBackStackEntry2 != null && navBackStackEntry2.destination.id == 2131361898) {
                    String str = this$04.getArgs().mediaType;
                    if (Checks.areEqual(str, "image/*")) {
                        MediaSelectionAdapter mediaSelectionAdapter2 = this$04.imageAdapter;
                        if (mediaSelectionAdapter2 == null) {
                            Checks.throwUninitialized("imageAlbumsDetailsAdapter");
                            throw null;
                        }
                        // The first back press ends selection mode, and only a press made outside
                        // selection mode leaves the screen.
                        if (mediaSelectionAdapter2.selecting) {
                            mediaSelectionAdapter2.clearSelection();
                        } else {
                            NavLookup.findNavController(this$04).navigateBack();
                        }
                    } else if (Checks.areEqual(str, "video/*")) {
                        VideoAlbumsAdapter videoAlbumsAdapter = this$04.videoAdapter;
                        if (videoAlbumsAdapter == null) {
                            Checks.throwUninitialized("videoAlbumsDetailsAdapter");
                            throw null;
                        }
                        if (videoAlbumsAdapter.selecting) {
                            videoAlbumsAdapter.clearSelection();
                        } else {
                            NavLookup.findNavController(this$04).navigateBack();
                        }
                    }
                }
                return NoValue.INSTANCE;
        }
    }
}
