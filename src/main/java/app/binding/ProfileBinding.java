/*
 * Binds the fragment_profile layout to typed fields for its add-profile FloatingActionButton, back
 * ImageView and profile RecyclerView under a ConstraintLayout root. Both inflate overloads produce
 * the view tree and delegate to bind, which resolves each required id in turn and fails with a
 * NullPointerException naming the first one it cannot find. The empty-state LinearLayout is
 * required but not exposed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of fragment_profile (= FragmentProfileBinding), built by app.profiles.ProfileBindingInflater.
 */
public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton btnAdd;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView recyclerView;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The constructor does no lookups of its own; bind is the path that checks every view exists
     * before calling it, and root is set from rootView so the two stay the same object.
     */
    public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton btnAdd, @NonNull ImageView imgBack, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.imgBack = imgBack;
        this.recyclerView = recyclerView;
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_* attributes have no parent to apply to, so the
        // returned view carries no parent-derived layout params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root for bind; attaching by hand
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.profile_fragment_add_new_profile_button;
            FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.profile_fragment_back_img;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // profile_fragment_empty_layout is only checked for presence: bind throws without it,
            // yet the binding keeps no field for it.
            id = R.id.profile_fragment_empty_layout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.profile_fragment_rv_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast requires the inflated root to
            // be a ConstraintLayout.
            return new ProfileBinding((ConstraintLayout) rootView, btnAdd, imgBack, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
