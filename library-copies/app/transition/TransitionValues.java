/*
 * Holds the captured property values for one view, keyed by string, along with the transitions
 * that captured them. Two instances are equal only when they refer to the same view object and
 * hold equal value maps.
 */
package app.transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values = new HashMap();
    /**
     * Filled by the TransitionSet capture calls; not part of equals or hashCode.
     */
    public final ArrayList transitionTargets = new ArrayList();
    public final View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransitionValues) {
            TransitionValues other = (TransitionValues) obj;
            View otherView = other.view;
            if (view == otherView && this.values.equals(other.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int viewHash = view.hashCode();
        // Example: a view hash of 5 and a map hash of 7 give 5 * 31 + 7 = 162.
        return viewHash * 31 + this.values.hashCode();
    }

    @Override
    public final String toString() {
        String header = "TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n";
        String result = A1.h_2.i(header + "    view = " + this.view + "\n", "    values:");
        HashMap values = this.values;
        // Appends each entry as an indented "key: value" line.
        for (String key : (Set<String>) values.keySet()) {
            result = result + "    " + key + ": " + values.get(key) + "\n";
        }
        return result;
    }
}
