/*
 * Collects the ids of work specs that need one kind of constraint and reports them to a listener
 * as met or not met for the tracker's current state. updateConstraints rebuilds that id list from
 * a collection. When nothing matches, it removes the controller from the shared
 * WorkConstraintsTracker; otherwise it registers the controller under the tracker's lock, and the
 * first controller to register makes the tracker compute its initial state. notifyListener then
 * sends the list through the listener's callback. Subclasses decide which specs belong through
 * isConstrained and whether a state blocks them through isConstrainedState.
 */
package app.work.constraints;

import app.cache.keys.WorkSpec;
import app.viewmodel.WorkConstraintsTracker;
import app.work.network.ConstraintsCallback;
import app.work.network.NetworkStateTracker;

import androidx.work.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ConstraintController {
    /**
     * Receives the met and not-met reports; when it is null, notifyListener returns without
     * reporting anything.
     */
    public ConstraintListener listener;
    public final WorkConstraintsTracker tracker;
    /**
     * State copied from the tracker when this controller registers; it is passed to notifyListener
     * again at the end of every updateConstraints call.
     */
    public Object currentState;
    /**
     * Ids of the specs that isConstrained accepted in the last updateConstraints call; the list is
     * cleared and refilled on each call.
     */
    public final ArrayList matchingWorkSpecIds = new ArrayList();

    public ConstraintController(WorkConstraintsTracker workConstraintsTracker) {
        this.tracker = workConstraintsTracker;
    }

    /**
     * Decides whether a spec needs the constraint that this subclass watches.
     */
    public abstract boolean isConstrained(WorkSpec workSpec);

    /**
     * Returns true when the given state leaves the constraint unmet.
     */
    public abstract boolean isConstrainedState(Object obj);

    // Reports the matching work specs to the listener as met or not met for the given state.
    public final void notifyListener(ConstraintListener constraintListener, Object obj) {
        // With no matching specs nothing is reported, so the callback never receives an empty
        // not-met list from here.
        if (!this.matchingWorkSpecIds.isEmpty()) {
            if (constraintListener == null) {
                return;
            }
            // A null state counts as unmet, so before any state is known every matching spec is
            // reported as not met.
            if (obj == null || isConstrainedState(obj)) {
                NetworkStateTracker networkStateTracker = (NetworkStateTracker) constraintListener;
                synchronized (networkStateTracker.lock) {
                    ConstraintsCallback callback = networkStateTracker.callback;
                    if (callback != null) {
                        callback.onConstraintsNotMet(this.matchingWorkSpecIds);
                    }
                }
            } else {
                NetworkStateTracker networkStateTracker = (NetworkStateTracker) constraintListener;
                synchronized (networkStateTracker.lock) {
                    ArrayList metWorkSpecIds = new ArrayList();
                    // Only ids for which areConstraintsMet returns true are passed on. For
                    // example, with ids [x, y] where only y passes, onConstraintsMet receives [y].
                    for (String workSpecId : (ArrayList<String>) this.matchingWorkSpecIds) {
                        if (networkStateTracker.areConstraintsMet(workSpecId)) {
                            o_2.d().b();
                            metWorkSpecIds.add(workSpecId);
                        }
                    }
                    ConstraintsCallback callback = networkStateTracker.callback;
                    if (callback != null) {
                        callback.onConstraintsMet(metWorkSpecIds);
                    }
                }
            }
        }
    }

    public final void updateConstraints(Collection collection) {
        // The list is rebuilt from scratch, so specs missing from the new collection stop being
        // reported.
        this.matchingWorkSpecIds.clear();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            WorkSpec workSpec = (WorkSpec) it.next();
            if (isConstrained(workSpec)) {
                this.matchingWorkSpecIds.add(workSpec.id);
            }
        }
        if (this.matchingWorkSpecIds.isEmpty()) {
            this.tracker.untrack(this);
        } else {
            WorkConstraintsTracker workConstraintsTracker = this.tracker;
            synchronized (workConstraintsTracker.lock) {
                // The block runs only when add returns true; only then are the state copied and
                // the listener told.
                if (workConstraintsTracker.controllers.add(this)) {
                    // When this is the only registered controller, the tracker computes its state
                    // first and then calls refresh.
                    if (workConstraintsTracker.controllers.size() == 1) {
                        workConstraintsTracker.state = workConstraintsTracker.computeState();
                        o_2 logger = o_2.d();
                        String simpleName = workConstraintsTracker.getClass().getSimpleName();
                        Object obj = workConstraintsTracker.state;
                        String.format("%s: initial state = %s", simpleName, obj);
                        logger.b();
                        workConstraintsTracker.refresh();
                    }
                    Object obj2 = workConstraintsTracker.state;
                    this.currentState = obj2;
                    notifyListener(this.listener, obj2);
                }
            }
        }
        // Runs on every path. After untrack the list is empty, so this call reports nothing.
        notifyListener(this.listener, this.currentState);
    }
}
