/*
 * Activity-retained component that ties the singleton component to a single retained lifecycle
 * object, which DoubleCheck builds on first use and then reuses.
 */
package app.di;

public final class ActivityComponent
        extends ActivityRetainedCBase {
    public final ActivityComponent component;
    public final AppComponent singletonComponent;
    public final javax.inject.Provider provider;

    public ActivityComponent(AppComponent singletonComponent) {
        component = this;
        this.singletonComponent = singletonComponent;
        provider = dagger.internal.DoubleCheck.provider(new DefaultProvider());
    }

}
