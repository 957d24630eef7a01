// Library branch of app/profiles/ProfileActionLambda.java (R8 merged it into the app's Function2
// group), left out of the build: the kind kotlinx.coroutines' SafeCollector folds its collect
// context with (the flow invariant check), reading JobSupport's private parent handle, with no
// public API to call. No app code constructs it.

package app.profiles;

import P5.j0_2;
import P5.w_2;
import P5.b0_2;

final class ProfileActionLambdaLibraryBranches {
    /**
     * first is the running Integer count and second is one context element; the return value is
     * the next count.
     */
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            default: {
                // Counts matching context elements. Any element other than the job that differs
                // from the collector's context yields Integer.MIN_VALUE, so the total can never
                // reach the expected count.
                int acc = (Integer) first;
                u5.g_2 element = (u5.g_2) second;
                u5.h_2 key = element.getKey();
                // Looks up the element's key in the owner's W context, so current is the element
                // held there for the same key, or null.
                u5.g_2 current = ((T5.u_2) this.owner).W.w(key);
                if (key != w_2.T) {
                    // Example: acc 2 with the identical element returns 3. A different or missing
                    // element returns Integer.MIN_VALUE whatever acc is.
                    return Integer.valueOf(element != current ? Integer.MIN_VALUE : acc + 1);
                }
                // For this key both sides are cast to b0_2, and either one may be null.
                b0_2 expectedChild = (b0_2) current;
                b0_2 actualChild = (b0_2) element;
                // Climbs out of scoped coroutines to find the job the emission came from
                while (actualChild != null) {
                    // The climb stops at the expected child, or at the first child that is not a
                    // U5.r_2, which is then compared as it is.
                    if (actualChild == expectedChild || !(actualChild instanceof U5.r_2)) {
                        break;
                    }
                    P5.k_2 parentHandle = (P5.k_2) j0_2.T.get((U5.r_2) actualChild);
                    // The next step up comes from the handle that j0_2.T reads off this child. A
                    // null handle ends the climb at null.
                    actualChild = parentHandle != null ? parentHandle.getParent() : null;
                }
                if (actualChild != expectedChild) {
                    throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                            + actualChild + ", expected child of " + expectedChild
                            + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                }
                // A null expected job adds nothing to the count.
                return Integer.valueOf(expectedChild != null ? acc + 1 : acc);
            }
        }
    }
}
