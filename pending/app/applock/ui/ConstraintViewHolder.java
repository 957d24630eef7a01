package app.applock.ui;

import app.binding.ContainerViewBinding;
import app.recycler.LanguageViewHolderBase;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder extends LanguageViewHolderBase {
    public final ContainerViewBinding binding;

    public ConstraintViewHolder(ContainerViewBinding binding) {
        // The container must be a ConstraintLayout, or construction fails on this cast.
        super((ConstraintLayout) binding.container);
        this.binding = binding;
    }
}
