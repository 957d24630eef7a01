/*
 * Service-level component for the app locker service injector. It holds only the singleton
 * component its bindings come from.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewComponentBuilder implements AppLockerServiceInjector,
        ServiceComponent, GeneratedComponent {

    public final AppComponent singletonComponent;

    public ViewComponentBuilder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

}
