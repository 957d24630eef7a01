/*
 * Shows a grid of selectable media cards in one of two modes fixed by the constructor: mode 0
 * holds File items, mode 1 holds VideoMedia entries. Both modes share the inflater and one lazily
 * built selection set of the Integer positions stored in card root tags. They also share the
 * selectAllFlag and fullPreview flags, which decide radio visibility and how previews load.
 * bindItem and attachListeners branch on mode. clearSelection resets the flags and redraws, and
 * getSelectedItems maps positions back to items in the differ's list.
 */
package app.applock.ui;

import app.binding.SelectableCardBinding;
import app.data.model.VideoMedia;
import app.image.ImageLoader;
import app.intruder.jobs.ItemClickListener;
import app.intruder.jobs.RadioClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.ListFactory;
import app.ui.adapter.BaseBindingAdapter;
import app.ui.diff.DiffCallbackFactory;
import kotlin.jvm.functions.Function1;
import views.ViewUtils;
import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

public final class VideoAlbumsAdapter extends BaseBindingAdapter {
    /**
     * In mode 0 this flag alone shows the radios. In mode 1 the radios show when either this flag
     * or fullPreview is set.
     */
    public boolean selectAllFlag;
    /**
     * May be null. clearSelection calls it with the flag value it has just reset to false.
     */
    public Function1 selectionListener;
    // 0: items are files, 1: items are video media entries
    public final int mode;
    /**
     * One set serves both modes, and getSelectedIds and getSelectedKeys return the same instance.
     */
    public final Lazy selectedIds;
    /**
     * In mode 0 it chooses thumbnail loading over full image loading. In mode 1 it also makes
     * radios visible, and clearSelection resets it.
     */
    public boolean fullPreview;

    public VideoAlbumsAdapter() {
        super(AlbumDetailsBindingInflater.ITEM_ALBUM_DETAILS_INFLATER, new DiffCallbackFactory(10));
        this.mode = 1;
        this.selectedIds = LazyKt.lazy(new ListFactory(10));
    }

    public VideoAlbumsAdapter(boolean fullPreview) {
        super(AlbumDetailsBindingInflater.ITEM_ALBUM_DETAILS_INFLATER, new DiffCallbackFactory(8));
        this.mode = 0;
        this.fullPreview = fullPreview;
        this.selectedIds = LazyKt.lazy(new ListFactory(9));
    }

    @Override
    public final boolean isSelectable(ViewBinding viewBinding) {
        SelectableCardBinding selectableCardBinding = (SelectableCardBinding) viewBinding;
        Intrinsics.checkNotNullParameter(selectableCardBinding, "<this>");
        return true;
    }

