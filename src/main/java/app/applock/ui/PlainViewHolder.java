/*
 * Holds only its root view; LayoutListAdapter creates one for each inflated page.
 */
package app.applock.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder extends RecyclerView.ViewHolder {
    public final View root;

    public PlainViewHolder(View root) {
        super(root);
        this.root = root;
    }
}
