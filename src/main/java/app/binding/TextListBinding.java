/*
 * Holds a ConstraintLayout root, a RecyclerView and a text view, with noData as a second name for
 * the text view. It has no inflate method, so callers supply all three views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TextListBinding implements ViewBinding {
    /** Same view as textView (the name other callers use). */
    public final TextView noData;


    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * The text view comes before the recycler view in this parameter list, the reverse of the
     * field order, so callers must pass them in this order.
     */
    public TextListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textView=textView;
        this.noData = this.textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
