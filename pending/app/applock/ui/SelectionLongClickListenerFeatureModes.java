// The SelectionLongClickListener modes of the vault's video albums (2 and the rest), which are not
// joined to the build yet, moved out of SelectionLongClickListener.onLongClick as the first commit
// has them, so that the intruder selfie gallery builds without these. They move back into
// SelectionLongClickListener.onLongClick when their screens join.
package app.applock.ui;

final class SelectionLongClickListenerFeatureModes {
    static boolean onLongClick(SelectionLongClickListener listener, View it) {
        switch (listener.mode) {
            case 2:{
                VideoAlbumsAdapter _this = (VideoAlbumsAdapter)owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                if(!_this.selectingAlbums) {
                    _this.selectingAlbums = true;
                    _this.getSelectedPositions().add(position);
                    _this.notifyItemChanged(position);

                    Function1 callback = _this.selectionCallback;
                    if(callback != null) {
                        callback.invoke(_this.selectingAlbums);
                    }
                    return true;
                }
                return false;
            }
            default:{
                VideoAlbumsAdapter _this = (VideoAlbumsAdapter)owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                if(!_this.selectingVideos) {
                    _this.selectingVideos = true;
                    _this.getSelectedFilePositions().add(position);
                    _this.notifyItemChanged(position);

                    Function1 callback = _this.selectionCallback;
                    if(callback != null) {
                        callback.invoke(_this.selectingVideos);
                    }

                    // A full refresh so every video row switches to its selection look.
                    _this.notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        }
    }
}
