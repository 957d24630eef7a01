/*
 * Groups four one-argument callbacks for an album details fragment behind one Function1, chosen by
 * kind. Kind 0 takes a Uri and, while the expected destination is current, launches a
 * lifecycle-scoped coroutine for it. Kinds 1 and 2 take a Boolean and update the hide button from
 * the image or video adapter's selection. Any other kind handles a back press. Every branch reads
 * the fragment's binding, arguments or lateinit adapters and returns Unit.
 */
package app.albums.work;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment;
import com.google.android.material.button.MaterialButton;

import app.applock.ui.MediaSelectionAdapter;
import app.applock.ui.VideoAlbumsAdapter;
import androidx.activity.OnBackPressedCallback;
import app.binding.FragmentAlbumDetailsBinding;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import views.ViewUtils;

public final class AlbumDetailsFunction1 implements Function1 {
    /**
     * Picks the branch in invoke; any value other than 0, 1 and 2 falls to the back-press branch,
     * which expects an OnBackPressedCallback argument.
     */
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
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Both the fragment and the Uri must be non-null, or checkNotNullParameter throws
                // before the navigation lookup.
                Intrinsics.checkNotNullParameter(uri, "uri");
                NavBackStackEntry navBackStackEntry = NavHostFragment.findNavController(this$0).getCurrentBackStackEntry();
                if (navBackStackEntry != null && navBackStackEntry.getDestination().getId() == 2131361898) {
                    // The coroutine runs in the fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed; the Uri and the fragment are captured for
                    // ImagePathLauncher.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ImagePathLauncher(uri, this$0).invoke(continuation));
                }
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AlbumDetailsFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // True shows the hide button labelled with the current count; false unchecks the
                // select-all radio and hides the button.
                if (booleanValue) {
                    MediaSelectionAdapter mediaSelectionAdapter = this$02.imageAdapter;
                    if (mediaSelectionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageAlbumsDetailsAdapter");
                        throw null;
                    }
                    // The count is read when the callback fires: three selected items give the
                    // label text followed by " (3)".
                    int size = mediaSelectionAdapter.getSelectedItems().size();
                    ((FragmentAlbumDetailsBinding) this$02.getBinding()).btnHide.setText(this$02.getString(2131951761) + " (" + size + ')');
                    MaterialButton btnHide = ((FragmentAlbumDetailsBinding) this$02.getBinding()).btnHide;
                    Intrinsics.checkNotNullExpressionValue(btnHide, "btnHide");
                    ViewUtils.show(btnHide);
                } else {
                    ((FragmentAlbumDetailsBinding) this$02.getBinding()).radioSelectAll.setChecked(false);
                    MaterialButton btnHide2 = ((FragmentAlbumDetailsBinding) this$02.getBinding()).btnHide;
                    Intrinsics.checkNotNullExpressionValue(btnHide2, "btnHide");
                    ViewUtils.hide(btnHide2);
                }
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                AlbumDetailsFragment this$03 = this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Mirrors kind 1 for the video adapter; a null adapter throws before the button
                // changes.
                if (booleanValue2) {
                    String label = this$03.getString(2131951761);
                    VideoAlbumsAdapter videoAdapter = this$03.videoAdapter;
                    if (videoAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoAlbumsDetailsAdapter");
                        throw null;
                    }
                    ((FragmentAlbumDetailsBinding) this$03.getBinding()).btnHide.setText(label + " (" + videoAdapter.getSelectedItems().size() + ')');
                    MaterialButton btnHide3 = ((FragmentAlbumDetailsBinding) this$03.getBinding()).btnHide;
                    Intrinsics.checkNotNullExpressionValue(btnHide3, "btnHide");
                    ViewUtils.show(btnHide3);
                } else {
                    ((FragmentAlbumDetailsBinding) this$03.getBinding()).radioSelectAll.setChecked(false);
                    MaterialButton btnHide4 = ((FragmentAlbumDetailsBinding) this$03.getBinding()).btnHide;
                    Intrinsics.checkNotNullExpressionValue(btnHide4, "btnHide");
                    ViewUtils.hide(btnHide4);
                }
                return Unit.INSTANCE;
            default:
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                AlbumDetailsFragment this$04 = this.fragment;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                NavBackStackEntry navBackStackEntry2 = NavHostFragment.findNavController(this$04).getCurrentBackStackEntry();
                // Back handling acts only while the expected destination is current; otherwise, or
                // for an unknown media type, this callback does nothing.
                if (navBackStackEntry2 != null && navBackStackEntry2.getDestination().getId() == 2131361898) {
                    String str = this$04.getArgs().mediaType;
                    if (Intrinsics.areEqual(str, "image/*")) {
                        MediaSelectionAdapter mediaSelectionAdapter2 = this$04.imageAdapter;
                        if (mediaSelectionAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageAlbumsDetailsAdapter");
                            throw null;
                        }
                        // In image mode a press while the adapter is selecting only clears the
                        // selection and stays on this screen; only when it is not selecting does
                        // the press navigate up.
                        if (mediaSelectionAdapter2.selecting) {
                            mediaSelectionAdapter2.clearSelection();
                        } else {
                            NavHostFragment.findNavController(this$04).navigateUp();
                        }
                    } else if (Intrinsics.areEqual(str, "video/*")) {
                        VideoAlbumsAdapter videoAlbumsAdapter = this$04.videoAdapter;
                        if (videoAlbumsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("videoAlbumsDetailsAdapter");
                            throw null;
                        }
                        // For videos the fullPreview flag plays the same role: when it is set, the
                        // press clears the selection instead of navigating up.
                        if (videoAlbumsAdapter.fullPreview) {
                            videoAlbumsAdapter.clearSelection();
                        } else {
                            NavHostFragment.findNavController(this$04).navigateUp();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
