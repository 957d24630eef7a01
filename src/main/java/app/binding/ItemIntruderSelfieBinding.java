/*
 * Binds one gallery cell layout whose root is a MaterialCardView. bind requires four children but
 * keeps only the time text and the preview image. The card itself is exposed three times, as
 * rootView, root and cardView, all the same object. Each root view passed to bind gets its own
 * binding, so views in one cell never share fields with another.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of item_intruder_selfie (a gallery cell), built by app.applock.ui.IntruderSelfieBindingInflater; the root is also cardView.
 */
public final class ItemIntruderSelfieBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * Comes from R.id.txtTimeStamp.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Comes from R.id.imgIntruderSelfiePreview.
     */
    @NonNull
    public final AppCompatImageView selfieImage;

    @NonNull
    public final MaterialCardView cardView;

    /** Same view as rootView. */
    @NonNull
    public final MaterialCardView root;

    /**
     * bind passes the root for both rootView and cardView, so the three card fields end up
     * identical.
     */
    public ItemIntruderSelfieBinding(@NonNull MaterialCardView rootView, @NonNull TextView timeText, @NonNull AppCompatImageView selfieImage, @NonNull MaterialCardView cardView) {
        this.rootView = rootView;
        this.timeText = timeText;
        this.selfieImage = selfieImage;
        this.cardView = cardView;
        this.root = rootView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntruderSelfieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntruderSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_intruder_selfie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntruderSelfieBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // attemptTitle, and imgIntruderSelfiePreviewOverlay below, are required for bind to
            // succeed but are not stored in any field.
            id = R.id.attemptTitle;
            TextView attemptTitle = ViewBindings.findChildViewById(rootView, id);
            if (attemptTitle == null) {
                break missingId;
            }

            id = R.id.txtTimeStamp;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.imgIntruderSelfiePreview;
            AppCompatImageView selfieImage = ViewBindings.findChildViewById(rootView, id);
            if (selfieImage == null) {
                break missingId;
            }

            id = R.id.imgIntruderSelfiePreviewOverlay;
            AppCompatImageView overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            // Casts the same root twice; a root that is not a MaterialCardView throws
            // ClassCastException here.
            return new ItemIntruderSelfieBinding((MaterialCardView) rootView, timeText, selfieImage, (MaterialCardView) rootView);
        }
        // Reached only after a break; the id saved before the failed lookup names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
