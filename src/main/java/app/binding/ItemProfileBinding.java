/*
 * Binds one profile row layout whose root is a MaterialCardView and exposes its more button, name,
 * description and image. inflate always ends in bind, which checks the four ids in order and
 * throws naming the first one missing, so a returned binding has every field set. Only root
 * duplicates another field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of item_profile (a profile row), used by app.applock.ui.ProfileAdapter.
 */
public final class ItemProfileBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final TextView profileDescription;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView profileName;

    /** Same view as rootView. */
    @NonNull
    public final MaterialCardView root;

    /**
     * Stores the views unchanged; root receives the same object as rootView.
     */
    public ItemProfileBinding(@NonNull MaterialCardView rootView, @NonNull ImageView btnMore, @NonNull TextView profileDescription, @NonNull ImageView profileImage, @NonNull TextView profileName) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.profileDescription = profileDescription;
        this.profileImage = profileImage;
        this.profileName = profileName;
        this.root = rootView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so bind gets the item_profile root; with attachToParent true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.item_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is recorded before each lookup; with btnMore and profileName both missing, btnMore is
        // the one reported.
        missingId: {
            id = R.id.btnMore;
            ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.profileDescription;
            TextView profileDescription = ViewBindings.findChildViewById(rootView, id);
            if (profileDescription == null) {
                break missingId;
            }

            id = R.id.profileImage;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.profileName;
            TextView profileName = ViewBindings.findChildViewById(rootView, id);
            if (profileName == null) {
                break missingId;
            }

            // Accepts only a MaterialCardView root; any other type throws ClassCastException at
            // this cast.
            return new ItemProfileBinding((MaterialCardView) rootView, btnMore, profileDescription, profileImage, profileName);
        }
        // Turns the saved id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
