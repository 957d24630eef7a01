package app.applock.ui;

import app.binding.AppItemBinding;
import app.recycler.LanguageViewHolderBase;

/**
 * Holds the app row binding. Its root becomes the holder's itemView.
 */
public final class AppListViewHolder extends LanguageViewHolderBase {
    public final AppItemBinding binding;

    public AppListViewHolder(AppItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
