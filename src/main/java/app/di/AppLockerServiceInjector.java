package app.di;

/**
 * Hilt's generated injector for AppLockerService, implemented by the service component (ViewComponentBuilder). It declares no inject method:
 * AppLockerService reads its providers from the component itself.
 */
public interface AppLockerServiceInjector {
}
