/*
 * Builds objects for the dependency components from two ints. kind 0 makes application singletons
 * for an AppComponent, any other kind makes view models for a ViewModelComponentImpl, and index
 * picks the object within that kind. It keeps no state and builds a new object on every get();
 * AppComponent wraps its kind-0 factories in DoubleCheck so each singleton is built once, while
 * view model factories are used unwrapped. Dependencies are fetched from the owning component's
 * providers or from the application context module at get() time.
 */
package app.di;

import app.theme.ThemesViewModel;

import app.lock.viewmodel.HomeViewModel;
import app.lock.viewmodel.LockViewModel;

import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;

import app.lock.viewmodel.AppListRepository;

import com.example.applock20.data.db.RoomDb;

import app.lock.viewmodel.AppStore;
import app.data.db.Dao;

import androidx.room.RoomDatabase;

import utils.AlbumStorage;

import app.prefs.AppPreferences;
import app.prefs.AdsPreferences;

import app.seed.ProfileStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;

import androidx.core.content.ContextCompat;
import androidx.room.Room;

import app.data.db.AppDao;
import app.lock.viewmodel.AlbumDetailsViewModel;
import app.lock.viewmodel.IntruderViewModel;
import app.lock.viewmodel.LockRepository;
import app.media.AppDatabaseHelper;
import app.media.StorageAccess;
import app.media.ThemesRepository;
import app.vault.viewmodel.VaultViewModel;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderFactory implements Provider {
    /**
     * 0 for singleton objects, anything else for view models; decides how component is cast in
     * get().
     */
    public final int kind;
    /**
     * Cast to AppComponent or to ViewModelComponentImpl according to kind, so a mismatched pair
     * fails with ClassCastException on the first get().
     */
    public final GeneratedComponent component;
    /**
     * Selects the object within the kind. An index outside 0 to 9 for singletons, or 0 to 6 for
     * view models, throws AssertionError carrying the index.
     */
    public final int index;

    public ProviderFactory(GeneratedComponent component, int index, int kind) {
        this.kind = kind;
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object get() {
        int index = this.index;
        GeneratedComponent component = this.component;
        // kind 0 builds singletons, any other kind builds view models
        switch (kind) {
            case 0:
                {
                    AppComponent appComponent = (AppComponent) component;
                    Object instance;
                    switch (index) {
                        case 0:
                            {
                                // The profile store combines the database's profile dao with the
                                // app preferences. Both come from singleton providers, so building
                                // the store also builds the database if it does not exist yet.
                                AppDao dao = AppComponent.getProfileDao(appComponent);
                                AppPreferences preferences = (AppPreferences) appComponent.dbHelperProvider.get();
                                instance = new ProfileStore(dao, preferences);
                                break;
                            }
                        case 1:
                            {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                                Preconditions.checkNotNullFromProvides(context);
                                // Opens one Room database named app_database. With
                                // fallbackToDestructiveMigration, Room drops and recreates the
                                // tables when it has no migration path between schema versions,
                                // and the stored data is lost.
                                RoomDatabase.Builder builder = Room.databaseBuilder(context, RoomDb.class, "app_database");
                                builder.fallbackToDestructiveMigration();
                                instance = (RoomDb) builder.build();
                                break;
                            }
                        case 2:
                            {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                                Preconditions.checkNotNullFromProvides(context);
                                instance = new AppPreferences(context);
                                break;
                            }
                        case 3:
                            {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                                Preconditions.checkNotNullFromProvides(context);
                                instance = new AdsPreferences(context);
                                break;
                            }
                        case 4:
                            {
                                // Album storage takes the connectivity singleton (index 5) through
                                // its provider, so both share one manager.
                                ConnectivityManager manager =
                                        (ConnectivityManager) appComponent.connectivityManagerProvider.get();
                                instance = new AlbumStorage(manager);
                                break;
                            }
                        case 5:
                            {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                                Preconditions.checkNotNullFromProvides(context);
                                // getSystemService returns null when the service is unavailable;
                                // Kotlin's checkNotNull then throws NullPointerException instead
                                // of storing null. The usage stats, app ops and camera cases below
                                // follow the same pattern.
                                Object systemService = ContextCompat.getSystemService(context, ConnectivityManager.class);
                                Intrinsics.checkNotNull(systemService);
                                instance = (ConnectivityManager) systemService;
                                break;
                            }
                        case 6:
                            {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                                Preconditions.checkNotNullFromProvides(context);
                                Object systemService = ContextCompat.getSystemService(context, UsageStatsManager.class);
                                Intrinsics.checkNotNull(systemService);
                                instance = (UsageStatsManager) systemService;
                                break;
                            }
                        case 7:
                            {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                                Preconditions.checkNotNullFromProvides(context);
                                Object systemService = ContextCompat.getSystemService(context, AppOpsManager.class);
                                Intrinsics.checkNotNull(systemService);
                                instance = (AppOpsManager) systemService;
                                break;
                            }
                        case 8:
                            {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                                Preconditions.checkNotNullFromProvides(context);
                                Object systemService = ContextCompat.getSystemService(context, CameraManager.class);
                                Intrinsics.checkNotNull(systemService);
                                instance = (CameraManager) systemService;
                                break;
                            }
                        case 9:
                            {
                                Excluder excluder = Excluder.DEFAULT;
                                FieldNamingStrategy namingStrategy = FieldNamingPolicy.IDENTITY;
                                HashMap typeMap = new HashMap<>();
                                ArrayList firstFactories = new ArrayList<>();
                                ArrayList secondFactories = new ArrayList<>();
                                ToNumberStrategy toNumber = ToNumberPolicy.DOUBLE;
                                ToNumberStrategy numberToNumber = ToNumberPolicy.LAZILY_PARSED_NUMBER;
                                LinkedList filters = new LinkedList<>();
                                int size = firstFactories.size();
                                int capacity = secondFactories.size() + size + 3;
                                ArrayList allFactories = new ArrayList<>(capacity);
                                allFactories.addAll(firstFactories);
                                Collections.reverse(allFactories);
                                ArrayList reversedSecond = new ArrayList<>(secondFactories);
                                Collections.reverse(reversedSecond);
                                allFactories.addAll(reversedSecond);
                                boolean sqlTypesSupported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
                                HashMap typeMapCopy = new HashMap<>(typeMap);
                                ArrayList firstCopy = new ArrayList<>(firstFactories);
                                ArrayList secondCopy = new ArrayList<>(secondFactories);
                                ArrayList filtersCopy = new ArrayList<>(filters);
                                // Gson keeps field names unchanged, reads numbers inside untyped
                                // Object values as Double, and keeps numbers requested as Number
                                // as lazily parsed values.
                                instance = new GsonBuilder().setFieldNamingStrategy(namingStrategy).setObjectToNumberStrategy(toNumber)
                                        .setNumberToNumberStrategy(numberToNumber).create();
                                break;
                            }
                        default:
                            throw new AssertionError(index);
                    }
                    return instance;
                }
            default:
                {
                    // View models are built fresh on every call. The singleton component is
                    // reached through the view model component for context and database access.
                    ViewModelComponentImpl viewModelComponent = (ViewModelComponentImpl) component;
                    ViewModel viewModel;
                    switch (index) {
                        case 0:
                            {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.appModule);
                                Preconditions.checkNotNullFromProvides(context);
                                // Album details reads through a storage helper created from the
                                // application context.
                                StorageAccess module = new StorageAccess(context);
                                viewModel = new AlbumDetailsViewModel(module);
                                break;
                            }
                        case 1:
                            {
                                AppComponent appComponent = viewModelComponent.singletonComponent;
                                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule);
                                Preconditions.checkNotNullFromProvides(application);
                                // The database singleton supplies the profile dao for the store;
                                // the same database is fetched again below for the apps-info dao.
                                RoomDb db = (RoomDb) appComponent.roomDbProvider.get();
                                Intrinsics.checkNotNullParameter(db, "database");
                                AppDao source = db.getProfileDao();
                                Preconditions.checkNotNullFromProvides(source);
                                AppStore store = new AppStore();
                                store.application = application;
                                store.source = source;
                                Locale locale = Locale.getDefault();
                                // Dates are formatted as a two-digit day, short month name,
                                // four-digit year, then 12-hour time with an AM/PM marker, using
                                // the device locale at the moment of creation.
                                store.dateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", locale);
                                // A fixed list of twelve package names kept on the store.
                                store.packageNames = CollectionsKt.listOf(new String[]{"com.android.settings", "com.android.vending",
                                        "com.whatsapp", "com.instagram.android", "com.twitter.android",
                                        "com.facebook.katana", "com.snapchat.android", "com.sec.android.gallery3d",
                                        "com.miui.gallery", "com.google.android.apps.photos", "com.oneplus.gallery",
                                        "com.coloros.gallery3d"});
                                Dao dao = AppComponent.getAppDao(viewModelComponent.singletonComponent);
                                AppListRepository repository = new AppListRepository(dao);
                                // The lock repository view model takes the filled store and an app
                                // list repository built over the apps-info dao.
                                viewModel = new LockRepository(store, repository);
                                break;
                            }
                        case 2:
                            {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.appModule);
                                Preconditions.checkNotNullFromProvides(context);
                                // The home and intruder view models each get their own new
                                // database helper, not a shared one.
                                AppDatabaseHelper helper = new AppDatabaseHelper(context);
                                viewModel = new HomeViewModel(helper);
                                break;
                            }
                        case 3:
                            // The lock and vault view models take no dependencies.
                            viewModel = new LockViewModel();
                            break;
                        case 4:
                            viewModel = new VaultViewModel();
                            break;
                        case 5:
                            {
                                // The context is still checked for null, even though the themes
                                // repository is built without it.
                                Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.appModule));
                                ThemesRepository dependency = new ThemesRepository();
                                viewModel = new ThemesViewModel(dependency);
                                break;
                            }
                        case 6:
                            {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.appModule);
                                Preconditions.checkNotNullFromProvides(context);
                                AppDatabaseHelper helper = new AppDatabaseHelper(context);
                                viewModel = new IntruderViewModel(helper);
                                break;
                            }
                        default:
                            throw new AssertionError(index);
                    }
                    return viewModel;
                }
        }
    }
}
