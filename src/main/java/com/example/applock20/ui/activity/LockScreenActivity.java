/*
 * Lock-screen activity that hides the navigation bar and shows a lazily built binding, with Hilt
 * wiring for its view models. onCreate must start with initInjection, which runs the framework
 * onCreate and prepares the saved-state holder, before the window is changed and the content set.
 * onDestroy clears LockState's launched flag only when the activity is finishing for good, then
 * runs the framework onDestroy and clears the holder.
 */
package com.example.applock20.ui.activity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.startup.DifferFactory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.Lazy;

import kotlin.LazyKt;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.lifecycle.ViewModelProvider;

import app.media.SdkHelper;

import app.binding.SimpleBinding;

import app.lock.LockState;

import androidx.appcompat.app.AppCompatActivity;



import dagger.hilt.android.internal.managers.ActivityComponentManager;


import dagger.hilt.internal.GeneratedComponentManager;




import java.util.Map;


public final class LockScreenActivity extends AppCompatActivity implements GeneratedComponentManager  {
    public final Lazy bindingLazy;

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SavedStateHandleHolder viewModelHolder;

    public static final int DEFAULT_STATE = 0;
    public LockScreenActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 0));
        DifferFactory bindingFactory = new DifferFactory(this, 0);
        // The binding is built on its first getValue, which happens in onCreate.
        bindingLazy = LazyKt.lazy(bindingFactory);
    }


    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so Hilt-injected view models can be created.
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.initInjection(savedInstanceState);
        // Sets this activity as the lifecycle, view model store and saved-state owner of the decor
        // view before content is set.
        initializeViewTreeOwners();

        Window window = this.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // From API 30 the insets controller hides the navigation bar; older versions use
                // immersive-sticky flags, where a swipe shows the bar only briefly.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    WindowInsetsController controller = decorView.getWindowInsetsController();
                    if (controller != null) {
                        controller.hide(WindowInsets.Type.navigationBars());

                        SdkHelper.setSwipeToShowSystemBars(controller);
                    }
                } else {
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    );
                }
            }
        }

        setContentView(((SimpleBinding) bindingLazy.getValue()).root);
    }

    @Override
    public final void onDestroy() {
        // Example: a rotation keeps the flag set because the activity is recreated; pressing back
        // or calling finish clears it.
        if (!isChangingConfigurations() && isFinishing()) {
            LockState.lockScreenLaunched = false;
        }
        this.clearInjection();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // Double-checked locking on componentLock with a volatile field, so only one manager
            // is created.
            synchronized(this.componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }

        return componentManager;
    }

    public final void initInjection(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped unless the application is a Hilt component manager; viewModelHolder then stays
        // null, which clearInjection allows for.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
            viewModelHolder = holder;
            // An invalid holder is filled with the activity's default creation extras.
            if (holder.isInvalid()) {
                holder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public final void clearInjection() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.viewModelHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
