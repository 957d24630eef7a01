package app.di;

/**
 * Hilt's generated injector for LockScreenActivity, implemented by the activity component (ViewModelComponent). It declares no inject method:
 * LockScreenActivity reads its providers from the component itself.
 */
public interface StartupInitializer {
}
