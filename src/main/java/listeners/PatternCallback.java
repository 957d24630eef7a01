/*
 * A pattern listener that answers every completed pattern with true, whatever cells were drawn.
 */
package listeners;

import com.itsxtt.patternlock.PatternLockView;

import java.util.ArrayList;

/**
 * Pattern listener of a preview (kind 14: the apply-theme screen): any pattern drawn there is
 * only shown, and accepted.
 */
public final class PatternCallback implements PatternLockView.OnPatternListener {
    public final int kind;

    public PatternCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onComplete(ArrayList<Integer> ids) {
        // The ids of the drawn cells are never checked.
        return true;
    }
}
