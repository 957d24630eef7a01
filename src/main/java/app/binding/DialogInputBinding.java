/*
 * Binds an input dialog layout rooted in a LinearLayout: an EditText and three TextViews, each
 * also reachable under a second field name. inflate inflates the layout and optionally attaches
 * it. It then requires all four children in the order input, titleText, subtitleText, messageText,
 * and throws for the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogInputBinding implements ViewBinding {
    /** Same view as input (the name other callers use). */
    public final EditText etAnswer;
    /** Same view as messageText (the name other callers use). */
    public final TextView tvQuestion;
    /** Same view as titleText (the name other callers use). */
    public final TextView btnSave;
    /** Same view as subtitleText (the name other callers use). */
    public final TextView btnSkip;
    /** Same view as rootView (the name other callers use). */
    public final LinearLayout root;

    public final LinearLayout rootView;

    public final EditText input;

    public final TextView messageText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Stores the root and the four children, then makes each alias refer to the same object. For
     * instance btnSave and titleText are one TextView, so setting text through either name changes
     * the same widget.
     */
    public DialogInputBinding(LinearLayout rootView, EditText input,
            TextView titleText, TextView subtitleText,
            TextView messageText) {
        this.rootView = rootView;
        this.input = input;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.etAnswer = this.input;
        this.tvQuestion = this.messageText;
        this.btnSave = this.titleText;
        this.btnSkip = this.subtitleText;
        this.root = this.rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflation passes attachToParent false and adds the root by hand only when requested, so a
     * null parent works only when attachToParent is false. The add happens before the child
     * checks. A root that is not a LinearLayout makes the final cast throw ClassCastException.
     */
    public static DialogInputBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(2131558483, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Tracks the last id tried so the exception reports the first missing child. With input
        // present but titleText missing, id stays 2131361990 and the lookups for the other two
        // never run.
        int id;
        id = 2131361911;
        EditText input = (EditText) ViewBindings.findChildViewById( rootView, 2131361911);
        if (input != null) {
            id = 2131361990;
            TextView titleText = (TextView) ViewBindings.findChildViewById( rootView, 2131361990);
            if (titleText != null) {
                id = 2131361996;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById( rootView, 2131361996);
                if (subtitleText != null) {
                    id = 2131362090;
                    TextView messageText = (TextView) ViewBindings.findChildViewById( rootView, 2131362090);
                    if (messageText != null) {
                        return new DialogInputBinding((LinearLayout) rootView, input, titleText, subtitleText, messageText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
