// Library branches of app/install/ActionLambda.java (R8 merged them into the app's key lambdas):
// kind 2, kotlinx-coroutines-android HandlerContext's invokeOnCancellation (handler.removeCallbacks);
// kind 3, androidx.navigation NavController.handleDeepLink's navOptions lambda; kind 4,
// androidx.navigation Navigator.navigate's map lambda; default, kotlinx.coroutines MutexImpl's
// onCancellation (unlock(owner)). No app code reaches them; they are not compiled.

package app.install;

import V0.D_2;
import V0.E_2;
import V0.F_2;
import V0.O_2;

final class ActionLambdaLibraryBranches {
    /**
     * Kinds 2 and 3 and the default always return unit; only kind 4 can return an entry or null.
     */
    public Object f(Object obj) {
        V0.k_2 result = null;
        switch (kind) {
            case 2: {
                Throwable cause = (Throwable) obj;
                ((Q5.c_2) binding).U.removeCallbacks((Runnable) owner);
                return unit;
            }
            case 3: {
                F_2 builder = (F_2) obj;
                D_2 options = builder.a;
                // These four fields are reset on every kind 3 call, even when destination is not a
                // V0.z and nothing else gets set.
                options.g = 0;
                options.h = 0;
                options.i = -1;
                options.j = -1;
                V0.x_2 destination = (V0.x_2) binding;
                if (destination instanceof V0.z) {
                    int defaultId = V0.x_2.X;
                    // The do-while stops at the first element equal to the U of
                    // navController.b.g(). If the iterator runs out first, it takes the no-match
                    // exit.
                    Iterator iterator = L5.g_2.X(destination, new P5.t_2(7)).iterator();
                    V0.x_2 current;
                    V0.x_2 currentDestination;
                    do {
                        boolean hasNext = iterator.hasNext();
                        V0.B_2 navController = (V0.B_2) owner;
                        // Only the no-match exit sets builder.d and builder.e. A match returns
                        // unit with builder holding just the reset values.
                        if (!hasNext) {
                            int rootId = V0.z.Z;
                            builder.d = B.e_2.u(navController.b.h()).T.b;
                            builder.e = true;
                            return unit;
                        }
                        current = (V0.x_2) iterator.next();
                        // With no current destination the comparison is against null, so a match
                        // then needs the iterator itself to yield null.
                        currentDestination = navController.b.g();
                    } while (!Objects.equals(current, currentDestination != null ? currentDestination.U : null));
                }
                return unit;
            }
            case 4: {
                V0.k_2 backStackEntry = (V0.k_2) obj;
                V0.x_2 destination = backStackEntry.T;
                // A T that is null or not a V0.x_2 counts as no destination, so the branch returns
                // null.
                if (!(destination instanceof V0.x_2)) {
                    destination = null;
                }
                if (destination != null) {
                    C.o_2 state = backStackEntry.Z;
                    Bundle arguments = state.c();
                    E_2 extras = (E_2) owner;
                    O_2 navigator = (O_2) binding;
                    V0.x_2 navigated = navigator.c(destination, arguments, extras);
                    // If c returns a destination equal to the entry's own, the existing entry is
                    // reused. A different one gets a new entry from navigator.b().b, with
                    // arguments read again from state. A null from c leaves result null.
                    if (navigated != null) {
                        result = Objects.equals(navigated, destination) ? backStackEntry : navigator.b().b(navigated, navigated.a(state.c()));
                    }
                }
                return result;
            }
            default: {
                Throwable cause = (Throwable) obj;
                Object value = ((X5.b_2) owner).T;
                ((X5.c_2) binding).g(value);
                return unit;
            }
        }
    }
}
