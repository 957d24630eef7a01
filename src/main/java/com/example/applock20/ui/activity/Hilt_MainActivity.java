/*
 * Lazily creates one ActivityComponentManager per activity and uses it to fill MainActivity's
 * preference, storage and ads fields from the singleton component; it also gives view models
 * Hilt's factory. Injection runs from a context-available listener registered in the constructor,
 * so it happens during super.onCreate, before MainActivity's own onCreate code reads those fields.
 * The saved-state holder is taken from the manager after super.onCreate and is cleared in
 * onDestroy.
 */
package com.example.applock20.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's generated base of MainActivity (written by hand: this build runs no annotation
 * processor). It owns the activity component, injects MainActivity's fields from the singleton
 * component once the context is available, and gives view models Hilt's factory.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_MainActivity() {
        super();
        // Registered here, before any lifecycle call, so the listener is already in place when
        // ComponentActivity dispatches context availability from onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // The manager has a holder to give only when the application is a
        // GeneratedComponentManager; otherwise the field stays null and onDestroy skips clearing
        // it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: once the field is set, the volatile read skips the lock, and the
        // second check inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // The flag makes repeated context-available dispatches harmless; the cast assumes that
        // only MainActivity extends this base.
        if (!injected) {
            injected = true;
            MainActivity activity = (MainActivity) this;
            AppComponent singletonComponent = ((ViewModelComponent) generatedComponent()).singletonComponent;
            activity.appPreferences = singletonComponent.appPreferencesProvider.get();
            activity.connectivityObserver = singletonComponent.albumStorageProvider.get();
            activity.adsPreferences = singletonComponent.adsPreferencesProvider.get();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
