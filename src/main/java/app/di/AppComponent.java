/*
 * Application-scope dependency container. Each singleton has a ProviderFactory of kind 0 whose
 * index selects what to build, wrapped in DoubleCheck so the first get() builds the object and
 * later calls return that same object. The alias fields point at the same provider objects, so
 * every name yields the same instance. The two static dao accessors read the database singleton
 * and take a dao from it, and the builder methods hand out child component builders bound to this
 * component.
 */
package app.di;

import com.example.applock20.data.db.RoomDb;

import app.data.db.Dao;
import app.data.db.AppDao;
import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;
import app.seed.ProfileStore;
import utils.AlbumStorage;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;

import com.google.gson.Gson;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AppComponent implements ComponentHolder, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {

    public final AppComponent component;
    public final ApplicationContextModule appModule;

    /**
     * ProviderFactory indexes: 0 profile store, 1 database, 2 app preferences, 3 ads preferences,
     * 4 album storage, 5 connectivity, 6 usage stats, 7 app ops, 8 camera, 9 Gson.
     */
    public final Provider<RoomDb> roomDbProvider;
    public final Provider<AppPreferences> appPreferencesProvider;
    public final Provider<ProfileStore> provideProfileStoreProvider;
    public final Provider<AdsPreferences> adsPreferencesProvider;
    public final Provider<ConnectivityManager> connectivityManagerProvider;
    public final Provider<AlbumStorage> albumStorageProvider;
    public final Provider<UsageStatsManager> usageStatsManagerProvider;
    public final Provider<AppOpsManager> appOpsManagerProvider;
    public final Provider<CameraManager> cameraManagerProvider;
    public final Provider<Gson> jsonStoreProvider;

    // The same providers under the other names callers read.
    public final Provider<AppPreferences> dbHelperProvider;
    public final Provider<ProfileStore> repositoryProvider;
    public final Provider<AdsPreferences> preferencesProvider;
    public final Provider<AdsPreferences> preferenceStoreProvider;
    public final Provider<AdsPreferences> appDataStoreProvider;
    public final Provider<AlbumStorage> networkMonitorProvider;
    public final Provider<AlbumStorage> appLockManagerProvider;
    public final Provider<AlbumStorage> appHelperProvider;
    public final Provider<Gson> gsonProvider;

    public AppComponent(ApplicationContextModule module) {
        component = this;
        appModule = module;

        // Providers are only wired here, not called. Factories read other providers, such as
        // dbHelperProvider, at get() time, so this order matters only if something calls get()
        // before the constructor returns.
        roomDbProvider = DoubleCheck.provider(new ProviderFactory(this, 1, 0));
        appPreferencesProvider = DoubleCheck.provider(new ProviderFactory(this, 2, 0));
        provideProfileStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 0, 0));
        adsPreferencesProvider = DoubleCheck.provider(new ProviderFactory(this, 3, 0));
        connectivityManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 5, 0));
        albumStorageProvider = DoubleCheck.provider(new ProviderFactory(this, 4, 0));
        usageStatsManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 6, 0));
        appOpsManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 7, 0));
        cameraManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 8, 0));
        jsonStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 9, 0));
        // Aliases reuse the same provider objects. For example, adsPreferencesProvider,
        // preferencesProvider, preferenceStoreProvider and appDataStoreProvider all return one
        // AdsPreferences instance.
        dbHelperProvider = appPreferencesProvider;
        repositoryProvider = provideProfileStoreProvider;
        preferencesProvider = adsPreferencesProvider;
        preferenceStoreProvider = adsPreferencesProvider;
        appDataStoreProvider = adsPreferencesProvider;
        networkMonitorProvider = albumStorageProvider;
        appLockManagerProvider = albumStorageProvider;
        appHelperProvider = albumStorageProvider;
        gsonProvider = jsonStoreProvider;
    }

    /**
     * Returns the database singleton's apps-info dao. checkNotNullFromProvides throws
     * NullPointerException if that dao is null.
     */
    public static Dao getAppDao(AppComponent appComponent) {
        RoomDb db = (RoomDb) appComponent.roomDbProvider.get();
        Intrinsics.checkNotNullParameter(db, "database");
        Dao dao = db.getAppsInfoDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Gets the database from its provider on every call and returns its profile dao.
     */
    public static AppDao getProfileDao(AppComponent appComponent) {
        RoomDb db = (RoomDb) appComponent.roomDbProvider.get();
        Intrinsics.checkNotNullParameter(db, "database");
        return Preconditions.checkNotNullFromProvides(db.getProfileDao());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Empty set: nothing asks to disable the fragment context fix.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Every call makes a new builder bound to this component; nothing is cached.
        return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(this);
    }
}
