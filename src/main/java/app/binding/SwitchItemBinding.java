/*
 * Binds the switch_item layout: inflate looks up nine child IDs in a fixed order and passes eight
 * of the found views, with the ConstraintLayout root, to the constructor. The CardView lookup only
 * has to succeed. Five alias fields mirror the root, the name view, the close button, the
 * container layout and the action button. The first failing lookup stops the sequence and throws a
 * NullPointerException naming that ID, so inflate returns a binding only when all nine children
 * are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.applock20.R;
import com.example.applock20.ui.switchview.SwitchView;
import com.google.android.material.button.MaterialButton;

import views.ViewUtils;

public final class SwitchItemBinding implements ViewBinding {
    /** Same view as rootView (the name other callers use). */
    public final ConstraintLayout root;
    /** Same view as nameView (the name other callers use). */
    public final TextView btnCancel;
    /** Same view as closeButton (the name other callers use). */
    public final ImageButton btnCross;
    /** Same view as containerLayout (the name other callers use). */
    public final LinearLayout llLockNew;
    /** Same view as actionButton (the name other callers use). */
    public final MaterialButton btnLockUnlock;


    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView avatarView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final SwitchView switchView;

    /**
     * Stores the views without checks, then points each alias at its primary field. root and
     * rootView are therefore the same ConstraintLayout that getRoot returns.
     */
    public SwitchItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView avatarView,
                              @NonNull TextView nameView, @NonNull ImageButton closeButton, @NonNull MaterialButton actionButton, @NonNull TextView titleView,
                              @NonNull TextView subtitleView, @NonNull LinearLayout containerLayout,
                              @NonNull SwitchView switchView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.containerLayout = containerLayout;
        this.switchView = switchView;
        this.root = this.rootView;
        this.btnCancel = this.nameView;
        this.btnCross = this.closeButton;
        this.llLockNew = this.containerLayout;
        this.btnLockUnlock = this.actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root comes back detached and
        // no parent's layout parameters are applied to it.
        View root = inflater.inflate(R.layout.switch_item, null, false);
        int id;
        // Every break from this block skips the return and leaves id at the ID that failed.
        missingId: {
            id = R.id.avatarView;
            ImageFilterView avatarView = ViewUtils.findChildViewById(root, id);
            if (avatarView == null) {
                break missingId;
            }

            // nameView is taken from R.id.titleView, while the titleView below comes from
            // R.id.tvEdit, so the Java names and resource IDs differ.
            id = R.id.titleView;
            TextView nameView = ViewUtils.findChildViewById(root, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageButton closeButton = ViewUtils.findChildViewById(root, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton actionButton = ViewUtils.findChildViewById(root, id);
            if (actionButton == null) {
                break missingId;
            }

            // The CardView must be present for inflate to succeed, but it is not stored in the
            // binding.
            id = R.id.card;
            CardView card = ViewUtils.findChildViewById(root, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView titleView = ViewUtils.findChildViewById(root, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            TextView subtitleView = ViewUtils.findChildViewById(root, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.containerLayout;
            LinearLayout containerLayout = ViewUtils.findChildViewById(root, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.switchView;
            SwitchView switchView = ViewUtils.findChildViewById(root, id);
            if (switchView == null) {
                break missingId;
            }

            // The argument order must match the constructor: avatar, name, close, action, title,
            // subtitle, container, switch. Swapping two views of the same type would still compile
            // but would bind the wrong view.
            return new SwitchItemBinding((ConstraintLayout) root, avatarView, nameView,
                    closeButton, actionButton, titleView, subtitleView,
                    containerLayout, switchView);
        }
        // getResourceName yields the full resource name, for instance "<package>:id/card" when the
        // CardView is missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
