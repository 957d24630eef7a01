/*
 * Binds the dialog_title layout: inflate creates the view tree, requires five child views to be
 * present, and keeps only two text views plus the ConstraintLayout root. Each kept text view is
 * also exposed under an alias. A missing child stops the lookups at that point and throws a
 * NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.applock20.R;

import views.ViewUtils;

public final class DialogTitleBinding implements ViewBinding {
    /** Same view as titleView (the name other callers use). */
    public final TextView btnApply;
    /** Same view as subtitleView (the name other callers use). */
    public final TextView btnCancel;


    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Assigns the primary fields first, because the two alias fields are copied from them.
     */
    public DialogTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.btnApply = this.titleView;
        this.btnCancel = this.subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached and the caller attaches the root.
        View root = inflater.inflate(R.layout.dialog_title, null, false);
        int id;
        missingId: {
            id = R.id.headerView;
            // titleView is read from R.id.headerView and subtitleView from R.id.titleView, so each
            // field holds the view of a differently named ID.
            TextView titleView = ViewUtils.findChildViewById(root, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView subtitleView = ViewUtils.findChildViewById(root, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The tvEdit, subtitleView and ivLight lookups only enforce presence; none of those
            // views reaches the binding.
            id = R.id.tvEdit;
            TextView tvEdit = ViewUtils.findChildViewById(root, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            TextView tvAdd = ViewUtils.findChildViewById(root, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.ivLight;
            ImageView ivLight = ViewUtils.findChildViewById(root, id);
            if (ivLight == null) {
                break missingId;
            }

            return new DialogTitleBinding((ConstraintLayout) root, titleView, subtitleView);
        }
        // id still holds the last ID tried, so the message names the first missing view, for
        // example ivLight if the four earlier checks passed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
