/*
 * Creates the singleton component from the application context when get is called. Each call
 * builds a new AppComponent, so the caller must keep the instance it receives to have one graph
 * for the whole application.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** Builds the singleton component for the application's ApplicationComponentManager (Hilt_MyApp). */
public final class AppComponentSupplier implements ComponentSupplier {
    public final Application application;

    public AppComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new AppComponent(new ApplicationContextModule(application));
    }
}
