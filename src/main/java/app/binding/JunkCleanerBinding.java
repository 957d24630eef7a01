/*
 * Wraps the inflated fragment_junk_cleaner layout so callers reach its ConstraintLayout root and
 * title TextView through final fields instead of repeated lookups. Both inflate overloads lead
 * into bind, which looks the title up by id below the root and builds the binding, or throws
 * naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;

/**
 * View binding of fragment_junk_cleaner, built by app.ui.junk.JunkCleanerBindingInflater.
 */
public final class JunkCleanerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    public JunkCleanerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JunkCleanerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JunkCleanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than parent, so bind gets the ConstraintLayout, while parent, when given, still supplies
        // layout params. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_junk_cleaner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JunkCleanerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A lookup that finds no view breaks out here with id still holding the id that failed, so
        // the code after the block can name it in the exception.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout; any other root
            // throws ClassCastException here.
            return new JunkCleanerBinding((ConstraintLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
