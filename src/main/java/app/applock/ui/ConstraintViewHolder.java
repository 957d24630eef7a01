/*
 * Pairs a ContainerViewBinding with a row holder. The binding's primaryView is cast to
 * ConstraintLayout and becomes the item view, so construction fails if that view has another type.
 */
package app.applock.ui;

import app.binding.ContainerViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ContainerViewBinding binding;

    public ConstraintViewHolder(ContainerViewBinding binding) {
        super((ConstraintLayout) binding.primaryView);
        this.binding = binding;
    }
}
