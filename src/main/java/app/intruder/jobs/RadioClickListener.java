package app.intruder.jobs;

import android.view.View;
import android.widget.RadioButton;

import app.applock.ui.VideoAlbumsAdapter;
import com.example.applock20.ui.fragments.features.intruders_selfie.IntruderSelfieFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 forwards a tap to one of the fragment's radios. Any other kind toggles selection in
 * VideoAlbumsAdapter.
 */
public final class RadioClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int position;

    /**
     * Argument order is position, then kind, then owner, which differs from ItemClickListener.
     */
    public RadioClickListener(int i, int i2, Object obj) {
        this.kind = i2;
        this.owner = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                IntruderSelfieFragment fragment = (IntruderSelfieFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RadioButton[] radioButtonArr = fragment.radioButtons;
                // radioButtons must be assigned before any click arrives.
                if (radioButtonArr == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radios");
                    throw null;
                }
                // performClick runs the radio's listener as a real tap would. position must be
                // within radioButtons, or ArrayIndexOutOfBoundsException is thrown.
                radioButtonArr[this.position].performClick();
                return;
            }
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
