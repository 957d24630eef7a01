/*
 * Binds fragment_vault_contents, exposing its unhide MaterialButton, back image button, contents
 * RecyclerView and title TextView under a ConstraintLayout root. inflate builds the tree and hands
 * it to bind, which looks up six ids in order and throws a NullPointerException naming the first
 * absent one, so a returned binding never holds a null field. The toolbar LinearLayout and the
 * selection RadioButton are required but not exposed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_vault_contents (= FragmentVaultContentsBinding), built by app.vault.backup.VaultContentsInflater.
 */
public final class VaultContentsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnUnhide;

    @NonNull
    public final AppCompatImageButton imgBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    /**
     * No checks run here; root takes rootView, so both final fields always refer to the same view.
     */
    public VaultContentsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnUnhide, @NonNull AppCompatImageButton imgBack, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnUnhide = btnUnhide;
        this.imgBack = imgBack;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VaultContentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is returned detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VaultContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The call is unattached so it returns the ConstraintLayout itself; attaching afterwards
        // through addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_vault_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VaultContentsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup records its id first, so leaving the block on a null carries that id to the
        // message; with rvVaultContents and tvTitle both absent, rvVaultContents is the one named.
        missingId: {
            id = R.id.btnUnhide;
            MaterialButton btnUnhide = ViewBindings.findChildViewById(rootView, id);
            if (btnUnhide == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // llToolbar and radioSelection must both be present or bind throws, but the binding
            // keeps neither.
            id = R.id.llToolbar;
            LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.radioSelection;
            RadioButton radioSelection = ViewBindings.findChildViewById(rootView, id);
            if (radioSelection == null) {
                break missingId;
            }

            id = R.id.rvVaultContents;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the root passed to bind to be a ConstraintLayout.
            return new VaultContentsBinding((ConstraintLayout) rootView, btnUnhide, imgBack, recyclerView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
