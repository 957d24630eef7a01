package app.applock.ui;

import app.binding.FlexibleItemBinding;
import app.recycler.LanguageViewHolderBase;

import android.widget.LinearLayout;

public final class LinearLayoutViewHolder extends LanguageViewHolderBase {
    public final FlexibleItemBinding binding;

    public LinearLayoutViewHolder(FlexibleItemBinding binding) {
        // The container must be a LinearLayout; any other view makes this cast throw.
        super((LinearLayout) binding.container);
        this.binding = binding;
    }
}
