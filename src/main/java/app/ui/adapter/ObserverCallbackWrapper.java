/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each changed value to
 * it. Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare equal. Both variant values behave the same in every method.
 */
package app.ui.adapter;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverCallbackWrapper implements Observer {
    public final int variant;
    public final Function1 callback;

    public ObserverCallbackWrapper(int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        switch (this.variant) {
            case 0:
                // Objects that are not Observers, and Observers of any other class, are never
                // equal to a wrapper.
                if (!(obj instanceof Observer)) {
                    break;
                } else if (obj instanceof ObserverCallbackWrapper) {
                    // Intrinsics.areEqual tolerates null and otherwise compares the two functions
                    // with equals.
                    return Intrinsics.areEqual(this.callback, ((ObserverCallbackWrapper) obj).getCallback());
                }
                break;
            default:
                if (!(obj instanceof Observer)) {
                    break;
                } else if (obj instanceof ObserverCallbackWrapper) {
                    return Intrinsics.areEqual(this.callback, ((ObserverCallbackWrapper) obj).getCallback());
                }
                break;
        }
        return false;
    }

    public final Function1 getCallback() {
        switch (this.variant) {
            case 0:
                return this.callback;
            default:
                return this.callback;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                // hashCode and onChanged dereference callback, so they need a non-null function,
                // while equals does not.
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                this.callback.invoke(obj);
                break;
            default:
                this.callback.invoke(obj);
                break;
        }
    }
}
