/*
 * Returns a new retained lifecycle object on every get() call.
 */
package app.di;

public final class DefaultProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
