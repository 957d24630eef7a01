// The RadioClickListener kind of the vault's video albums (any kind but 0), which is not joined to
// the build yet, moved out of RadioClickListener.onClick as the first commit has it, so that the
// intruder selfie screen builds without it. It moves back into RadioClickListener.onClick when its
// screen joins.
package app.intruder.jobs;
import app.applock.ui.VideoAlbumsAdapter;

final class RadioClickListenerFeatureKinds {
    static void onClick(RadioClickListener listener, View view) {
        switch (listener.kind) {
            default: {
                VideoAlbumsAdapter adapter = (VideoAlbumsAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                if (adapter.fullPreview) {
                    if (adapter.getSelectedKeys().contains(this.position)) {
                        adapter.getSelectedKeys().remove(this.position);
                    } else {
                        adapter.getSelectedKeys().add(this.position);
                    }
                    adapter.notifyItemChanged(this.position);
                    // Removing the last key ends the mode. The listener is told the current mode
                    // after every toggle.
                    if (adapter.getSelectedKeys().isEmpty()) {
                        adapter.fullPreview = false;
                    }
                    Function1 selectionListener = adapter.selectionListener;
                    if (selectionListener != null) {
                        selectionListener.invoke(Boolean.valueOf(adapter.fullPreview));
                        return;
                    }
                    return;
                }
                // The first tap outside the mode enters it with this item selected and redraws all
                // rows so they show their selection state.
                adapter.fullPreview = true;
                adapter.getSelectedKeys().add(this.position);
                adapter.notifyItemChanged(this.position);
                Function1 selectionListener = adapter.selectionListener;
                if (selectionListener != null) {
                    selectionListener.invoke(Boolean.valueOf(adapter.fullPreview));
                }
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
