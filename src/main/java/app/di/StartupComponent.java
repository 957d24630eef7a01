package app.di;

/**
 * Hilt's generated injector for MainActivity, implemented by the activity component (ViewModelComponent). It declares no inject method:
 * MainActivity reads its providers from the component itself.
 */
public interface StartupComponent {
}
