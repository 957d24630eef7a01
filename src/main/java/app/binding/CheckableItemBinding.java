package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with no inflate method; all six child views and the root are supplied by the caller and
 * never null-checked here.
 */
public final class CheckableItemBinding implements ViewBinding {
    /** Same view as captionView (the name other callers use). */
    public final TextView lockButton;
    /** Same view as footerView (the name other callers use). */
    public final TextView titleText;
    /** Same view as imageView (the name other callers use). */
    public final ImageFilterView targetAppIcon;
    /** Same view as checkBox (the name other callers use). */
    public final CheckBox lockSwitch;


    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageFilterView imageView;

    @NonNull
    public final TextView footerView;

    /**
     * Arguments are stored in the order given; the caller must pass each view in its matching
     * slot, since three are plain TextViews.
     */
    public CheckableItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull TextView captionView,
            @NonNull CheckBox checkBox, @NonNull ImageFilterView imageView,
            @NonNull TextView footerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.footerView = footerView;
        this.lockButton = this.captionView;
        this.titleText = this.footerView;
        this.targetAppIcon = this.imageView;
        this.lockSwitch = this.checkBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
