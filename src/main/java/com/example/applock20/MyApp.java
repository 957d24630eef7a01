/*
 * Application entry point that creates the Hilt application component, injects a ProfileStore and
 * AdsPreferences into itself, and then starts background work. onCreate first runs
 * initDependencies, which also calls the framework onCreate, and only then reads the injected
 * ProfileStore to launch the profile-seeding coroutine on the IO dispatcher. It then sets the
 * default night mode, registers the activity tracker and launches InitCoroutine with this
 * application. The same class supplies Coil's singleton ImageLoader, built with a video-frame
 * decoder and a debug logger.
 */
package com.example.applock20;

import coil3.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import coil3.ComponentRegistry;
import coil3.SingletonImageLoader;
import coil3.decode.Decoder;
import coil3.intercept.Interceptor;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.app.Application;
import android.content.Context;

import coil3.util.Logger;

import coil3.video.VideoFrameDecoder;

import androidx.appcompat.app.AppCompatDelegate;

import app.di.AppComponentSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import kotlin.collections.CollectionsKt;

import dagger.hilt.internal.GeneratedComponentManager;

import coil3.util.DebugLogger;

import app.di.AppComponent;
import app.di.ComponentHolder;
import app.di.InitCoroutine;
import app.di.ActivityLifecycleTracker;
import app.di.SeedProfilesTask;

import app.seed.SeedProfilesCoroutine;
import app.seed.ProfileStore;

import app.prefs.AdsPreferences;


public final class MyApp extends Application implements SingletonImageLoader.Factory, GeneratedComponentManager {

    /**
     * Built with a supplier bound to this application; generatedComponent and initDependencies
     * both read the component through it.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new AppComponentSupplier(this));

    public final ActivityLifecycleTracker lifecycleCallbacks = new ActivityLifecycleTracker();

    /**
     * Guards initDependencies so the two providers are read only once.
     */
    public boolean initialized = false;

    /**
     * Set by initDependencies; onCreate throws if it is still null when read.
     */
    public ProfileStore initializer;
    public AdsPreferences dataComponent;

    @Override
    public final ImageLoader newImageLoader(Context context) {
        // Coil calls this to build its singleton loader; the passed context is only null-checked,
        // and the loader is built on the application context.
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        ImageLoader.Builder builder = new ImageLoader.Builder(applicationContext);
        ArrayList interceptors = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList keyers = new ArrayList<>();
        ArrayList fetchers = new ArrayList<>();
        ArrayList decoders = new ArrayList<>();
        VideoFrameDecoder.Factory videoTrackFactory = new VideoFrameDecoder.Factory();
        decoders.add(videoTrackFactory);
        // The interceptor, mapper, keyer and fetcher lists stay empty, and only interceptors and
        // decoders are copied into the registry, so the registry ends up with the single
        // VideoFrameDecoder factory.
        List interceptorList = CollectionsKt.toList(interceptors);
        List mapperList = CollectionsKt.toList(mappers);
        List keyerList = CollectionsKt.toList(keyers);
        List fetcherList = CollectionsKt.toList(fetchers);
        List decoderList = CollectionsKt.toList(decoders);
        ComponentRegistry.Builder registry = new ComponentRegistry.Builder();
        for (Object interceptor : interceptorList) {
            registry.add((Interceptor) interceptor);
        }
        for (Object decoder : decoderList) {
            registry.add((Decoder.Factory) decoder);
        }
        builder.components(registry.build());
        Logger.Level level = Logger.Level.Debug;
        DebugLogger logContext = new DebugLogger(level);
        // Debug-level logging is set on the builder, so it applies to requests made through this
        // loader.
        builder.logger(logContext);
        return builder.build();
    }

    @Override
    public final void onCreate() {
        // Must run first: it fills initializer and calls super.onCreate.
        initDependencies();
        ProfileStore profileStore = initializer;
        if (profileStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("initializer");
            throw null;
        }
        // A new CoroutineScope is made for this launch and not kept, so nothing here can cancel
        // the seeding job; it is scheduled immediately and runs off the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeedProfilesTask(new SeedProfilesCoroutine(profileStore)));
        // Switch the default night mode and re-apply it to every live delegate
        if (AppCompatDelegate.getDefaultNightMode() != 2) {
            AppCompatDelegate.setDefaultNightMode(2);
        }
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // Launched only after the lifecycle callbacks are registered; InitCoroutine receives this
        // application.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCoroutine(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Only the first call resolves the two providers, while super.onCreate runs on every call.
     */
    public final void initDependencies() {
        if (!initialized) {
            initialized = true;
            AppComponent component = (AppComponent) (ComponentHolder) componentManager.generatedComponent();
            initializer = (ProfileStore) component.provideProfileStoreProvider.get();
            dataComponent = (AdsPreferences) component.adsPreferencesProvider.get();
        }
        super.onCreate();
    }
}
