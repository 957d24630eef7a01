/*
 * Pairs a ConstraintLayout root with an image view and an image button supplied by the caller. It
 * has no inflate method and no checks, so the binding holds exactly the views passed in, and
 * getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageButtonRowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageButton imageButton;

    public ImageButtonRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView, @NonNull AppCompatImageButton imageButton) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageButton = imageButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
