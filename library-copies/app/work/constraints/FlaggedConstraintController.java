/*
 * Constraint controller whose type number, fixed at construction, picks both the spec constraint
 * field it checks and the way it reads a state. Types 2 and 3 read a NetworkState. Every other
 * type reads a Boolean state and is unmet when that value is false.
 */
package app.work.constraints;

import app.cache.keys.WorkSpec;
import app.viewmodel.WorkConstraintsTracker;
import app.work.network.NetworkState;

import android.os.Build;

import androidx.work.c_2;

public final class FlaggedConstraintController extends ConstraintController {

    // Selects which constraint this controller checks.
    public final int controlType;

    public FlaggedConstraintController(WorkConstraintsTracker workConstraintsTracker, int i) {
        super(workConstraintsTracker);
        this.controlType = i;
    }

    @Override // app.work.constraints.ConstraintController
    public final boolean isConstrained(WorkSpec workSpec) {
        c_2 constraints = workSpec.constraints;
        switch (this.controlType) {
            case 0:
                return constraints.b;
            case 1:
                return constraints.d;
            case 2:
                return constraints.a == 2;
            case 3:
                int networkType = constraints.a;
                // Type 3 also accepts network type value 6, but only from API level 30.
                return networkType == 3 || Build.VERSION.SDK_INT >= 30 && networkType == 6;
            default:
                return constraints.e;
        }
    }

    @Override // app.work.constraints.ConstraintController
    public final boolean isConstrainedState(Object obj) {
        switch (this.controlType) {
            case 0:
            case 1:
                return !((Boolean) obj).booleanValue();
            default:
                return !((Boolean) obj).booleanValue();
            case 2:
                NetworkState networkState = (NetworkState) obj;
                // From API level 26 the constraint is met only when the network is connected and
                // validated; below that, being connected is enough.
                return Build.VERSION.SDK_INT >= 26 ? !networkState.connected || !networkState.validated : !networkState.connected;
            case 3:
                NetworkState networkState2 = (NetworkState) obj;
                // Met only when the network is connected and not metered.
                return !networkState2.connected || networkState2.metered;
        }
    }
}
