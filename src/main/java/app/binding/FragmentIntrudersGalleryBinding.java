/*
 * Wraps the views of the intruders gallery screen so callers reach them through final fields
 * instead of repeated lookups. A caller either inflates the layout through inflate, which always
 * ends in bind, or passes an already inflated root straight to bind. bind resolves every required
 * child id in a fixed order, then either builds the binding or throws with the name of the first
 * id it could not find. Each of the six kept views is exposed under two field names that hold the
 * same object, so code using either name sees the same state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of fragment_intruders_gallery (= IntrudersGalleryBinding), built by app.intruder.jobs.IntrudersGalleryInflater.
 * nativeAdView holds the native ad; tvTitle is the "no intruders" text (txtNoIntrudersFound).
 */
public final class FragmentIntrudersGalleryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView buttonBack;

    @NonNull
    public final AppCompatImageView buttonDelete;

    @NonNull
    public final AppCompatImageView buttonSave;

    /**
     * Holds the LinearLayout found under R.id.noItemView; no lookup in bind uses an ad-related id.
     */
    @NonNull
    public final LinearLayout nativeAdView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the TextView with id tvTitle, which txtNoIntrudersFound also points to.
     */
    @NonNull
    public final TextView tvTitle;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    /** Same view as buttonBack. */
    @NonNull
    public final AppCompatImageView imgBack;

    /** Same view as buttonDelete. */
    @NonNull
    public final AppCompatImageView imgDelete;

    /** Same view as buttonSave. */
    @NonNull
    public final AppCompatImageView imgSave;

    /** Same view as recyclerView. */
    @NonNull
    public final RecyclerView rvIntrudersSelfies;

    /** Same view as tvTitle. */
    @NonNull
    public final TextView txtNoIntrudersFound;

    /**
     * Each second name is assigned from the same parameter as its first name, so buttonBack ==
     * imgBack is always true, and a listener set through one name is seen through the other.
     */
    public FragmentIntrudersGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView buttonBack, @NonNull AppCompatImageView buttonDelete, @NonNull AppCompatImageView buttonSave, @NonNull LinearLayout nativeAdView, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonDelete = buttonDelete;
        this.buttonSave = buttonSave;
        this.nativeAdView = nativeAdView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.root = rootView;
        this.imgBack = buttonBack;
        this.imgDelete = buttonDelete;
        this.imgSave = buttonSave;
        this.rvIntrudersSelfies = recyclerView;
        this.txtNoIntrudersFound = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntrudersGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created without parent layout params and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntrudersGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply layout params while
        // keeping the view detached. Attaching happens separately below, so bind always receives
        // the layout root and never the parent, which inflate returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_intruders_gallery, parent, false);
        if (attachToParent) {
            // Precondition: a true attachToParent needs a non-null parent, because addView is
            // called on it here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntrudersGalleryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed.
        // Because lookups run in this order, when both buttonBack and tvTitle are absent the
        // message names buttonBack.
        missingId: {
            id = R.id.buttonBack;
            AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.buttonDelete;
            AppCompatImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonDelete == null) {
                break missingId;
            }

            id = R.id.buttonSave;
            AppCompatImageView buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            // loadingProgressBar and, further down, shimmerViewContainer are looked up only to
            // require them. The layout must contain both or bind throws, yet neither view is
            // stored.
            id = R.id.loadingProgressBar;
            LinearLayout loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.noItemView;
            LinearLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.rvIntrudersGallery;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shimmerViewContainer;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with ClassCastException, after every child was already found.
            return new FragmentIntrudersGalleryBinding((ConstraintLayout) rootView, buttonBack, buttonDelete, buttonSave, nativeAdView, recyclerView, tvTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name, so the message names the missing view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
