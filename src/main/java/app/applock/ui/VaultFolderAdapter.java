/*
 * Shows vault folders as cards with a name, a file count, a preview of the first file and a
 * selection radio, on top of BaseBindingAdapter, which gets the shared inflater and a diff
 * callback. A lazily created set of selected ids is shared by two readers. bindItem marks a card
 * selected when its root view's tag is in the set. getSelectedItems maps each id back to an item
 * in the differ's current list. attachListeners wires clicks and long clicks only for rows whose
 * root tag is an Integer position. selectionMode decides whether the radio is visible.
 */
package app.applock.ui;

import app.binding.VaultFolderItemBinding;
import app.data.model.VaultItem;
import app.image.ImageLoader;
import app.intruder.jobs.ItemClickListener;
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

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class VaultFolderAdapter extends BaseBindingAdapter {
    /**
     * bindItem reads this flag, so cards already on screen follow a change only after they are
     * rebound, for example through refresh.
     */
    public boolean selectionMode;
    public Function1 selectionListener;
    public final Lazy selectedIds;

    public VaultFolderAdapter() {
        super(VaultFolderBindingInflater.INSTANCE, new DiffCallbackFactory(7));
        ListFactory initializer = new ListFactory(8);
        // The selection set is created on the first getSelectedIdSet call, not here.
        selectedIds = LazyKt.lazy(initializer);
    }

    @Override
    public final void attachListeners(ViewBinding viewBinding, Object item) {
        VaultFolderItemBinding vaultFolderItemBinding = (VaultFolderItemBinding) viewBinding;
        VaultItem vaultItem = (VaultItem) item;
        Intrinsics.checkNotNullParameter(vaultFolderItemBinding, "<this>");
        View view = vaultFolderItemBinding.root;
        // the adapter position is kept in the root view's tag
        Object tag = view.getTag();
        // A row whose tag is missing or not an Integer gets no click or long-click listener at
        // all.
        Integer index = tag instanceof Integer ? (Integer) tag : null;
        if (index != null) {
            int position = index;
            // Both listeners capture the position at bind time. A row rebound to another position
            // gets new listeners with the new position.
            view.setOnLongClickListener(new VaultFolderLongClickListener(this, position, vaultItem));
            view.setOnClickListener(new ItemClickListener(this, position, vaultItem, 3));
        }
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object item) {
        VaultFolderItemBinding vaultFolderItemBinding = (VaultFolderItemBinding) viewBinding;
        VaultItem vaultItem = (VaultItem) item;
        Intrinsics.checkNotNullParameter(vaultFolderItemBinding, "<this>");
        vaultFolderItemBinding.nameText.setText(vaultItem.title);
        List content = vaultItem.content;
        vaultFolderItemBinding.countText.setText(String.valueOf(content.size()));
        AppCompatImageView imgAlbumPreview = vaultFolderItemBinding.imgAlbumPreview;
        Intrinsics.checkNotNullExpressionValue(imgAlbumPreview, "imgAlbumPreview");
        // first throws NoSuchElementException on an empty list, so every folder item must hold at
        // least one file, and that first element must be a File.
        ImageLoader.loadImage(imgAlbumPreview, (File) CollectionsKt.first(content));
        boolean selectionMode = this.selectionMode;
        CompoundButton radioSelection = vaultFolderItemBinding.radioSelection;
        Intrinsics.checkNotNullExpressionValue(radioSelection, "radioSelection");
        if (selectionMode) {
            ViewUtils.show(radioSelection);
        } else {
            ViewUtils.hide(radioSelection);
        }
        Set selected = getSelectedIdSet();
        View root = vaultFolderItemBinding.root;
        // The root tag is used directly as the key, so the selected set and the tag must hold the
        // same kind of value, such as Integer positions.
        boolean isSelected = CollectionsKt.contains(selected, root.getTag());
        MaterialCardView cardView = vaultFolderItemBinding.cardView;
        Object tag = root.getTag();
        Objects.toString(tag);
        // A selected card gets a 1 dp stroke and an unselected one 0 dp, both converted to pixels
        // for the device density. The radio's checked state follows the same flag.
        if (isSelected) {
            Context context = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            cardView.setStrokeWidth(ViewUtils.dpToPx(context, 1.0f));
        } else {
            Context context2 = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            cardView.setStrokeWidth(ViewUtils.dpToPx(context2, 0.0f));
        }
        radioSelection.setChecked(isSelected);
    }

    @Override
    public final boolean isSelectable(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter((VaultFolderItemBinding) viewBinding, "<this>");
        return true;
    }

    public final ArrayList getSelectedItems() {
        Iterable indices = getSelectedIdSet();
        ArrayList res = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        // Each id indexes the differ's current list, so an id at or beyond its size throws
        // IndexOutOfBoundsException. The result follows the set's order; for example, ids
        // iterating 2 then 0 over the list [a, b, c] give [c, a].
        for (Number index : (Iterable<Number>) indices) {
            res.add((VaultItem) differ.getCurrentList().get(index.intValue()));
        }
        return res;
    }

    public final Set getSelectedIdSet() {
        return (Set) selectedIds.getValue();
    }

    // The selection, the items and a refresh under the names the vault screens call.
    public final Set getSelectedList() {
        return getSelectedIdSet();
    }

    public final Set selectedItems() {
        return getSelectedIdSet();
    }

    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    public final void refresh() {
        notifyDataSetChanged();
    }
}