    @Override
    public final void attachListeners(ViewBinding viewBinding, Object item) {
        SelectableCardBinding selectableCardBinding = (SelectableCardBinding) viewBinding;
        // The mode decides how the item is cast, so a File in mode 1 or a VideoMedia in mode 0
        // fails with ClassCastException.
        if (this.mode == 0) {
            File file = (File) item;
            Intrinsics.checkNotNullParameter(selectableCardBinding, "<this>");
            View view = selectableCardBinding.root;
            Object tag = view.getTag();
            Integer index = tag instanceof Integer ? (Integer) tag : null;
            // Without an Integer tag the card gets no listeners, and clicks do nothing.
            if (index != null) {
                int position = index;
                view.setOnLongClickListener(new SelectionLongClickListener(this, position, 2));
                // Mode 0 clicks go to an ItemClickListener that holds the file. Mode 1 clicks go
                // to a RadioClickListener that holds only the position.
                view.setOnClickListener(new ItemClickListener(this, position, file, 4));
            }
        } else {
            VideoMedia media = (VideoMedia) item;
            Intrinsics.checkNotNullParameter(selectableCardBinding, "<this>");
            View view = selectableCardBinding.root;
            Object tag = view.getTag();
            Integer index = tag instanceof Integer ? (Integer) tag : null;
            if (index != null) {
                int position = index;
                view.setOnLongClickListener(new SelectionLongClickListener(this, position, 3));
                view.setOnClickListener(new RadioClickListener(position, 1, this));
            }
        }
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object item) {
        SelectableCardBinding selectableCardBinding = (SelectableCardBinding) viewBinding;
        if (this.mode == 0) {
            File file = (File) item;
            Intrinsics.checkNotNullParameter(selectableCardBinding, "<this>");
            AppCompatImageView imgFadeBg = selectableCardBinding.imgFadeBg;
            Intrinsics.checkNotNullExpressionValue(imgFadeBg, "imgFadeBg");
            // The fade background is hidden on every bind in both modes.
            ViewUtils.hide(imgFadeBg);
            boolean selectAllFlag = this.selectAllFlag;
            CompoundButton radioSelection = selectableCardBinding.radioSelection;
            Intrinsics.checkNotNullExpressionValue(radioSelection, "radioSelection");
            if (selectAllFlag) {
                ViewUtils.show(radioSelection);
            } else {
                ViewUtils.hide(radioSelection);
            }
            View root = selectableCardBinding.root;
            Object tag = root.getTag();
            Integer index = tag instanceof Integer ? (Integer) tag : null;
            // Without an Integer tag, the stroke, the radio's checked state and the preview all
            // keep what the recycled view last showed.
            if (index != null) {
                boolean isSelected = getSelectedIds().contains(index);
                MaterialCardView cardView = selectableCardBinding.cardView;
                Objects.toString(root.getTag());
                int selectedFlag = isSelected ? 1 : 0;
                // The selected state goes to selectionStrokeWidth as 1 or 0, and the radio is
                // checked exactly when it is 1.
                cardView.setStrokeWidth(ViewUtils.selectionStrokeWidth(selectedFlag));
                radioSelection.setChecked(selectedFlag != 0);
                boolean fullPreview = this.fullPreview;
                AppCompatImageView imgAlbumContentPreview = selectableCardBinding.imgAlbumContentPreview;
                Intrinsics.checkNotNullExpressionValue(imgAlbumContentPreview, "imgAlbumContentPreview");
                // The preview is loaded only after the tag check here, unlike mode 1, which loads
                // it before.
                if (fullPreview) {
                    ImageLoader.loadThumbnail(imgAlbumContentPreview, file);
                } else {
                    ImageLoader.loadImage(imgAlbumContentPreview, file);
                }
            }
        } else {
            VideoMedia media = (VideoMedia) item;
            Intrinsics.checkNotNullParameter(selectableCardBinding, "<this>");
            AppCompatImageView imgFadeBg = selectableCardBinding.imgFadeBg;
            Intrinsics.checkNotNullExpressionValue(imgFadeBg, "imgFadeBg");
            ViewUtils.hide(imgFadeBg);
            boolean fullPreview = this.fullPreview;
            CompoundButton radioSelection = selectableCardBinding.radioSelection;
            // The radios hide only when both flags are false. For example, fullPreview true with
            // selectAllFlag false still shows them.
            if (!fullPreview && !this.selectAllFlag) {
                Intrinsics.checkNotNullExpressionValue(radioSelection, "radioSelection");
                ViewUtils.hide(radioSelection);
            } else {
                Intrinsics.checkNotNullExpressionValue(radioSelection, "radioSelection");
                ViewUtils.show(radioSelection);
            }
            AppCompatImageView imgAlbumContentPreview = selectableCardBinding.imgAlbumContentPreview;
            Intrinsics.checkNotNullExpressionValue(imgAlbumContentPreview, "imgAlbumContentPreview");
            // Loaded before the tag check, so even a card without an Integer tag gets its preview.
            ImageLoader.loadThumbnail(imgAlbumContentPreview, new File(media.filePath));
            View root = selectableCardBinding.root;
            Object tag = root.getTag();
            Integer index = tag instanceof Integer ? (Integer) tag : null;
            if (index != null) {
                boolean isSelected = getSelectedKeys().contains(index);
                MaterialCardView cardView = selectableCardBinding.cardView;
                Objects.toString(root.getTag());
                int selectedFlag = isSelected ? 1 : 0;
                cardView.setStrokeWidth(ViewUtils.selectionStrokeWidth(selectedFlag));
                radioSelection.setChecked(selectedFlag != 0);
            }
        }
    }

    public final void clearSelection() {
        if (this.mode == 0) {
            this.selectAllFlag = false;
            // Each selected position is redrawn before the set is cleared, because clearing first
            // would leave nothing to iterate.
            for (Object index : getSelectedIds()) {
                notifyItemChanged(((Number) index).intValue());
            }
            getSelectedIds().clear();
            Function1 listener = this.selectionListener;
            if (listener != null) {
                listener.invoke(this.selectAllFlag);
            }
        } else {
            // Mode 1 also resets fullPreview, so both radio-showing flags end up false.
            this.fullPreview = false;
            this.selectAllFlag = false;
            for (Object key : getSelectedKeys()) {
                notifyItemChanged(((Number) key).intValue());
            }
            getSelectedKeys().clear();
            Function1 listener = this.selectionListener;
            if (listener != null) {
                // The listener receives fullPreview, which is false at this point.
                listener.invoke(this.fullPreview);
            }
        }
        // A full refresh follows the per-item updates, so every visible card rebinds with the
        // cleared set and flags.
        notifyDataSetChanged();
    }

    /**
     * Positions index the differ's current list, so a position at or beyond its size throws
     * IndexOutOfBoundsException. The result keeps the set's iteration order.
     */
    public final ArrayList getSelectedItems() {
        if (this.mode == 0) {
            Iterable indices = getSelectedIds();
            ArrayList res = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
            for (Number index : (Iterable<Number>) indices) {
                res.add((File) differ.getCurrentList().get(index.intValue()));
            }
            return res;
        } else {
            Iterable keys = getSelectedKeys();
            ArrayList res2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
            for (Number key : (Iterable<Number>) keys) {
                res2.add((VideoMedia) differ.getCurrentList().get(key.intValue()));
            }
            return res2;
        }
    }

    public Set getSelectedIds() {
        return (Set) this.selectedIds.getValue();
    }

    public Set getSelectedKeys() {
        return (Set) this.selectedIds.getValue();
    }

    // The selection and its reset under the names the vault contents code calls.
    public final ArrayList getSelectedList() {
        return getSelectedItems();
    }

    public final void unselectAll() {
        clearSelection();
    }

    // The selection set under the names the long-click and select-all code calls.
    public final Set getSelectedPositions() {
        return getSelectedIds();
    }

    public final Set getSelectedFilePositions() {
        return getSelectedKeys();
    }

    public final Set selectedPositions() {
        return getSelectedKeys();
    }
}
