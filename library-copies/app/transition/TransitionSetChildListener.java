/*
 * Listens on a TransitionSet's children in one of two modes. Mode 1 forwards child events to the
 * set: it fires the set's start once and its end after the last child ends. Mode 0 starts the next
 * transition when the watched one ends. In both modes, the listener removes itself from the
 * transition that ended.
 */
package app.transition;

public final class TransitionSetChildListener extends TransitionListener {
    public final int mode;
    /**
     * In mode 1 this is the owning set; in mode 0 it is the transition to start next.
     */
    public Transition transitionSet;

    // Constructor for "Forward" listener
    public TransitionSetChildListener() {
        super();
        this.mode = 1;
    }

    // Constructor for "Chain" listener
    public TransitionSetChildListener(Transition next) {
        super();
        this.mode = 0;
        this.transitionSet = next;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (mode) {
            case 1: {
                Transition ts = this.transitionSet;
                TransitionSet ts1 = (TransitionSet) ts;
                if (!ts1.started) {
                    ts1.notifyStart();
                    ts1.started = true;
                }
                break;
            }
            case 0:
            default:
                break;
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.mode) {
            case 0: {
                Transition next = this.transitionSet;
                next.start();
                transition.removeListener(this);
                return;
            }
            default: {
                Transition ts = this.transitionSet;
                TransitionSet ts1 = (TransitionSet) ts;
                // Example: three children give a pendingCount of 3. The third end brings it to 0,
                // which clears started and ends the set.
                int count = ts1.pendingCount - 1;
                ts1.pendingCount = count;
                if (count == 0) {
                    ts1.started = false;
                    ts1.notifyEnd();
                }
                transition.removeListener(this);
                return;
            }
        }
    }
}
