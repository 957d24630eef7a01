package app.intruder.jobs;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;

import app.applock.ui.MediaSelectionAdapter;
import app.applock.ui.VaultFolderAdapter;
import app.applock.ui.VideoAlbumsAdapter;
import app.ui.adapter.BaseBindingAdapter;
import com.example.applock20.ui.fragments.features.intruders_selfie.IntruderSelfieFragment;
import kotlin.jvm.functions.Function1;
import app.data.model.VaultItem;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * One listener class serves several lists. kind selects the owner type, and owner and item must
 * match the casts in that branch or onClick throws ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int position;
    public final Object item;

    /**
     * Argument order is position, then item, with kind last.
     */
    public ItemClickListener(BaseBindingAdapter baseBindingAdapter, int i, Object obj, int i2) {
        this.kind = i2;
        this.owner = baseBindingAdapter;
        this.position = i;
        this.item = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                IntruderSelfieFragment fragment = (IntruderSelfieFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RadioButton radioButton = (RadioButton) this.item;
                Intrinsics.checkNotNullParameter(radioButton, "$radioButton");
                RadioButton[] radioButtonArr = fragment.radioButtons;
                if (radioButtonArr == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radios");
                    throw null;
                }
                // Clearing every radio first leaves only the tapped one checked.
                for (RadioButton radioButton2 : radioButtonArr) {
                    radioButton2.setChecked(false);
                }
                radioButton.setChecked(true);
                AppPreferences appPreferences = fragment.getAppPreferences();
                // Positions start at 0 and the stored count at 1. For example, tapping the first
                // radio (position 0) saves 1 wrong attempt.
                int wrongAttemptCount = this.position + 1;
                SharedPreferences preferences = appPreferences.getSharedPreferences();
                Intrinsics.checkNotNullExpressionValue(preferences, "<get-sharedPreferences>(...)");
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("intruder_selfie_wrong_attempt_count", wrongAttemptCount);
                // apply writes to disk in the background. The new value is readable from the
                // preferences at once.
                editor.apply();
                return;
            }
            case 1: {
                MediaSelectionAdapter adapter = (MediaSelectionAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Uri uri = (Uri) this.item;
                Intrinsics.checkNotNullParameter(uri, "$uri");
                // In selection mode a tap toggles this position. Otherwise it opens the item
                // through clickListener, if one is set.
                if (adapter.selecting) {
                    if (adapter.getSelectedPositions().contains(this.position)) {
                        adapter.getSelectedPositions().remove(this.position);
                    } else {
                        adapter.getSelectedPositions().add(this.position);
                    }
                    adapter.notifyItemChanged(this.position);
                    // Deselecting the last item ends selection mode. This case reports the mode
                    // after every toggle, while case 2 reports only when the mode ends.
                    if (adapter.getSelectedPositions().isEmpty()) {
                        adapter.selecting = false;
                    }
                    Function1 selectionCallback = adapter.selectionCallback;
                    if (selectionCallback != null) {
                        selectionCallback.invoke(Boolean.valueOf(adapter.selecting));
                        return;
                    }
                    return;
                }
                Function1 clickListener = adapter.clickListener;
                if (clickListener != null) {
                    clickListener.invoke(uri);
                    return;
                }
                return;
            }
            case 2: {
                MediaSelectionAdapter adapter = (MediaSelectionAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                File file = (File) this.item;
                Intrinsics.checkNotNullParameter(file, "$file");
                if (adapter.selecting) {
                    if (adapter.getSelectedFilePositions().contains(this.position)) {
                        adapter.getSelectedFilePositions().remove(this.position);
                    } else {
                        adapter.getSelectedFilePositions().add(this.position);
                    }
                    adapter.notifyItemChanged(this.position);
                    if (adapter.getSelectedFilePositions().isEmpty()) {
                        adapter.selecting = false;
                        Function1 selectionCallback = adapter.selectionCallback;
                        if (selectionCallback != null) {
                            selectionCallback.invoke(Boolean.FALSE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                Function1 clickListener = adapter.clickListener;
                if (clickListener != null) {
                    clickListener.invoke(file);
                    return;
                }
                return;
            }
            case 3: {
                VaultFolderAdapter adapter = (VaultFolderAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                VaultItem item = (VaultItem) this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                if (adapter.selectionMode) {
                    if (adapter.getSelectedIdSet().contains(this.position)) {
                        adapter.getSelectedIdSet().remove(this.position);
                    } else {
                        adapter.getSelectedIdSet().add(this.position);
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

    /**
     * Radio variant: kind is fixed at 0, and position is the radio's index, which sets the stored
     * count.
     */
    public ItemClickListener(IntruderSelfieFragment intruderSelfieFragment, RadioButton radioButton, int i) {
        this.kind = 0;
        this.owner = intruderSelfieFragment;
        this.item = radioButton;
        this.position = i;
    }
}
