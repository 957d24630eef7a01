/*
 * Binds the radio_group layout: inflate checks eight child IDs in turn and keeps a Material button
 * and two radio buttons, with the ConstraintLayout as root. Each kept view also has alias fields,
 * two for each radio button, and all of them point at the same objects. The first missing child
 * ends the lookups and raises a NullPointerException carrying that ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.applock20.R;
import com.google.android.material.button.MaterialButton;

import views.ViewUtils;

public final class RadioGroupBinding implements ViewBinding {
    /** Same view as optionButton (the name other callers use). */
    public final MaterialButton btnGrant;
    /** Same view as firstRadio (the name other callers use). */
    public final RadioButton switchOverlay;
    /** Same view as firstRadio (the name other callers use). */
    public final RadioButton overlaySwitch;
    /** Same view as secondRadio (the name other callers use). */
    public final RadioButton switchUsageAccess;
    /** Same view as secondRadio (the name other callers use). */
    public final RadioButton usageSwitch;


    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton optionButton;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    /**
     * The alias fields are set from the primary fields after those are assigned. As a result
     * switchOverlay and overlaySwitch are both firstRadio, and switchUsageAccess and usageSwitch
     * are both secondRadio.
     */
    public RadioGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton optionButton, @NonNull RadioButton firstRadio,
            @NonNull RadioButton secondRadio) {
        this.rootView = rootView;
        this.optionButton = optionButton;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.btnGrant = this.optionButton;
        this.switchOverlay = this.firstRadio;
        this.overlaySwitch = this.firstRadio;
        this.switchUsageAccess = this.secondRadio;
        this.usageSwitch = this.secondRadio;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller places the returned root.
        View root = inflater.inflate(R.layout.radio_group, null, false);
        int id;
        // A break from any lookup jumps past the return to the throw, with id left at the failing
        // ID.
        missingId: {
            id = R.id.optionButton;
            MaterialButton optionButton = ViewUtils.findChildViewById(root, id);
            if (optionButton == null) {
                break missingId;
            }

            // The subtitleView, firstTitleView and captionView lookups only confirm that those
            // views exist; their results are not given to the binding.
            id = R.id.subtitleView;
            TextView titleView = ViewUtils.findChildViewById(root, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.firstTitleView;
            TextView subtitleView = ViewUtils.findChildViewById(root, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.captionView;
            TextView captionView = ViewUtils.findChildViewById(root, id);
            if (captionView == null) {
                break missingId;
            }

            id = R.id.firstRadio;
            RadioButton firstRadio = ViewUtils.findChildViewById(root, id);
            if (firstRadio == null) {
                break missingId;
            }

            id = R.id.secondRadio;
            RadioButton secondRadio = ViewUtils.findChildViewById(root, id);
            if (secondRadio == null) {
                break missingId;
            }

            // thirdRadio and forthRadio are looked up as TextView and, like the text lookups
            // above, only checked for presence. Only firstRadio and secondRadio are kept as radio
            // buttons.
            id = R.id.thirdRadio;
            TextView thirdRadio = ViewUtils.findChildViewById(root, id);
            if (thirdRadio == null) {
                break missingId;
            }

            id = R.id.forthRadio;
            TextView forthRadio = ViewUtils.findChildViewById(root, id);
            if (forthRadio == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which throws ClassCastException if the
            // layout's root element is of another type.
            return new RadioGroupBinding((ConstraintLayout) root, optionButton, firstRadio,
                    secondRadio);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
