/*
 * Holds the views of the button_bar layout: a ConstraintLayout root, three text views and three
 * Material buttons, and each of these six children can also be reached through an alias field that
 * points at the same object. inflate builds the view tree, looks up the required children in a
 * fixed order, and constructs the binding only when every lookup succeeds. The first failed lookup
 * ends in a NullPointerException naming that ID. A binding built through the constructor skips all
 * lookups, so the caller must pass matching views.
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

import views.ViewUtils;

public final class ButtonBarBinding implements ViewBinding {
    /** Same view as titleView (the name other callers use). */
    public final TextView btnConfirm;
    /** Same view as messageView (the name other callers use). */
    public final TextView btnCancel;
    /** Same view as footerView (the name other callers use). */
    public final TextView tvDescription;
    /** Same view as positiveButton (the name other callers use). */
    public final MaterialButton btnPasswordLock;
    /** Same view as negativeButton (the name other callers use). */
    public final MaterialButton btnPatternLock;
    /** Same view as neutralButton (the name other callers use). */
    public final MaterialButton btnPinLock;


    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final MaterialButton neutralButton;

    @NonNull
    public final TextView footerView;

    /**
     * Stores each view as given, with no checks. The alias lines then read the primary fields, so
     * they have to follow them, and both names always refer to one object.
     */
    public ButtonBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
                             @NonNull TextView messageView, @NonNull MaterialButton positiveButton,
                             @NonNull MaterialButton negativeButton,
                             @NonNull MaterialButton neutralButton, @NonNull TextView footerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.footerView = footerView;
        this.btnConfirm = this.titleView;
        this.btnCancel = this.messageView;
        this.tvDescription = this.footerView;
        this.btnPasswordLock = this.positiveButton;
        this.btnPatternLock = this.negativeButton;
        this.btnPinLock = this.neutralButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root is detached and the
        // caller must add it to a hierarchy or dialog.
        View root = inflater.inflate(R.layout.button_bar, null, false);
        // Holds the ID of the lookup in progress. After a break it still names the view that was
        // not found, and the error message below reports it.
        int id;
        // Any break out of this labeled block skips the return and falls through to the throw, so
        // one error path serves all seven lookups.
        missingId: {
            id = R.id.headerView;
            // The view under R.id.headerView becomes the binding's titleView, and the view under
            // R.id.titleView becomes messageView, so field names do not match resource IDs here.
            TextView titleView = ViewUtils.findChildViewById(root, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView messageView = ViewUtils.findChildViewById(root, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.positiveButton;
            MaterialButton positiveButton = ViewUtils.findChildViewById(root, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.negativeButton;
            MaterialButton negativeButton = ViewUtils.findChildViewById(root, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.neutralButton;
            MaterialButton neutralButton = ViewUtils.findChildViewById(root, id);
            if (neutralButton == null) {
                break missingId;
            }

            // The tvEdit lookup only checks that the view is present: inflate throws without it,
            // but the view is not passed to the binding.
            id = R.id.tvEdit;
            TextView tvEdit = ViewUtils.findChildViewById(root, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            // footerView is taken from R.id.subtitleView.
            TextView footerView = ViewUtils.findChildViewById(root, id);
            if (footerView == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ButtonBarBinding((ConstraintLayout) root, titleView, messageView,
                    positiveButton, negativeButton, neutralButton, footerView);
        }
        // getResourceName turns the numeric ID into its full name, so the message reads like
        // "<package>:id/positiveButton" rather than a raw integer.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
