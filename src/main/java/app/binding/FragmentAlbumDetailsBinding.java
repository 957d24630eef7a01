/*
 * Binds the fragment_album_details layout: a back button, a title, a select-all radio, a hide
 * button and the album RecyclerView under a ConstraintLayout. Several fields are stored under
 * names that differ from their layout ids, and some ids must exist but get no field. inflate
 * always goes through bind, and bind checks views in a fixed order and throws for the first id it
 * cannot find.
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
 * View binding of fragment_album_details, built by app.albums.work.AlbumDetailsBindingInflater.
 */
public final class FragmentAlbumDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnHide;

    @NonNull
    public final AppCompatImageButton imgBack;

    @NonNull
    public final RadioButton radioSelectAll;

    @NonNull
    public final RecyclerView rvAlbumDetails;

    @NonNull
    public final TextView tvAlbumName;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    /** Same view as radioSelectAll. */
    @NonNull
    public final RadioButton selectAllCheckBox;

    /** Same view as radioSelectAll. */
    @NonNull
    public final RadioButton actionButton;

    /**
     * The constructor takes only the six stored views. The toolbar that bind requires is not a
     * parameter.
     */
    public FragmentAlbumDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnHide, @NonNull AppCompatImageButton imgBack, @NonNull RadioButton radioSelectAll, @NonNull RecyclerView rvAlbumDetails, @NonNull TextView tvAlbumName) {
        this.rootView = rootView;
        this.btnHide = btnHide;
        this.imgBack = imgBack;
        this.radioSelectAll = radioSelectAll;
        this.rvAlbumDetails = rvAlbumDetails;
        this.tvAlbumName = tvAlbumName;
        this.root = rootView;
        // selectAllCheckBox and actionButton are both further names for radioSelectAll. Setting a
        // listener or checked state through any of the three affects the same RadioButton.
        this.selectAllCheckBox = radioSelectAll;
        this.actionButton = radioSelectAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that bind receives the layout root and not the parent,
        // which attach mode would return.
        View root = inflater.inflate(R.layout.fragment_album_details, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlbumDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before every lookup, so on a break it still holds the id that failed. The
        // exception after the block names that id.
        missingId: {
            id = R.id.btnHide;
            MaterialButton btnHide = ViewBindings.findChildViewById(rootView, id);
            if (btnHide == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // llToolbar must be present for bind to succeed, but it is not kept in any field.
            id = R.id.llToolbar;
            LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            // The view with id radioSelection is stored as radioSelectAll.
            id = R.id.radioSelection;
            RadioButton radioSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (radioSelectAll == null) {
                break missingId;
            }

            id = R.id.rvAlbumDetails;
            RecyclerView rvAlbumDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvAlbumDetails == null) {
                break missingId;
            }

            // The view with id tvTitle is stored as tvAlbumName.
            id = R.id.tvTitle;
            TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbumName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentAlbumDetailsBinding((ConstraintLayout) rootView, btnHide, imgBack, radioSelectAll, rvAlbumDetails, tvAlbumName);
        }
        // Reached only through a break. The resource name of the missing id becomes the message of
        // the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
