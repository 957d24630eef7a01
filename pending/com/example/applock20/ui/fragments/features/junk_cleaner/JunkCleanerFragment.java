package com.example.applock20.ui.fragments.features.junk_cleaner;

import B.ViewModelFactories;

import E2.BaseFragment;

import F.ContextUtils;

import H2.CollectJunkPathsContinuation;
import H2.JunkCleanerBindingInflater;
import H2.JunkCleanerComponentHolder;

import P5.Coroutines;

import W4.JsonStore;

import android.app.Activity;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.c0_2;

import g6.ViewUtils;

import java.io.File;
import java.util.ArrayList;

import l5.ComponentManager;
import l5.ComponentContextWrapper;

import n5.GeneratedComponentManager;

import t2.AppComponent;
import t2.AppComponentImpl;

/**
 * Fragment that starts collecting junk paths when its views are set up; uses the same lazy
 * component and context wrapper setup as the other feature fragments.
 */
public final class JunkCleanerFragment extends BaseFragment implements GeneratedComponentManager {
    public ComponentContextWrapper hiltContext;
    public boolean contextInjected;
    public boolean fieldInjected = false;
    public volatile ComponentManager componentManager;
    public JsonStore cleanerService;
    public final Object componentLock = new Object();

    /**
     * Builds the wrapper once; contextInjected is true only when the base context is already a
     * Hilt context.
     */
    public final void ensureContextWrapper() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            boolean contextHilt = true;
            this.hiltContext = new ComponentContextWrapper(context, this);
            if (!ContextUtils.isHiltContext(super.getContext())) {
                contextHilt = false;
            }
            this.contextInjected = contextHilt;
        }
    }

    // Adds empty directories below file to the list; a directory emptied only by its subdirectories counts too.
    public static void collectEmptyDirs(File file, ArrayList<File> arrayList) {
        try {
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return;
            }
            if (listFiles.length == 0) {
                arrayList.add(file);
                return;
            }
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    collectEmptyDirs(file2, arrayList);
                }
            }
            File[] listFiles2 = file.listFiles();
            if (listFiles2 != null && listFiles2.length == 0) {
                arrayList.add(file);
            }
        } catch (SecurityException e) {
            file.getAbsolutePath();
        }
    }

    @Override
    public void onUiReady() {
    }

    @Override
    public void setupViews() {
        // Launched in the fragment's own lifecycle scope, not the view's, so it outlives a view
        // recreation.
        Coroutines.launch(c0_2.f(this), null, null, new CollectJunkPathsContinuation(this, null), 3);
    }

    public JunkCleanerFragment() {
        super(JunkCleanerBindingInflater.INSTANCE);
    }

    /**
     * Guarded by fieldInjected so the double onAttach path injects only once.
     */
    public final void inject() {
        if (!this.fieldInjected) {
            this.fieldInjected = true;
            AppComponent component = ((AppComponentImpl) ((JunkCleanerComponentHolder) generatedComponent())).appComponent;

            appPreferences = component.appPreferencesProvider.get();
            albumStorage = component.albumStorageProvider.get();
            adsPreferences = component.adsPreferencesProvider.get();
            UsageStatsManager usageStatsManager = component.usageStatsManagerProvider.get();
            appOpsManager = component.appOpsManagerProvider.get();
            cleanerService = component.jsonStoreProvider.get();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking on a volatile field keeps a single ComponentManager per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the base context is a Hilt context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.hiltContext;
        // Reattaching to a different activity fails here because the cached wrapper still holds
        // the old one.
        ViewUtils.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
