/*
 * Grid adapter with multi-selection for two kinds of media. Mode 0 shows Uri items in
 * SelectableCardBinding cards. Any other mode takes the default branch, showing File items in
 * ItemIntruderSelfieBinding cards, the layout the constructor picks for mode 1. A long press
 * through SelectionLongClickListener turns on selecting and records the row position in the lazily
 * created set. bindData draws a stroke around cards whose position is in that set,
 * getSelectedItems maps positions back to items in the differ's current list, and clearSelection
 * empties the set and reports selecting=false to selectionCallback.
 */
package app.applock.ui;

import app.binding.ItemIntruderSelfieBinding;
import app.binding.SelectableCardBinding;
import app.intruder.jobs.ItemClickListener;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import app.ui.adapter.BaseBindingAdapter;
import app.ui.diff.DiffCallbackFactory;
import app.ui.ListFactory;
import app.image.ImageLoader;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;
import time.TimeFormatter;
import views.ViewUtils;

public final class MediaSelectionAdapter extends BaseBindingAdapter {
    /**
     * True while in selection mode; the long-click listener sets it and clearSelection resets it.
     */
    public boolean selecting;
    /**
     * Holds Integer row positions, not items, so each entry refers to whatever item sits at that
     * index in the current list.
     */
    public final Lazy selectedSet;
    /**
     * Receives the new value of selecting whenever selection starts or is cleared.
     */
    public Function1 selectionCallback;
    public final int mode;
    public MediaSelectionAdapter(int mode) {
        // The inflater and the diff callback are chosen from the argument, because super must run
        // before mode is stored.
        super(mode == 1
                        ? IntruderSelfieBindingInflater.ITEM_INTRUDER_SELFIE_INFLATER
                        : AlbumDetailsBindingInflater.ITEM_ALBUM_DETAILS_INFLATER,
                mode == 1 ? new DiffCallbackFactory(4) : new DiffCallbackFactory(3));

        // Each mode gets the set from its own factory.
        selectedSet = LazyKt.lazy(mode == 1 ? new ListFactory(7) :  new ListFactory(6) );
        this.mode = mode;
    }

    @Override
    public final void bindListeners(ViewBinding holder, Object item) {
        switch(this.mode) {
            // Every mode other than 0 is handled here.
            default: {
                ItemIntruderSelfieBinding binding = (ItemIntruderSelfieBinding) holder;
                File mediaItem = (File) item;
                Intrinsics.checkNotNullParameter(binding, "<this>");

                View root = binding.rootView;
                Object tag = root.getTag();
                // The row position comes from the root view's tag; a tag that is not an Integer
                // leaves the row without listeners.
                Integer it = tag instanceof Integer ? (Integer) tag : null;
                if(it != null) {
                    int position = it.intValue();
                    // Listener mode 1 records into the file-position set; mode 0 below also
                    // rebinds every row when selection starts.
                    SelectionLongClickListener longClickListener = new SelectionLongClickListener(this, position, 1);
                    root.setOnLongClickListener(longClickListener);
                    ItemClickListener clickListener = new ItemClickListener(this, position, mediaItem, 2);
                    root.setOnClickListener(clickListener);
                }
                return;
            }
            case 0: {
                SelectableCardBinding binding = (SelectableCardBinding) holder;
                Uri mediaItem = (Uri) item;
                Intrinsics.checkNotNullParameter(binding, "<this>");

                View root = binding.rootView;
                Object tag = root.getTag();
                Integer it = tag instanceof Integer ? (Integer) tag : null;
                if(it != null) {
                    int position = it.intValue();
                    SelectionLongClickListener longClickListener = new SelectionLongClickListener(this, position, 0);
                    root.setOnLongClickListener(longClickListener);
                    ItemClickListener clickListener = new ItemClickListener(this, position, mediaItem, 1);
                    root.setOnClickListener(clickListener);
                }
            }
        }
    }

