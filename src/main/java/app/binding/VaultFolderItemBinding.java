/*
 * Binds the views of the vault folder list item. The inflate methods build the layout's view tree
 * and hand its root to bind, which finds four child views by id and keeps them, with the root
 * card, in one immutable holder. bind either returns a complete binding or throws with the id of
 * the first child it cannot find. The root card is reachable as rootView, cardView, root and
 * getRoot(), and all four are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of item_vault_folder (= ItemVaultFolderBinding), built by app.applock.ui.VaultFolderBindingInflater; the root is also cardView.
 */
public final class VaultFolderItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * Found under the id albumItemCount, and nameText under albumName, so the field names do not
     * match the layout ids.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    /**
     * Same object as rootView, because bind passes the root card for both constructor parameters.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatImageView imgAlbumPreview;

    @NonNull
    public final RadioButton radioSelection;

    /** Same view as rootView. */
    @NonNull
    public final MaterialCardView root;

    public VaultFolderItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView countText, @NonNull TextView nameText, @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imgAlbumPreview, @NonNull RadioButton radioSelection) {
        this.rootView = rootView;
        this.countText = countText;
        this.nameText = nameText;
        this.cardView = cardView;
        this.imgAlbumPreview = imgAlbumPreview;
        this.radioSelection = radioSelection;
        this.root = rootView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VaultFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML's layout_ attributes produce no LayoutParams and the
        // view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VaultFolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so inflate returns the layout's own root, which bind expects, rather
        // than parent. Passing parent still lets the layout_ attributes become LayoutParams for
        // it. Attaching is then done by hand, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_vault_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VaultFolderItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that was not
            // found. The first missing child ends the block, and later ids are not checked.
            id = R.id.albumItemCount;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.albumName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.imgAlbumPreview;
            AppCompatImageView imgAlbumPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgAlbumPreview == null) {
                break missingId;
            }

            id = R.id.radioSelection;
            RadioButton radioSelection = ViewBindings.findChildViewById(rootView, id);
            if (radioSelection == null) {
                break missingId;
            }

            // The casts throw ClassCastException if the layout root is not a MaterialCardView.
            return new VaultFolderItemBinding((MaterialCardView) rootView, countText, nameText, (MaterialCardView) rootView, imgAlbumPreview, radioSelection);
        }
        // Example: with albumName absent, id is R.id.albumName here, and the message ends with its
        // full name in package:id/albumName form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
