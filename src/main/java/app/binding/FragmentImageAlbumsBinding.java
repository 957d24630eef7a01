/*
 * Pairs a FrameLayout root with a RecyclerView, both supplied by the caller. Nothing here inflates
 * or looks up views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a FrameLayout root and one RecyclerView; it has no inflate method, so the caller
 * supplies both views.
 */
public final class FragmentImageAlbumsBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both views are stored exactly as given. The constructor does not check that recyclerView
     * sits inside rootView.
     */
    public FragmentImageAlbumsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Declared to return View rather than FrameLayout, so callers cast if they need the
        // concrete type.
        return rootView;
    }

}
