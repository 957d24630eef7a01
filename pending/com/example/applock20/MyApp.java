package com.example.applock20;

import lazy.ViewModelLazy;

import intrinsics.Intrinsics;

import coroutines.BuildersKt;
import coroutines.DispatcherHolder;

import imageloader.ComponentEntry;
import imageloader.ComponentRegistry;
import imageloader.ComponentResult;
import imageloader.ImageLoaderProvider;

import dispatchers.CoroutineDispatcher;
import dispatchers.Dispatchers;

import android.app.Application;
import android.content.Context;

import logging.LogLevel;

import media.video.VideoTrackFactory;

import appcompat.AppCompatDelegate;
import appcompat.AppCompatDelegateImpl;

import components.AppComponentSupplier;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import managers.ComponentManager;

import collections.CollectionsKt;

import generated.GeneratedComponentManager;

import logger.LogContext;

import di.AppComponent;
import di.ComponentHolder;
import di.InitCoroutine;
import di.LifecycleCallbacks;

import app.seed.SeedProfilesCoroutine;
import app.seed.ProfileStore;

import prefs.AdsPreferences;

import arrays.ArraySet;
import arrays.ArraySetIterator;

/**
 * Application that builds the image loader and the dependency graph, then seeds profiles and runs
 * startup work off the main thread.
 */
public final class MyApp extends Application implements ImageLoaderProvider, GeneratedComponentManager {

    public final ComponentManager componentManager = new ComponentManager(new AppComponentSupplier(this));

    public final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks();

    public boolean initialized = false;

    public ProfileStore initializer;
    public AdsPreferences dataComponent;

    @Override
    public final ComponentResult createImageLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the application context rather than the passed context, so the loader does not keep
        // an activity alive.
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        ViewModelLazy builder = new ViewModelLazy(applicationContext);
        ArrayList interceptors = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList keyers = new ArrayList<>();
        ArrayList fetchers = new ArrayList<>();
        ArrayList decoders = new ArrayList<>();
        VideoTrackFactory videoTrackFactory = new VideoTrackFactory();
        decoders.add(new ComponentEntry(videoTrackFactory, 0));
        // The component lists are copied into read-only lists before they go into the registry, so
        // later changes to the builders do not reach it.
        List interceptorList = CollectionsKt.toList(interceptors);
        List mapperList = CollectionsKt.toList(mappers);
        List keyerList = CollectionsKt.toList(keyers);
        List fetcherList = CollectionsKt.toList(fetchers);
        List decoderList = CollectionsKt.toList(decoders);
        builder.registry = new ComponentRegistry(interceptorList, mapperList, keyerList, fetcherList, decoderList);
        LogLevel level = LogLevel.Debug;
        LogContext logContext = new LogContext();
        logContext.level = level;
        builder.logContext = logContext;
        return builder.build();
    }

    @Override
    public final void onCreate() {
        // Must run first: it calls super.onCreate and fills initializer, which is read on the next
        // line.
        initDependencies();
        ProfileStore profileStore = initializer;
        if (profileStore == null) {
            // Reaching this point means initDependencies did not set initializer; the throw
            // reports that field by name.
            Intrinsics.throwUninitializedPropertyAccessException("initializer");
            throw null;
        }
        CoroutineDispatcher dispatcher = DispatcherHolder.dispatcher;
        // Seeds profiles on the IO dispatcher so that database work stays off the main thread.
        BuildersKt.launch(BuildersKt.CoroutineScope(Dispatchers.IO), null, null, new SeedProfilesCoroutine(profileStore, null), 3);
        // Switch the default night mode and re-apply it to every live delegate
        if (AppCompatDelegate.defaultNightMode != 2) {
            AppCompatDelegate.defaultNightMode = 2;
            Object lock = AppCompatDelegate.delegatesLock;
            // Holds the delegates lock while walking the set, so delegates added or removed
            // meanwhile do not disturb the loop.
            synchronized (lock) {
                ArraySet delegates = AppCompatDelegate.activeDelegates;
                ArraySetIterator iterator = new ArraySetIterator(delegates);
                while (iterator.hasNext()) {
                    AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                    // The delegates are held by weak references, so ones already collected come
                    // back null and are skipped.
                    if (delegate != null) {
                        ((AppCompatDelegateImpl) delegate).applyDayNight(true, true);
                    }
                }
            }
        }
        // Registered before InitCoroutine starts, so activity callbacks are in place when the
        // startup work runs.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        BuildersKt.launch(BuildersKt.CoroutineScope(Dispatchers.IO), null, null, new InitCoroutine(this, null), 3);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Guarded by initialized so the providers are read only once; super.onCreate still runs on
     * every call.
     */
    public final void initDependencies() {
        if (!initialized) {
            initialized = true;
            // Fetching the component lazily builds the dependency graph through componentManager.
            AppComponent component = (AppComponent) (ComponentHolder) componentManager.generatedComponent();
            initializer = (ProfileStore) component.provideProfileStoreProvider.get();
            dataComponent = (AdsPreferences) component.adsPreferencesProvider.get();
        }
        super.onCreate();
    }
}
