/*
 * Holds an AppItemBinding for one app row and hands the binding's root view to RecyclerView as the
 * item view.
 */
package app.applock.ui;

import app.binding.AppItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class AppListViewHolder extends RecyclerView.ViewHolder {
    public final AppItemBinding binding;

    public AppListViewHolder(AppItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
