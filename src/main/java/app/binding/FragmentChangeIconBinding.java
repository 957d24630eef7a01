/*
 * Binds the fragment_change_icon layout: apply, back and reset controls, the current-icon preview,
 * and sixteen selectable icon images under a ConstraintLayout. The sixteen images come from four
 * groups of layout ids, each numbered 0 to 3. bind maps them onto one running index, iconOption0
 * to iconOption15. bind also requires the grouping layouts and caption texts to exist but keeps
 * none of them. inflate always ends in bind, and the first id not found aborts with an exception
 * naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_change_icon (= ChangeIconBinding), built by app.settings.listeners.ChangeIconBindingInflater.
 * iconOption0..15 are the 16 launcher icons (rows of four), ivCurrentIcon the icon in use.
 */
public final class FragmentChangeIconBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnApply;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnReset;

    @NonNull
    public final ImageView iconOption0;

    @NonNull
    public final ImageView iconOption1;

    @NonNull
    public final ImageView iconOption2;

    @NonNull
    public final ImageView iconOption3;

    /**
     * Declared between iconOption3 and iconOption4 because the constructor parameters follow the
     * order in which bind looks up ids. The current-icon preview's id sorts between the choice ids
     * and the logo ids.
     */
    @NonNull
    public final ImageView ivCurrentIcon;

    @NonNull
    public final ImageView iconOption4;

    @NonNull
    public final ImageView iconOption5;

    @NonNull
    public final ImageView iconOption6;

    @NonNull
    public final ImageView iconOption7;

    @NonNull
    public final ImageView iconOption8;

    @NonNull
    public final ImageView iconOption9;

    @NonNull
    public final ImageView iconOption10;

    @NonNull
    public final ImageView iconOption11;

    @NonNull
    public final ImageView iconOption12;

    @NonNull
    public final ImageView iconOption13;

    @NonNull
    public final ImageView iconOption14;

    @NonNull
    public final ImageView iconOption15;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Positional parameters: ivCurrentIcon sits between iconOption3 and iconOption4. Moving an
     * argument at the call in bind would silently swap two ImageViews without any compile error.
     */
    public FragmentChangeIconBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnApply, @NonNull ImageView btnBack, @NonNull TextView btnReset, @NonNull ImageView iconOption0, @NonNull ImageView iconOption1, @NonNull ImageView iconOption2, @NonNull ImageView iconOption3, @NonNull ImageView ivCurrentIcon, @NonNull ImageView iconOption4, @NonNull ImageView iconOption5, @NonNull ImageView iconOption6, @NonNull ImageView iconOption7, @NonNull ImageView iconOption8, @NonNull ImageView iconOption9, @NonNull ImageView iconOption10, @NonNull ImageView iconOption11, @NonNull ImageView iconOption12, @NonNull ImageView iconOption13, @NonNull ImageView iconOption14, @NonNull ImageView iconOption15) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnBack = btnBack;
        this.btnReset = btnReset;
        this.iconOption0 = iconOption0;
        this.iconOption1 = iconOption1;
        this.iconOption2 = iconOption2;
        this.iconOption3 = iconOption3;
        this.ivCurrentIcon = ivCurrentIcon;
        this.iconOption4 = iconOption4;
        this.iconOption5 = iconOption5;
        this.iconOption6 = iconOption6;
        this.iconOption7 = iconOption7;
        this.iconOption8 = iconOption8;
        this.iconOption9 = iconOption9;
        this.iconOption10 = iconOption10;
        this.iconOption11 = iconOption11;
        this.iconOption12 = iconOption12;
        this.iconOption13 = iconOption13;
        this.iconOption14 = iconOption14;
        this.iconOption15 = iconOption15;
        // root and rootView are the same ConstraintLayout.
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false in the inflater call, so bind receives the layout root and not
        // the parent that attach mode would return.
        View root = inflater.inflate(R.layout.fragment_change_icon, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeIconBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Before each lookup, id is set to the view being sought. On a break, id still holds the
        // missing one, and the code after the block reports it.
        missingId: {
            id = R.id.btnApply;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnReset;
            TextView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            // The ids choice0 to choice3 become iconOption0 to iconOption3, so the option index
            // equals the digit in the id.
            id = R.id.choice0;
            ImageView iconOption0 = ViewBindings.findChildViewById(rootView, id);
            if (iconOption0 == null) {
                break missingId;
            }

            id = R.id.choice1;
            ImageView iconOption1 = ViewBindings.findChildViewById(rootView, id);
            if (iconOption1 == null) {
                break missingId;
            }

            id = R.id.choice2;
            ImageView iconOption2 = ViewBindings.findChildViewById(rootView, id);
            if (iconOption2 == null) {
                break missingId;
            }

            id = R.id.choice3;
            ImageView iconOption3 = ViewBindings.findChildViewById(rootView, id);
            if (iconOption3 == null) {
                break missingId;
            }

            // The id currentIcon is stored as ivCurrentIcon.
            id = R.id.currentIcon;
            ImageView ivCurrentIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrentIcon == null) {
                break missingId;
            }

            // llChoices and the four row layouts below it must be present for bind to succeed, but
            // none of them is stored in a field.
            id = R.id.llChoices;
            LinearLayout llChoices = ViewBindings.findChildViewById(rootView, id);
            if (llChoices == null) {
                break missingId;
            }

            id = R.id.llRow1;
            LinearLayout llRow1 = ViewBindings.findChildViewById(rootView, id);
            if (llRow1 == null) {
                break missingId;
            }

            id = R.id.llRow2;
            LinearLayout llRow2 = ViewBindings.findChildViewById(rootView, id);
            if (llRow2 == null) {
                break missingId;
            }

            id = R.id.llRow3;
            LinearLayout llRow3 = ViewBindings.findChildViewById(rootView, id);
            if (llRow3 == null) {
                break missingId;
            }

            id = R.id.llRow4;
            LinearLayout llRow4 = ViewBindings.findChildViewById(rootView, id);
            if (llRow4 == null) {
                break missingId;
            }

            // The ids logo0 to logo3 become iconOption4 to iconOption7, which is the digit plus 4.
            // For example, logo2 becomes iconOption6.
            id = R.id.logo0;
            ImageView iconOption4 = ViewBindings.findChildViewById(rootView, id);
            if (iconOption4 == null) {
                break missingId;
            }

            id = R.id.logo1;
            ImageView iconOption5 = ViewBindings.findChildViewById(rootView, id);
            if (iconOption5 == null) {
                break missingId;
            }

            id = R.id.logo2;
            ImageView iconOption6 = ViewBindings.findChildViewById(rootView, id);
            if (iconOption6 == null) {
                break missingId;
            }

            id = R.id.logo3;
            ImageView iconOption7 = ViewBindings.findChildViewById(rootView, id);
            if (iconOption7 == null) {
                break missingId;
            }

            // The ids quick0 to quick3 become iconOption8 to iconOption11, which is the digit plus
            // 8. For example, quick3 becomes iconOption11.
            id = R.id.quick0;
            ImageView iconOption8 = ViewBindings.findChildViewById(rootView, id);
            if (iconOption8 == null) {
                break missingId;
            }

            id = R.id.quick1;
            ImageView iconOption9 = ViewBindings.findChildViewById(rootView, id);
            if (iconOption9 == null) {
                break missingId;
            }

            id = R.id.quick2;
            ImageView iconOption10 = ViewBindings.findChildViewById(rootView, id);
            if (iconOption10 == null) {
                break missingId;
            }

            id = R.id.quick3;
            ImageView iconOption11 = ViewBindings.findChildViewById(rootView, id);
            if (iconOption11 == null) {
                break missingId;
            }

            // txtIcon1 to txtIcon6 are required text views that the binding does not keep, so a
            // missing caption still makes bind throw.
            id = R.id.txtIcon1;
            TextView txtIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (txtIcon1 == null) {
                break missingId;
            }

            id = R.id.txtIcon2;
            TextView txtIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (txtIcon2 == null) {
                break missingId;
            }

            id = R.id.txtIcon3;
            TextView txtIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (txtIcon3 == null) {
                break missingId;
            }

            id = R.id.txtIcon4;
            TextView txtIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (txtIcon4 == null) {
                break missingId;
            }

            id = R.id.txtIcon5;
            TextView txtIcon5 = ViewBindings.findChildViewById(rootView, id);
            if (txtIcon5 == null) {
                break missingId;
            }

            id = R.id.txtIcon6;
            TextView txtIcon6 = ViewBindings.findChildViewById(rootView, id);
            if (txtIcon6 == null) {
                break missingId;
            }

            // The ids wheel0 to wheel3 become iconOption12 to iconOption15, which is the digit
            // plus 12. For example, wheel1 becomes iconOption13.
            id = R.id.wheel0;
            ImageView iconOption12 = ViewBindings.findChildViewById(rootView, id);
            if (iconOption12 == null) {
                break missingId;
            }

            id = R.id.wheel1;
            ImageView iconOption13 = ViewBindings.findChildViewById(rootView, id);
            if (iconOption13 == null) {
                break missingId;
            }

            id = R.id.wheel2;
            ImageView iconOption14 = ViewBindings.findChildViewById(rootView, id);
            if (iconOption14 == null) {
                break missingId;
            }

            id = R.id.wheel3;
            ImageView iconOption15 = ViewBindings.findChildViewById(rootView, id);
            if (iconOption15 == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order, with ivCurrentIcon
            // ninth. The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentChangeIconBinding((ConstraintLayout) rootView, btnApply, btnBack, btnReset, iconOption0, iconOption1, iconOption2, iconOption3, ivCurrentIcon, iconOption4, iconOption5, iconOption6, iconOption7, iconOption8, iconOption9, iconOption10, iconOption11, iconOption12, iconOption13, iconOption14, iconOption15);
        }
        // Reached only by a break. The full resource name of the missing id goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
