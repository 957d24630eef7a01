/*
 * Binds a list item that can come from two layout shapes: variant 0 rooted in a LinearLayout and
 * variant 1 rooted in a ConstraintLayout. Each exposes a title, a subtitle, an avatar, an icon and
 * a divider view. The constructor chosen sets layoutVariant, and getRoot uses it to pick the cast.
 * The static inflate path only ever produces variant 0, after requiring all five children by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FlexibleItemBinding implements ViewBinding {
    /**
     * 0 when built by the LinearLayout constructor and 1 when built by the ConstraintLayout one;
     * no other value is ever set.
     */
    public final int layoutVariant;

    /**
     * Typed as ViewGroup so either root type fits; getRoot casts it back according to
     * layoutVariant.
     */
    public final ViewGroup root;

    public final TextView titleText;

    public final ImageView avatarImage;

    public final TextView subtitleText;

    public final ImageView iconImage;

    /**
     * Typed as View because variant 0 stores a MaterialDivider here and variant 1 stores a
     * RecyclerView.
     */
    public final View divider;

    @Override
    public final View getRoot() {
        // Variant 0 is rooted in a LinearLayout, variant 1 in a ConstraintLayout.
        if(layoutVariant != 0) {
            return (ConstraintLayout) root;
        } else {
            return (LinearLayout) root;
        }
    }

    /** The same inflation for a parent typed as ViewGroup (an adapter's onCreateViewHolder). */
    public static FlexibleItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The cast requires parent to be a RecyclerView or null. Any other ViewGroup throws
        // ClassCastException before inflation starts.
        return inflate(inflater, (RecyclerView) parent);
    }

    /**
     * Inflates with attachToParent false and never attaches, so whoever calls it must add the view
     * itself. Lookups run title, avatar, subtitle, icon, divider. The avatar must be an
     * ImageFilterView, the divider a MaterialDivider and the root a LinearLayout, or a cast
     * throws.
     */
    public static FlexibleItemBinding inflate(LayoutInflater inflater,
            RecyclerView parent) {
        View rootView = inflater.inflate(2131558498, parent, false);
        // Updated before each lookup so the exception names the first missing child. For example,
        // it holds 2131361918 when the title and avatar exist but the subtitle does not.
        int id;
        id = 2131361915;
        TextView titleText = (TextView) ViewBindings.findChildViewById( rootView, 2131361915);
        if (titleText != null) {
            id = 2131361914;
            ImageFilterView avatarImage = (ImageFilterView) ViewBindings.findChildViewById( rootView, 2131361914);
            if (avatarImage != null) {
                id = 2131361918;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById( rootView, 2131361918);
                if (subtitleText != null) {
                    id = 2131361950;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById( rootView, 2131361950);
                    if (iconImage != null) {
                        id = 2131362081;
                        MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById( rootView, 2131362081);
                        if (divider != null) {
                            return new FlexibleItemBinding((LinearLayout) rootView, titleText, avatarImage, subtitleText, iconImage, divider);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public FlexibleItemBinding(LinearLayout root, TextView titleText,
            ImageFilterView avatarImage, TextView subtitleText,
            ImageView iconImage, MaterialDivider divider) {
        this.layoutVariant = 0;
        this.root = root;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.divider = divider;
    }

    /**
     * Takes its arguments in a different order from variant 0, so callers must match by position:
     * icon, title, avatar, a RecyclerView for divider, then subtitle.
     */
    public FlexibleItemBinding(ConstraintLayout root, ImageView iconImage,
            TextView titleText, ImageView avatarImage,
            RecyclerView divider, TextView subtitleText) {
        this.layoutVariant = 1;
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.subtitleText = subtitleText;
    }
}
