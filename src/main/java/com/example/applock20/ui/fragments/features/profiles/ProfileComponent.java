package com.example.applock20.ui.fragments.features.profiles;

/**
 * Hilt's generated injector for ProfileFragment, implemented by the fragment component
 * (app.di.AppComponentImpl). It declares no inject method: the fragment reads its providers from
 * the component's appComponent.
 */
public interface ProfileComponent {
}
