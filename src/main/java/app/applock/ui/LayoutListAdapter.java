/*
 * Shows one page for each layout resource id in layouts, inflating each page with no data bound to
 * it.
 */
package app.applock.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutListAdapter extends RecyclerView.Adapter {
    public final List layouts;
    /** The same list, under the name the intro pager uses. */
    public final List items;

    public LayoutListAdapter(List layouts) {
        super();
        Intrinsics.checkNotNullParameter(layouts, "layouts");
        this.layouts = layouts;
        this.items = layouts;
    }

    @Override
    public final int getItemCount() {
        return layouts.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Using the position as the view type makes onCreateViewHolder receive the index, so it
        // can pick the layout: position 2 yields type 2 and inflates layouts.get(2). Holders are
        // therefore reused only for the same position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Pages carry only their inflated content, so binding does nothing beyond the cast.
        PlainViewHolder plainHolder = (PlainViewHolder) holder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each entry must be a Number holding a layout resource id.
        View binding = LayoutInflater.from(parent.getContext()).inflate(((Number)layouts.get(viewType)).intValue(), parent, false);
        Intrinsics.checkNotNull(binding);
        return new PlainViewHolder(binding);
    }
}
