/*
 * Shows one image file, named by a navigation argument, in an image view and wires a single button
 * to a click action. Attaching the fragment builds a Hilt context wrapper once and injects
 * preferences, album storage and app-ops services from the app component once. After that,
 * getContext and the layout inflater hand out that wrapped context. setupViews needs the binding
 * inflated and the filePath argument present: it reads the path, loads the file into the image
 * view and sets the button's listener.
 */
package com.example.applock20.ui.fragments.features.vault;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.binding.ImageButtonRowBinding;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.startup.DifferFactory;

import app.vault.backup.ImageViewerInflater;
import app.vault.backup.ImageViewerArgs;
import vault.ImageViewerComponent;

import app.intruder.jobs.FragmentArgumentsProvider;

import utils.AlbumStorage;
import app.ui.ProfileConverters;

import app.image.ImageLoader;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import app.prefs.AppPreferences;
import app.prefs.AdsPreferences;

import androidx.navigation.NavArgsLazy;

import dagger.hilt.android.flags.FragmentGetContextFix;

import views.ViewUtils;

public final class ImageViewerFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created lazily under componentLock; volatile so that the unlocked first read in
     * generatedComponent sees a fully built manager from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once by initContextWrapper and then reused; onAttach(Activity) checks that a later
     * attach comes from the activity this wrapper already wraps.
     */
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set from the Hilt flag when the wrapper is built; when true, getContext keeps returning the
     * wrapper even while the base fragment reports no context.
     */
    public boolean contextReady;
    /**
     * Guards injectIfNeeded, so both onAttach overloads and any repeated attach inject only once
     * per instance.
     */
    public boolean injected = false;
    /**
     * The arguments are parsed from the fragment's arguments on the first getValue, which happens
     * in setupViews.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(ImageViewerArgs.class),
            new FragmentArgumentsProvider(this, 2)
    );

    public ImageViewerFragment() {
        super(ImageViewerInflater.INFLATER);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before any provider runs, so a second call that starts during
            // injection returns at once.
            injected = true;
            // The generated component is cast to the screen's component type and then to the
            // implementation to reach the shared app component; the provided values go into fields
            // this class inherits.
            AppComponent appComponent = ((AppComponentImpl) ((ImageViewerComponent) generatedComponent())).appComponent;
            appPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            albumStorage = (AlbumStorage) appComponent.albumStorageProvider.get();
            adsPreferences = (AdsPreferences) appComponent.adsPreferencesProvider.get();
            UsageStatsManager usageStatsManager = (UsageStatsManager) appComponent.usageStatsManagerProvider.get();
            appOpsManager = (AppOpsManager) appComponent.appOpsManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and contextReady false this returns null like a plain fragment;
        // otherwise the wrapper is created if needed and returned in place of the base context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build injected view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, meaning this instance was
        // kept across activities.
        ViewUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped around both the inflater and
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void setupViews() {
        AppCompatImageView imageView = ((ImageButtonRowBinding) getBinding()).imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "image");
        // Each call builds a File from the filePath argument and hands it to ImageLoader together
        // with the image view.
        File file = new File(((ImageViewerArgs) navArgsLazy.getValue()).filePath);
        ImageLoader.load(imageView, file);
        AppCompatImageButton imageButton = ((ImageButtonRowBinding) getBinding()).imageButton;
        Intrinsics.checkNotNullExpressionValue(imageButton, "imgBack");
        ProfileConverters.setClickListener(imageButton, new DifferFactory(this, 1));
    }

    @Override
    public final void onPostSetup() {}

    @Override
    public final void onAttach(Context context) {
        // Same path as the Activity overload but without the same-activity check; both end with
        // initContextWrapper and then injectIfNeeded.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // Uses super.getContext() to skip this class's own null logic; because of the outer
            // null test the wrapper is made only once per instance.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
