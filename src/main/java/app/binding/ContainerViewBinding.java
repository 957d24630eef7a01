package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One binding shape for several layouts; viewType decides how getRoot casts primaryView.
 */
public final class ContainerViewBinding implements ViewBinding {
    /** Same view as primaryView (the name other callers use). */
    public final View container;
    /** Same view as secondaryView instanceof EditText ? (EditText) secondaryView : null (the name other callers use). */
    public final EditText name;
    /** Same view as secondaryView instanceof EditText ? (EditText) secondaryView : null (the name other callers use). */
    public final EditText nameInput;


    @SuppressWarnings("NullableProblems")
    @Nullable
    public final View primaryView;

    @SuppressWarnings("NullableProblems")
    @Nullable
    public final View secondaryView;

    public final int viewType;

    /**
     * Keeps only rootView and revokeInput with viewType 0; titleView and subtitleView are dropped.
     */
    @SuppressWarnings("NullableProblems")
    public ContainerViewBinding(@Nullable ConstraintLayout rootView, @Nullable TextView titleView,
                                 @Nullable TextView subtitleView, @Nullable EditText revokeInput) {
        this.viewType = 0;
        this.primaryView = rootView;
        this.secondaryView = revokeInput;
        this.container = this.primaryView;
        this.name = this.secondaryView instanceof EditText ? (EditText) this.secondaryView : null;
        this.nameInput = this.secondaryView instanceof EditText ? (EditText) this.secondaryView : null;
    }

    @SuppressWarnings("NullableProblems")
    public ContainerViewBinding(@Nullable View primaryView, @Nullable View secondaryView, int viewType) {
        this.viewType = viewType;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.container = this.primaryView;
        this.name = this.secondaryView instanceof EditText ? (EditText) this.secondaryView : null;
        this.nameInput = this.secondaryView instanceof EditText ? (EditText) this.secondaryView : null;
    }

    // The concrete type of the root depends on which layout this binding wraps.
    @SuppressWarnings({"SwitchIntDef", "NullableProblems"})
    @NonNull
    @Override
    public View getRoot() {
        // Types 0 and 1 need a ConstraintLayout, type 2 an ImageFilterView, any other value a
        // TextView; a mismatch throws ClassCastException.
        switch (viewType) {
            case 0: {
                return (ConstraintLayout) primaryView;
            }
            case 1: {
                return (ConstraintLayout) primaryView;
            }
            case 2: {
                return (ImageFilterView) primaryView;
            }
            // A null primaryView is returned as null despite the NonNull annotation.
            default: {
                return (TextView) primaryView;
            }
        }
    }

}
