package com.example.applock20.ui.fragments.onboard;

/**
 * Hilt's generated injector for SplashFragment, implemented by the fragment component
 * (app.di.AppComponentImpl). It declares no inject method: the fragment reads its providers from
 * the component's appComponent.
 */
public interface SplashFragment_GeneratedInjector {
}
