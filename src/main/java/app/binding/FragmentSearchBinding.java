/*
 * Binds the search screen layout and exposes a back button, a list and a text field found under
 * the root. inflate always goes through bind, which checks the three ids in order and throws a
 * NullPointerException naming the first one that is absent, so a returned binding never holds a
 * null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;

/**
 * View binding of fragment_search (search installed apps), built by app.home.work.SearchFragmentBindingInflater.
 */
public final class FragmentSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton imgBack;

    /**
     * Comes from R.id.recycler_view, whose spelling differs from the field name.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as EditText although named searchView; the view under R.id.searchView must be an
     * EditText or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EditText searchView;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    public FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton imgBack, @NonNull RecyclerView recyclerView, @NonNull EditText searchView) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is kept false so bind receives the inflated root; attaching, if asked, is done
        // next and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The id is stored before each lookup so the failure path can name it; with imgBack and
        // searchView both absent, imgBack is reported.
        missingId: {
            id = R.id.imgBack;
            AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchView;
            EditText searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; that is the only root type this binding accepts.
            return new FragmentSearchBinding((ConstraintLayout) rootView, imgBack, recyclerView, searchView);
        }
        // Reached only after a break; the saved id becomes a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
