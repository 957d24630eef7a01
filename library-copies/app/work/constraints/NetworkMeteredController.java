/*
 * Watches work specs whose network type value is 5. From API level 26 a state meets the constraint
 * only when the network is connected and metered; below that, any connected network meets it.
 */
package app.work.constraints;

import app.cache.keys.WorkSpec;
import app.viewmodel.WorkConstraintsTracker;
import app.work.network.NetworkState;

import android.os.Build;

import androidx.work.o_2;

public final class NetworkMeteredController extends ConstraintController {
    static {
        o_2.g("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(WorkConstraintsTracker workConstraintsTracker) {
        super(workConstraintsTracker);
    }

    @Override // app.work.constraints.ConstraintController
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.a == 5;
    }

    @Override // app.work.constraints.ConstraintController
    public final boolean isConstrainedState(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        if (Build.VERSION.SDK_INT >= 26) {
            return !networkState.connected || !networkState.metered;
        }
        o_2.d().b();
        // Below API level 26 the metered flag is not consulted.
        return !networkState.connected;
    }
}
