/*
 * Holder for a ContainerViewBinding whose primaryView is a TextView; that view becomes itemView
 * and is returned again by getTextView.
 */
package app.applock.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContainerViewBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final ContainerViewBinding binding;

    public TextViewHolder(ContainerViewBinding binding){
        super((TextView) binding.primaryView);
        this.binding = binding;
    }

    /** The row's TextView (the binding's primaryView). */
    public final TextView getTextView() {
        return (TextView) this.binding.primaryView;
    }
}
