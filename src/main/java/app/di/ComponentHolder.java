package app.di;

/**
 * Hilt's generated injector for MyApp, implemented by the singleton component (AppComponent). It declares no inject method:
 * MyApp reads its providers from the component itself.
 */
public interface ComponentHolder {
}
