/*
 * Binds a pattern lock screen: a title, a back button and a PatternLockView in a ConstraintLayout.
 * inflate requires seven children in a fixed order but keeps three, and throws for the first one
 * missing. Five of its ids (2131361989, 2131362144, 2131362164, 2131362175, 2131362234) are the
 * same ones KeyboardLockBinding checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.itsxtt.patternlock.PatternLockView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PatternLockBinding implements ViewBinding {
    /** The fingerprint button (same view as backButton), under the name LockScreenFragment uses. */
    public final AppCompatImageButton imgFingerprint;
    /** The "Forgot password?" link (id R.id.btnReset), under the name LockScreenFragment uses. */
    public final TextView btnReset;

    public final AppCompatImageButton backButton;

    public final PatternLockView patternView;

    public final ConstraintLayout rootView;

    public final TextView titleText;

    /**
     * After the plain fields are set, imgFingerprint becomes the same object as backButton and
     * btnReset the same object as titleText.
     */
    public PatternLockBinding(ConstraintLayout rootView, TextView titleText,
            AppCompatImageButton backButton, PatternLockView patternView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.backButton = backButton;
        this.patternView = patternView;
        this.imgFingerprint = this.backButton;
        this.btnReset = this.titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Never attaches the root to parent, so parent may be null and only shapes the inflated layout
     * parameters. The root must be a ConstraintLayout or the final cast throws.
     */
    public static PatternLockBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View rootView = inflater.inflate(2131558512, parent, false);
        // Holds the current lookup id so the exception is precise. If only the last TextView is
        // absent, id is 2131362530 when the throw runs, after the pattern view was already found.
        int id;
        id = 2131361989;
        TextView titleText = (TextView) ViewBindings.findChildViewById( rootView, 2131361989);
        if (titleText != null) {
            id = 2131362144;
            // The guideline, the image, the text view at 2131362234 and the text view at
            // 2131362530 are only checked for presence and are never passed to the constructor.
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
                            id = 2131362369;
                            PatternLockView patternView = (PatternLockView) ViewBindings.findChildViewById( rootView, 2131362369);
                            if (patternView != null) {
                                id = 2131362530;
                                TextView textView = (TextView) ViewBindings.findChildViewById( rootView, 2131362530);
                                if (textView != null) {
                                    return new PatternLockBinding((ConstraintLayout) rootView, titleText, backButton, patternView);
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
