/*
 * Handles a long press on a vault folder card by turning on the adapter's selection mode, adding
 * the card to the selected set and reporting the new mode to the adapter's selectionListener. It
 * works only through the adapter's public fields and the set returned by getSelectedIdSet. It acts
 * once per entry into selection mode.
 */
package app.applock.ui;

import android.view.View;

import app.data.model.VaultItem;

import kotlin.jvm.functions.Function1;

/**
 * Long press on a vault folder: starts selection mode with that folder selected, as
 * SelectionLongClickListener does for the album grids, and tells the selection listener.
 */
public final class VaultFolderLongClickListener implements View.OnLongClickListener {
    public final VaultFolderAdapter adapter;
    public final int position;
    public final VaultItem item;

    public VaultFolderLongClickListener(VaultFolderAdapter adapter, int position, VaultItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Once selection mode is on, the press is left unconsumed and the selected set is not
        // touched.
        if (adapter.selectionMode) {
            return false;
        }
        adapter.selectionMode = true;
        // The position captured when the listener was built goes into the set. The item field is
        // stored but not read here.
        adapter.getSelectedIdSet().add(position);
        Function1 listener = adapter.selectionListener;
        if (listener != null) {
            listener.invoke(adapter.selectionMode);
        }
        // Every card shows its radio now that selection mode is on.
        adapter.notifyDataSetChanged();
        return true;
    }
}
