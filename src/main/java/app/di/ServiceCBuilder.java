/*
 * Takes the Service that Hilt requires and builds the service component under the singleton
 * component.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/** Hilt's ServiceCBuilder: builds the service component (app.di.ViewComponentBuilder). */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final AppComponent singletonComponent;
    public Service service;

    public ServiceCBuilder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        // A null service throws NullPointerException here.
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Throws IllegalStateException unless service(...) ran first. Each build returns a new
        // component.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ViewComponentBuilder(singletonComponent);
    }
}
