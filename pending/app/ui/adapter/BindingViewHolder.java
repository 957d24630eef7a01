package app.ui.adapter;

import i1.l0_2;

import w1.ViewBinding;

/**
 * Keeps the binding so adapters reach child views directly; the item view is always the binding
 * root.
 */
public final class BindingViewHolder extends l0_2 {

    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
