/*
 * Binds the rating_bar layout: inflate requires five child views, then keeps the title text view,
 * an action button and an AndRatingBar under a ConstraintLayout root. Two alias fields point at
 * the action button and the title view. A missing child raises a NullPointerException naming the
 * ID that was being searched when the lookup failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.applock20.R;
import com.google.android.material.button.MaterialButton;

import per.wsj.library.AndRatingBar;
import views.ViewUtils;

public final class RatingBarBinding implements ViewBinding {
    /** Same view as actionButton (the name other callers use). */
    public final MaterialButton btnSubmit;
    /** Same view as titleView (the name other callers use). */
    public final TextView btnCancel;


    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AndRatingBar ratingBar;

    /**
     * The aliases are copied from actionButton and titleView, so those two fields must be assigned
     * first.
     */
    public RatingBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
                             @NonNull MaterialButton actionButton, @NonNull AndRatingBar ratingBar) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.ratingBar = ratingBar;
        this.btnSubmit = this.actionButton;
        this.btnCancel = this.titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingBarBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.rating_bar, null, false);
        int id;
        missingId: {
            id = R.id.titleView;
            TextView titleView = ViewUtils.findChildViewById(root, id);
            if (titleView == null) {
                break missingId;
            }

            // actionButton is found under R.id.rateButton, not under an ID matching its field
            // name.
            id = R.id.rateButton;
            MaterialButton actionButton = ViewUtils.findChildViewById(root, id);
            if (actionButton == null) {
                break missingId;
            }

            // The tvEdit and subtitleView lookups serve only as presence checks; the binding
            // stores neither view.
            id = R.id.tvEdit;
            TextView captionView = ViewUtils.findChildViewById(root, id);
            if (captionView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            TextView subtitleView = ViewUtils.findChildViewById(root, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            AndRatingBar ratingBar = ViewUtils.findChildViewById(root, id);
            if (ratingBar == null) {
                break missingId;
            }

            return new RatingBarBinding((ConstraintLayout) root, titleView, actionButton,
                    ratingBar);
        }
        // On a break, id holds the ID that failed. For example, if rateButton is absent, the
        // titleView check has already passed and the message carries the rateButton resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
