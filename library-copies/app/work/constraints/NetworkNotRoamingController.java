/*
 * Watches work specs whose network type value is 4; a state meets the constraint only when the
 * network is connected and its notRoaming flag is set.
 */
package app.work.constraints;

import app.cache.keys.WorkSpec;
import app.viewmodel.WorkConstraintsTracker;
import app.work.network.NetworkState;

import androidx.work.o_2;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        o_2.g("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(WorkConstraintsTracker workConstraintsTracker) {
        super(workConstraintsTracker);
    }

    @Override // app.work.constraints.ConstraintController
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.a == 4;
    }

    @Override // app.work.constraints.ConstraintController
    public final boolean isConstrainedState(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // Either a lost connection or roaming leaves the constraint unmet.
        return !networkState.connected || !networkState.notRoaming;
    }
}
