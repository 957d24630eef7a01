/*
 * Binds fragment_select_profile_apps, a ConstraintLayout holding a back image, a MaterialButton,
 * two search-toolbar image views, the app RecyclerView and a search EditText. Callers either
 * inflate, which builds the tree and delegates to bind, or call bind on an existing tree. bind
 * looks up seven ids in order and throws a NullPointerException naming the first missing one, so a
 * returned binding always has every field non-null. The toolbar parent LinearLayout is required
 * but not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_select_profile_apps (= FragmentSelectProfileAppsBinding), built by
 * app.profiles.SelectProfileAppsBindingInflater. btnSave is the "Edit name" button (it opens the name
 * dialog), btnSelectAll the search toggle, btnCancel the "Save" icon (it saves the profile).
 */
public final class SelectProfileAppsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final AppCompatImageView btnCancel;

    @NonNull
    public final AppCompatImageView btnSelectAll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText search;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Arguments map to fields by position with no checks; root is set to rootView so the two
     * always name the same view.
     */
    public SelectProfileAppsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBack, @NonNull MaterialButton btnSave, @NonNull AppCompatImageView btnCancel, @NonNull AppCompatImageView btnSelectAll, @NonNull RecyclerView recyclerView, @NonNull EditText search) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.btnSave = btnSave;
        this.btnCancel = btnCancel;
        this.btnSelectAll = btnSelectAll;
        this.recyclerView = recyclerView;
        this.search = search;
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectProfileAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectProfileAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflate call never attaches, so it returns the inflated root and not parent; addView
        // then attaches it when requested, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_select_profile_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectProfileAppsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the id of the lookup in progress, so breaking out on a null leaves the
        // failing id for the message built after the block.
        missingId: {
            id = R.id.slp_fragment_back_img;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // btnSave holds slp_fragment_done_button, btnCancel the search remove image and
            // btnSelectAll the search query image; the field names follow the class description,
            // not the ids.
            id = R.id.slp_fragment_done_button;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.slp_fragment_edit_search_remove_img;
            AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.slp_fragment_edit_search_search_query_img;
            AppCompatImageView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectAll == null) {
                break missingId;
            }

            // The toolbar parent must be present for bind to succeed, but no field stores it.
            id = R.id.slp_fragment_edit_search_toolbar_parent;
            LinearLayout toolbarParent = ViewBindings.findChildViewById(rootView, id);
            if (toolbarParent == null) {
                break missingId;
            }

            id = R.id.slp_fragment_rv_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.slp_fragment_search_edit_txt;
            EditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            // The cast needs the bound root to be a ConstraintLayout; passing bind a different
            // view type throws ClassCastException after all lookups pass.
            return new SelectProfileAppsBinding((ConstraintLayout) rootView, imgBack, btnSave, btnCancel, btnSelectAll, recyclerView, search);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