    @Override
    public final void bindData(ViewBinding holder, Object data) {
        switch(this.mode) {
            default: {
                ItemIntruderSelfieBinding binding = (ItemIntruderSelfieBinding) holder;
                File mediaItem = (File) data;
                Intrinsics.checkNotNullParameter(binding, "<this>");

                AppCompatImageView intruderSelfie = binding.selfieImage;
                Intrinsics.checkNotNullExpressionValue(intruderSelfie, "imgIntruderSelfiePreview");
                ImageLoader.loadFile(intruderSelfie, mediaItem);

                // The timestamp is the file's last-modified time: the date as "dd/MM/yyyy" in the
                // default locale, a space, then the time as "HH:mm" from TimeFormatter.
                long lastModifiedTime = mediaItem.lastModified();
                String dateTime = (new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())).format(new Date(lastModifiedTime));
                Intrinsics.checkNotNullExpressionValue(dateTime, "format(...)");

                String timeStamp = HashUtil.join(dateTime, " ", TimeFormatter.formatTime(mediaItem.lastModified(), "HH:mm"));
                binding.timeText.setText(timeStamp);

                Set selectedPositions = this.getSelectedFilePositions();
                View root = binding.rootView;
                // The root tag is compared with the set's Integer entries. A selected card gets a
                // 1dp stroke and any other card 0dp, converted to pixels for this screen.
                float stroke = CollectionsKt.contains(selectedPositions, root.getTag()) ? 1.0F : 0.0F;
                MaterialCardView card = binding.cardView;

                Objects.toString(root.getTag());
                Context context = root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                card.setStrokeWidth(ViewUtils.dpToPx(context, stroke));
                return;
            }
            case 0: {
                SelectableCardBinding binding = (SelectableCardBinding) holder;
                Uri mediaItem = (Uri) data;
                Intrinsics.checkNotNullParameter(binding, "<this>");

                AppCompatImageView fadeBackground = binding.icon;
                Intrinsics.checkNotNullExpressionValue(fadeBackground, "imgFadeBg");
                // The fade background is hidden on every card.
                ViewUtils.hide(fadeBackground);

                CompoundButton radioButton = binding.radioButton;
                Intrinsics.checkNotNullExpressionValue(radioButton, "radioSelection");
                // Radio buttons appear on every card only while selecting, which is why entering
                // and leaving selection in mode 0 rebinds all rows.
                if (!this.selecting) {
                    ViewUtils.hide(radioButton);
                } else {
                    ViewUtils.show(radioButton);
                }

                AppCompatImageView preview = binding.checkIcon;
                Intrinsics.checkNotNullExpressionValue(preview, "imgAlbumContentPreview");
                ImageLoader.load(preview, mediaItem);
                Object tag = binding.rootView.getTag();
                Integer it = tag instanceof Integer ? (Integer) tag : null;
                // Without an Integer position tag, the stroke and check state keep their previous
                // values.
                if (it != null) {
                    int position = it.intValue();
                    boolean selected = this.getSelectedPositions().contains(position);
                    View root = binding.rootView;
                    MaterialCardView card = binding.cardView;
                    Objects.toString(root.getTag());
                    int strokeDp = selected ? 1 : 0;
                    // strokeDp is 1 for a selected card and 0 otherwise, and the radio button is
                    // checked exactly when it is 1.
                    card.setStrokeWidth(ViewUtils.selectionStrokeWidth(strokeDp));
                    radioButton.setChecked(strokeDp != 0);
                    return;
                }
                break;
            }
        }
    }

    /**
     * Both branches return true for any binding they are given.
     */
    @Override
    public final boolean isBindable(ViewBinding holder) {
        boolean bindable;
        switch(this.mode) {
            default:{
                ItemIntruderSelfieBinding selfieBinding = (ItemIntruderSelfieBinding) holder;
                Intrinsics.checkNotNullParameter(selfieBinding, "<this>");
                bindable = true;
                break;
            }
            case 0:{
                SelectableCardBinding cardBinding = (SelectableCardBinding) holder;
                Intrinsics.checkNotNullParameter(cardBinding, "<this>");
                bindable = true;
            }
        }
        return bindable;
    }

    /**
     * Both getters return the same set; the two names serve the two modes.
     */
    public Set getSelectedPositions() {
        return (Set) selectedSet.getValue();
    }

    public Set getSelectedFilePositions() {
        return (Set) selectedSet.getValue();
    }

    /**
     * Returns the selected items in the set's iteration order. For files, positions outside
     * 0..getItemCount()-1 are dropped first, so with selection {0, 5} and 3 items only position 0
     * is kept. Uris are indexed directly, with no range check.
     */
    public final ArrayList getSelectedItems() {
        switch(this.mode) {
            default: {
                Iterable selectedPositions = this.getSelectedFilePositions();
                ArrayList validPositions = new ArrayList();
                Iterator iterator = selectedPositions.iterator();

                Object element;
                int position;
                while (iterator.hasNext()) {
                    element = iterator.next();
                    position = ((Number) element).intValue();
                    // skip positions that no longer exist in the list
                    if (position >= 0 && position < this.getItemCount()) {
                        validPositions.add(element);
                    }
                }

                ArrayList selectedFiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(validPositions, 10));
                iterator = validPositions.iterator();

                while (iterator.hasNext()) {
                    element = iterator.next();
                    position = ((Number) element).intValue();
                    // Each surviving position indexes the differ's current list, which holds the
                    // displayed items.
                    selectedFiles.add((File) this.differ.getCurrentList().get(position));
                }

                return selectedFiles;
            }
            case 0: {
                Iterable selectedPositions = this.getSelectedPositions();
                ArrayList selectedUris = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedPositions, 10));
                Iterator iterator = selectedPositions.iterator();

                while (iterator.hasNext()) {
                    int position = ((Number) iterator.next()).intValue();
                    selectedUris.add((Uri) this.differ.getCurrentList().get(position));
                }

                return selectedUris;
            }
        }
    }

    // getSelectedItems under the name the save coroutine calls (mode 1: the selected files).
    public final java.util.List<File> selectedFiles() {
        return getSelectedItems();
    }

    /**
     * Rows are notified while their positions are still in the set, and only then is the set
     * cleared; reversing this would leave stale strokes. selectionCallback is told false last.
     */
    public final void clearSelection() {
        switch(this.mode) {
            default: {
                this.selecting = false;
                Iterator iterator = this.getSelectedFilePositions().iterator();

                while(iterator.hasNext()) {
                    this.notifyItemChanged(((Number)iterator.next()).intValue());
                }

                this.getSelectedFilePositions().clear();
                Function1 callback = this.selectionCallback;

                if(callback != null) {
                    callback.invoke(this.selecting);
                }
                break;
            }
            case 0: {
                this.selecting = false;
                Iterator iterator = this.getSelectedPositions().iterator();

                while(iterator.hasNext()) {
                    this.notifyItemChanged(((Number)iterator.next()).intValue());
                }

                this.getSelectedPositions().clear();
                Function1 callback = this.selectionCallback;

                if(callback != null) {
                    callback.invoke(this.selecting);
                }

                // Mode 0 also rebinds every row, so bindData hides the radio buttons now that
                // selecting is false.
                this.notifyDataSetChanged();
            }
        }
    }
}
