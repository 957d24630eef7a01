/*
 * Holds typed references to fragment_vault's views, found by id under the root in bind(), and
 * builds that layout through inflate(). bind() checks each required view in turn and either
 * returns a full binding or throws an exception naming the first id it could not find. root and
 * clear are extra names for rootView and vaultAdd, set in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.example.applock20.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of fragment_vault, built by app.vault.backup.FragmentVaultBindingInflater. vaultAdd (and clear, the same view)
 * opens the albums; setOfActions, convertToAlbum and reOrder toggle btnSelect; imgDelete shows while items are selected.
 */
public final class FragmentVaultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSelect;

    @NonNull
    public final AppCompatImageButton vaultAdd;

    @NonNull
    public final AppCompatImageButton convertToAlbum;

    @NonNull
    public final AppCompatImageButton imgBack;

    @NonNull
    public final AppCompatImageButton imgDelete;

    @NonNull
    public final AppCompatImageButton reOrder;

    @NonNull
    public final AppCompatImageButton setOfActions;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    /** Same view as vaultAdd. */
    @NonNull
    public final AppCompatImageButton clear;

    /**
     * Takes views that were already found and does no lookup of its own; bind() reaches it only
     * once every required view exists.
     */
    public FragmentVaultBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSelect, @NonNull AppCompatImageButton vaultAdd, @NonNull AppCompatImageButton convertToAlbum, @NonNull AppCompatImageButton imgBack, @NonNull AppCompatImageButton imgDelete, @NonNull AppCompatImageButton reOrder, @NonNull AppCompatImageButton setOfActions, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnSelect = btnSelect;
        this.vaultAdd = vaultAdd;
        this.convertToAlbum = convertToAlbum;
        this.imgBack = imgBack;
        this.imgDelete = imgDelete;
        this.reOrder = reOrder;
        this.setOfActions = setOfActions;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // root and clear are not separate lookups: they copy the references passed for rootView
        // and vaultAdd, so each pair of names always points at one view.
        this.root = rootView;
        this.clear = vaultAdd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout_ params on the XML root are
        // not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, even when attachToParent is true, and then adds the view by
        // hand; when attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_vault, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() receives the inflated root itself rather than the parent, because inflate was
        // told not to attach and therefore returns the layout's root.
        return bind(root);
    }

    @NonNull
    public static FragmentVaultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id of the
            // view that was not found.
            id = R.id.btnSelect;
            MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            // The field names differ from the ids: imgAdd becomes vaultAdd, imgAlbum becomes
            // convertToAlbum, imgReorder becomes reOrder and imgSetOfActions becomes setOfActions.
            id = R.id.imgAdd;
            AppCompatImageButton vaultAdd = ViewBindings.findChildViewById(rootView, id);
            if (vaultAdd == null) {
                break missingId;
            }

            id = R.id.imgAlbum;
            AppCompatImageButton convertToAlbum = ViewBindings.findChildViewById(rootView, id);
            if (convertToAlbum == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            AppCompatImageButton imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.imgReorder;
            AppCompatImageButton reOrder = ViewBindings.findChildViewById(rootView, id);
            if (reOrder == null) {
                break missingId;
            }

            id = R.id.imgSetOfActions;
            AppCompatImageButton setOfActions = ViewBindings.findChildViewById(rootView, id);
            if (setOfActions == null) {
                break missingId;
            }

            // llToolbar must exist for bind() to succeed, yet it is not passed to the constructor,
            // so the binding keeps no reference to it.
            id = R.id.llToolbar;
            LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast, so bind() throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new FragmentVaultBinding((ConstraintLayout) rootView, btnSelect, vaultAdd, convertToAlbum, imgBack, imgDelete, reOrder, setOfActions, tabLayout, viewPager);
        }
        // Reached only through a break; getResourceName gives the full name, such as
        // package:id/tabLayout, so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
