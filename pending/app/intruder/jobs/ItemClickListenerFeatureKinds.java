// The ItemClickListener kinds of the vault screens (vault folders, video albums), which are not
// joined to the build yet, moved out of ItemClickListener.onClick as the first commit has them, so
// that the intruder selfie screens build without these. They move back into
// ItemClickListener.onClick when their screens join.
package app.intruder.jobs;
import app.applock.ui.VaultFolderAdapter;
import app.applock.ui.VideoAlbumsAdapter;

final class ItemClickListenerFeatureKinds {
    static void onClick(ItemClickListener listener, View view) {
        switch (listener.kind) {
            case 3: {
                VaultFolderAdapter adapter = (VaultFolderAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                VaultItem item = (VaultItem) this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                if (adapter.selectionMode) {
                    if (adapter.getSelectedItems().contains(this.position)) {
                        adapter.getSelectedItems().remove(this.position);
                    } else {
                        adapter.getSelectedItems().add(this.position);
                    }
                    adapter.notifyItemChanged(this.position);
                    if (adapter.getSelectedItems().isEmpty()) {
                        adapter.selectionMode = false;
                        Function1 selectionListener = adapter.selectionListener;
                        if (selectionListener != null) {
                            selectionListener.invoke(Boolean.FALSE);
                        }
                        // Leaving selection mode here also redraws the whole list, so every row
                        // drops its selection look.
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                Function1 clickListener = adapter.clickListener;
                if (clickListener != null) {
                    clickListener.invoke(item);
                    return;
                }
                return;
            }
            default: {
                VideoAlbumsAdapter adapter = (VideoAlbumsAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                File file = (File) this.item;
                Intrinsics.checkNotNullParameter(file, "$file");
                // A tap toggles selection while selectAllFlag is set. With fullPreview set and
                // nothing selected, a tap starts selection with this item. Otherwise the item is
                // opened.
                if (adapter.selectAllFlag) {
                    if (adapter.getSelectedIds().contains(this.position)) {
                        adapter.getSelectedIds().remove(this.position);
                    } else {
                        adapter.getSelectedIds().add(this.position);
                    }
                    adapter.notifyItemChanged(this.position);
                    if (adapter.getSelectedIds().isEmpty()) {
                        adapter.selectAllFlag = false;
                    }
                    Function1 selectionListener = adapter.selectionListener;
                    if (selectionListener != null) {
                        selectionListener.invoke(Boolean.valueOf(adapter.selectAllFlag));
                        return;
                    }
                    return;
                } else if (adapter.fullPreview) {
                    adapter.selectAllFlag = true;
                    adapter.getSelectedIds().add(this.position);
                    adapter.notifyItemChanged(this.position);
                    Function1 selectionListener = adapter.selectionListener;
                    if (selectionListener != null) {
                        selectionListener.invoke(Boolean.valueOf(adapter.selectAllFlag));
                    }
                    // The first selection redraws every row so all of them show the selection
                    // state.
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    Function1 clickListener = adapter.clickListener;
                    if (clickListener != null) {
                        clickListener.invoke(file);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
