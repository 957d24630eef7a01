/*
 * Long-press handler that starts selection in a selection adapter. The mode picks the owner type
 * and the flag. Modes 0 and 1 work on MediaSelectionAdapter's selecting flag, mode 2 on
 * VideoAlbumsAdapter's selectAllFlag, and every other mode on its fullPreview flag. In each case
 * the first long press sets the flag, adds this row's position to the owner's set, refreshes that
 * row and passes the flag to the owner's listener.
 */
package app.applock.ui;

import android.view.View;

import app.ui.adapter.BaseBindingAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionLongClickListener implements View.OnLongClickListener {
    public final BaseBindingAdapter owner;
    /**
     * Captured when the listener is attached during binding, so it is the row's position at that
     * time.
     */
    public final int position;
    public final int mode;

    public SelectionLongClickListener(BaseBindingAdapter owner, int position, int mode){
        super();
        this.mode =  mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View it) {
        switch(this.mode) {
            case 0: {
                MediaSelectionAdapter _this = (MediaSelectionAdapter) owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                // Returns true only when this press starts selection. While selection is already
                // on, it returns false, leaving the long press unconsumed and the set unchanged.
                if(!_this.selecting) {
                    _this.selecting = true;
                    _this.getSelectedPositions().add(position);
                    _this.notifyItemChanged(position);

                    Function1 callback = _this.selectionCallback;
                    if(callback != null) {
                        callback.invoke(_this.selecting);
                    }

                    // Rebinding every row lets all mode 0 cards show their radio buttons.
                    _this.notifyDataSetChanged();
                    return true;
                }
                return false;
            }
            case 1:{
                MediaSelectionAdapter _this = (MediaSelectionAdapter) owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                if(!_this.selecting) {
                    _this.selecting = true;
                    // Mode 1 refreshes only the pressed row, since the selfie cards show selection
                    // through their stroke alone.
                    _this.getSelectedFilePositions().add(position);
                    _this.notifyItemChanged(position);

                    Function1 callback = _this.selectionCallback;
                    if(callback != null) {
                        callback.invoke(_this.selecting);
                    }
                    return true;
                }
                return false;
            }
            case 2:{
                VideoAlbumsAdapter _this = (VideoAlbumsAdapter)owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                if(!_this.selectAllFlag) {
                    _this.selectAllFlag = true;
                    // Mode 2 also refreshes only the pressed row.
                    _this.getSelectedPositions().add(position);
                    _this.notifyItemChanged(position);

                    Function1 callback = _this.selectionListener;
                    if(callback != null) {
                        callback.invoke(_this.selectAllFlag);
                    }
                    return true;
                }
                return false;
            }
            default:{
                VideoAlbumsAdapter _this = (VideoAlbumsAdapter)owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                if(!_this.fullPreview) {
                    _this.fullPreview = true;
                    _this.getSelectedFilePositions().add(position);
                    _this.notifyItemChanged(position);

                    Function1 callback = _this.selectionListener;
                    if(callback != null) {
                        callback.invoke(_this.fullPreview);
                    }

                    // Like mode 0, this mode rebinds every row after selection starts.
                    _this.notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        }
    }
}
