/*
 * Marks LockScreenActivity injected the first time its context becomes available, and at that
 * point builds its component through generatedComponent() cast to StartupInitializer. The flag
 * lives on the activity, not on this listener, so every listener instance sees the same state.
 */
package com.example.applock20.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.StartupInitializer;

/**
 * Hilt's context-available listener of LockScreenActivity (generated code, written by hand): once
 * the activity has a context, its component is built and the activity injected, once (kind 0; the
 * activity reads its providers from the component itself, so the injector has no inject method).
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final LockScreenActivity activity;
    public final int kind;

    public ContextAvailableListener(LockScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        LockScreenActivity activity = this.activity;
        // Later dispatches find the flag already set and return, so the component is asked for
        // only once per activity.
        if (!activity.injected) {
            activity.injected = true;
            StartupInitializer injector = (StartupInitializer) activity.generatedComponent();
        }
    }
}
