/*
 * Pairs a FlexibleItemBinding with a row holder. The binding root is cast to LinearLayout before
 * it becomes the item view, so it must be one.
 */
package app.applock.ui;

import app.binding.FlexibleItemBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.LinearLayout;

public final class LinearLayoutViewHolder extends RecyclerView.ViewHolder {
    public final FlexibleItemBinding binding;

    public LinearLayoutViewHolder(FlexibleItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
