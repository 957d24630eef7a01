/*
 * Binds a password lock screen: a title, a custom keyboard, a back button and a password EditText
 * inside a ConstraintLayout. inflate checks seven children by id, keeps four of them and throws
 * naming the first one missing. Two alias fields point at views that already have fields, so code
 * using either name acts on the same widget.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.example.applock20.utills.CustomKeyboard;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class KeyboardLockBinding implements ViewBinding {
    /** The fingerprint button (same view as backButton), under the name LockScreenFragment uses. */
    public final AppCompatImageButton imgFingerprint;
    /** The "Forgot password?" link (id R.id.btnReset), under the name LockScreenFragment uses. */
    public final TextView btnReset;

    public final AppCompatImageButton backButton;

    public final CustomKeyboard keyboard;

    public final EditText passwordInput;

    public final TextView passwordTitle;

    public final ConstraintLayout rootView;

    /**
     * Sets the four views first, then the aliases from them. imgFingerprint is the same object as
     * backButton, and btnReset is the same object as passwordTitle.
     */
    public KeyboardLockBinding(ConstraintLayout rootView,
            TextView passwordTitle, CustomKeyboard keyboard,
            AppCompatImageButton backButton, EditText passwordInput) {
        this.rootView = rootView;
        this.passwordTitle = passwordTitle;
        this.keyboard = keyboard;
        this.backButton = backButton;
        this.passwordInput = passwordInput;
        this.imgFingerprint = this.backButton;
        this.btnReset = this.passwordTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false and offers no way to attach, so parent only supplies
     * layout parameters and may be null. Any root other than a ConstraintLayout fails the final
     * cast.
     */
    public static KeyboardLockBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View rootView = inflater.inflate(2131558511, parent, false);
        // Reassigned before every lookup. With the keyboard missing, the message names the
        // resource for 2131362048 and nothing after it is checked.
        int id;
        id = 2131361989;
        TextView passwordTitle = (TextView) ViewBindings.findChildViewById( rootView, 2131361989);
        if (passwordTitle != null) {
            id = 2131362048;
            CustomKeyboard keyboard = (CustomKeyboard) ViewBindings.findChildViewById( rootView, 2131362048);
            if (keyboard != null) {
                id = 2131362144;
                // This lookup and the ones for 2131362164 and 2131362234 only confirm that the
                // views exist. Their results are dropped once the checks pass.
                Guideline guideLine = (Guideline) ViewBindings.findChildViewById( rootView, 2131362144);
                if (guideLine != null) {
                    id = 2131362164;
                    ImageView guideLine2 = (ImageView) ViewBindings.findChildViewById( rootView, 2131362164);
                    if (guideLine2 != null) {
                        id = 2131362175;
                        AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById( rootView, 2131362175);
                        if (backButton != null) {
                            id = 2131362234;
                            TextView removeAdsBtn = (TextView) ViewBindings.findChildViewById( rootView, 2131362234);
                            if (removeAdsBtn != null) {
                                id = 2131362365;
                                EditText passwordInput = (EditText) ViewBindings.findChildViewById( rootView, 2131362365);
                                if (passwordInput != null) {
                                    return new KeyboardLockBinding((ConstraintLayout) rootView, passwordTitle, keyboard, backButton, passwordInput);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
