/*
 * Holds an icon inside a MaterialCardView root, created only through the constructor; getRoot
 * returns the card.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class IconCardBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final AppCompatImageView iconImage;

    public IconCardBinding(MaterialCardView rootView,
            AppCompatImageView iconImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
