/*
 * Binds a card layout whose MaterialCardView root holds a title, a subtitle and an icon, and
 * exposes each child under two field names. The static inflate builds the view tree and looks the
 * three children up by id in a fixed order. It then either returns a binding or throws, naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    /** Same view as titleText (the name other callers use). */
    public final TextView countText;
    /** Same view as subtitleText (the name other callers use). */
    public final TextView nameText;
    /** Same view as iconImage (the name other callers use). */
    public final AppCompatImageView imgAlbumPreview;

    public final MaterialCardView rootView;

    public final AppCompatImageView iconImage;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Receives views that are already found and points each alias at the same object, so countText
     * == titleText, nameText == subtitleText and imgAlbumPreview == iconImage.
     */
    public CardItemBinding(MaterialCardView rootView, TextView titleText,
            TextView subtitleText, AppCompatImageView iconImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.countText = this.titleText;
        this.nameText = this.subtitleText;
        this.imgAlbumPreview = this.iconImage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true,
     * so parent must be non-null in that case. The add runs before the child checks, so a thrown
     * exception leaves the root already inside parent. The root is cast to MaterialCardView, which
     * throws ClassCastException for any other root type.
     */
    public static CardItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(2131558496, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Holds the id being looked up and is reassigned before each lookup, so a failed nested
        // check names exactly the missing view. For example, if the title and subtitle are found
        // but the icon is not, id is 2131362170 at the throw.
        int id;
        id = 2131361900;
        TextView titleText = (TextView) ViewBindings.findChildViewById( rootView, 2131361900);
        if (titleText != null) {
            id = 2131361901;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById( rootView, 2131361901);
            if (subtitleText != null) {
                id = 2131362170;
                AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById( rootView, 2131362170);
                if (iconImage != null) {
                    return new CardItemBinding((MaterialCardView) rootView, titleText, subtitleText, iconImage);
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the recorded id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
