/*
 * Holds a FlexibleItemBinding for one app row; its root, cast to LinearLayout, becomes the
 * itemView. Both app list adapters here create it.
 */
package app.applock.ui;

import app.binding.FlexibleItemBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AppItemViewHolder extends RecyclerView.ViewHolder {
    public final FlexibleItemBinding binding;

    public AppItemViewHolder(FlexibleItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
