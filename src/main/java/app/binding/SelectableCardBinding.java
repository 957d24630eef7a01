/*
 * Binds a selectable card: a MaterialCardView root with a check icon, a main icon and a radio
 * button. inflate requires the three children in that order and builds a binding where rootView,
 * root and cardView are all the same card object. The alias fields give second names to the icons,
 * the radio button and the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SelectableCardBinding implements ViewBinding {
    /** Same view as icon (the name other callers use). */
    public final AppCompatImageView imgFadeBg;
    /** Same view as radioButton (the name other callers use). */
    public final RadioButton radioSelection;
    /** Same view as checkIcon (the name other callers use). */
    public final AppCompatImageView imgAlbumContentPreview;
    /** Same view as rootView (the name other callers use). */
    public final MaterialCardView root;

    public final AppCompatImageView checkIcon;

    /**
     * Not a child view: inflate passes the root itself here, so a binding built by inflate has
     * cardView equal to rootView.
     */
    public final MaterialCardView cardView;

    public final AppCompatImageView icon;

    public final RadioButton radioButton;

    public final MaterialCardView rootView;

    public SelectableCardBinding(MaterialCardView rootView,
            MaterialCardView cardView, AppCompatImageView checkIcon,
            AppCompatImageView icon, RadioButton radioButton) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.checkIcon = checkIcon;
        this.icon = icon;
        this.radioButton = radioButton;
        this.imgFadeBg = this.icon;
        this.radioSelection = this.radioButton;
        this.imgAlbumContentPreview = this.checkIcon;
        this.root = this.rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Attaches to parent only when asked, and does so before the children are checked. A null
     * parent with attachToParent true throws at addView.
     */
    public static SelectableCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(2131558497, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // With checkIcon found but icon missing, id is 2131362174 at the throw, so the message
        // names that resource.
        int id;
        // This cast runs before any id lookup, so a root that is not a MaterialCardView fails with
        // ClassCastException instead of the missing-view exception.
        MaterialCardView cardView = (MaterialCardView) rootView;
        id = 2131362169;
        AppCompatImageView checkIcon = (AppCompatImageView) ViewBindings.findChildViewById( rootView, 2131362169);
        if (checkIcon != null) {
            id = 2131362174;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById( rootView, 2131362174);
            if (icon != null) {
                id = 2131362395;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById( rootView, 2131362395);
                if (radioButton != null) {
                    return new SelectableCardBinding((MaterialCardView) rootView, cardView, checkIcon, icon, radioButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
