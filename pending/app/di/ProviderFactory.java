package app.di;

import R2.r_2;

import T2.o_2;
import T2.p_2;

import W4.t_2;
import W4.w_2;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;

import androidx.lifecycle.i0_2;

import apps.AppListRepository;

import com.example.applock20.data.db.RoomDb;

import database.AppStore;
import app.data.db.Dao;

import j1.s_2;

import network.NetworkMonitor;

import app.prefs.AppPreferences;
import prefs.Preferences;

import app.seed.ProfileStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Builds one object per get call. index selects what to build, and kind selects the type the
 * component field is cast to.
 */
public final class ProviderFactory implements o5.c_2 {
    public final int kind;
    public final n5.a_2 component;
    public final int index;

    public ProviderFactory(n5.a_2 component, int index, int kind) {
        this.kind = kind;
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object get() {
        int index = this.index;
        n5.a_2 component = this.component;
        // kind 0 builds singletons, any other kind builds view models
        switch (kind) {
            case 0:
                {
                    AppComponent appComponent = (AppComponent) component;
                    Object instance;
                    // Every get here constructs a new object; AppComponent wraps these factories
                    // with o5.a_2.a.
                    switch (index) {
                        case 0:
                            {
                                // Needs the database and the AppPreferences from dbHelperProvider,
                                // which is index 2.
                                Dao dao = AppComponent.getAppDao(appComponent);
                                AppPreferences preferences = (AppPreferences) appComponent.dbHelperProvider.get();
                                instance = new ProfileStore(dao, preferences);
                                break;
                            }
                        case 1:
                            {
                                Context context = appComponent.appModule.a;
                                B.e_2.l(context);
                                // "app_database" is the database file name; changing it points at
                                // a different database file.
                                s_2 builder = j1.g_2.a(context, RoomDb.class, "app_database");
                                builder.l = false;
                                builder.m = true;
                                instance = (RoomDb) builder.b();
                                break;
                            }
                        case 2:
                            {
                                Context context = appComponent.appModule.a;
                                B.e_2.l(context);
                                instance = new AppPreferences(context);
                                break;
                            }
                        case 3:
                            {
                                Context context = appComponent.appModule.a;
                                B.e_2.l(context);
                                instance = new Preferences(context);
                                break;
                            }
                        case 4:
                            {
                                ConnectivityManager manager =
                                        (ConnectivityManager) appComponent.connectivityManagerProvider.get();
                                instance = new NetworkMonitor(manager);
                                break;
                            }
                        case 5:
                            {
                                Context context = appComponent.appModule.a;
                                B.e_2.l(context);
                                // getSystemService may return null when the service is
                                // unavailable. The result goes through E5.i.b before the cast.
                                Object systemService = h0.h_2.getSystemService(context, ConnectivityManager.class);
                                E5.i.b(systemService);
                                instance = (ConnectivityManager) systemService;
                                break;
                            }
                        case 6:
                            {
                                Context context = appComponent.appModule.a;
                                B.e_2.l(context);
                                Object systemService = h0.h_2.getSystemService(context, UsageStatsManager.class);
                                E5.i.b(systemService);
                                instance = (UsageStatsManager) systemService;
                                break;
                            }
                        case 7:
                            {
                                Context context = appComponent.appModule.a;
                                B.e_2.l(context);
                                Object systemService = h0.h_2.getSystemService(context, AppOpsManager.class);
                                E5.i.b(systemService);
                                instance = (AppOpsManager) systemService;
                                break;
                            }
                        case 8:
                            {
                                Context context = appComponent.appModule.a;
                                B.e_2.l(context);
                                Object systemService = h0.h_2.getSystemService(context, CameraManager.class);
                                E5.i.b(systemService);
                                instance = (CameraManager) systemService;
                                break;
                            }
                        case 9:
                            {
                                Y4.g_2 excluder = Y4.g_2.U;
                                W4.a_2 namingStrategy = W4.h_2.IDENTITY;
                                HashMap typeMap = new HashMap<>();
                                ArrayList firstFactories = new ArrayList<>();
                                ArrayList secondFactories = new ArrayList<>();
                                W4.s_2 toNumber = w_2.DOUBLE;
                                t_2 numberToNumber = w_2.LAZILY_PARSED_NUMBER;
                                LinkedList filters = new LinkedList<>();
                                // Both factory lists start empty, so capacity is 0 + 0 + 3 = 3 and
                                // allFactories stays empty.
                                int size = firstFactories.size();
                                int capacity = secondFactories.size() + size + 3;
                                ArrayList allFactories = new ArrayList<>(capacity);
                                allFactories.addAll(firstFactories);
                                // Each list is reversed, so later entries come first.
                                Collections.reverse(allFactories);
                                ArrayList reversedSecond = new ArrayList<>(secondFactories);
                                Collections.reverse(reversedSecond);
                                allFactories.addAll(reversedSecond);
                                boolean sqlTypesSupported = c5.b_2.a;
                                // The instance receives copies, so changes to the local lists
                                // afterwards cannot reach it.
                                HashMap typeMapCopy = new HashMap<>(typeMap);
                                ArrayList firstCopy = new ArrayList<>(firstFactories);
                                ArrayList secondCopy = new ArrayList<>(secondFactories);
                                ArrayList filtersCopy = new ArrayList<>(filters);
                                instance = new W4.l_2(excluder, namingStrategy, typeMapCopy, true, true, true, true, 1,
                                        firstCopy, secondCopy, allFactories, toNumber, numberToNumber, filtersCopy);
                                break;
                            }
                        default:
                            // An unknown index fails with an AssertionError carrying the index.
                            throw new AssertionError(index);
                    }
                    return instance;
                }
            default:
                {
                    // Any kind other than 0 is treated as a view model request, so component must
                    // be a ViewModelComponentImpl.
                    ViewModelComponentImpl viewModelComponent = (ViewModelComponentImpl) component;
                    i0_2 viewModel;
                    switch (index) {
                        case 0:
                            {
                                Context context = viewModelComponent.singletonComponent.appModule.a;
                                B.e_2.l(context);
                                A2.f_2 module = new A2.f_2(context);
                                viewModel = new T2.e_2(module);
                                break;
                            }
                        case 1:
                            {
                                AppComponent appComponent = viewModelComponent.singletonComponent;
                                Application application = M1.f_2.r(appComponent.appModule.a);
                                B.e_2.l(application);
                                RoomDb db = (RoomDb) appComponent.roomDbProvider.get();
                                E5.i.e(db, "database");
                                AppStore source = db.getAppStore();
                                B.e_2.l(source);
                                // A new AppStore wraps the one from the database and adds the
                                // application, a formatter and a package list.
                                AppStore store = new AppStore();
                                store.application = application;
                                store.source = source;
                                Locale locale = Locale.getDefault();
                                // Uses a 12-hour clock with an am/pm marker. The default locale is
                                // read once here, so later locale changes do not reach this
                                // formatter.
                                store.dateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", locale);
                                store.packageNames = r5.j.j0(new String[]{"com.android.settings", "com.android.vending",
                                        "com.whatsapp", "com.instagram.android", "com.twitter.android",
                                        "com.facebook.katana", "com.snapchat.android", "com.sec.android.gallery3d",
                                        "com.miui.gallery", "com.google.android.apps.photos", "com.oneplus.gallery",
                                        "com.coloros.gallery3d"});
                                Dao dao = AppComponent.getAppDao(viewModelComponent.singletonComponent);
                                AppListRepository repository = new AppListRepository(dao);
                                viewModel = new T2.m_2(store, repository);
                                break;
                            }
                        case 2:
                            {
                                Context context = viewModelComponent.singletonComponent.appModule.a;
                                B.e_2.l(context);
                                // Indices 2 and 6 each build their own A2.j, so the two view
                                // models share no helper.
                                A2.j helper = new A2.j(context, (byte) 0);
                                viewModel = new o_2(helper);
                                break;
                            }
                        case 3:
                            viewModel = new p_2();
                            break;
                        case 4:
                            viewModel = new M2.a_2();
                            break;
                        case 5:
                            {
                                B.e_2.l(viewModelComponent.singletonComponent.appModule.a);
                                C4.f_2 dependency = new C4.f_2(1);
                                viewModel = new r_2(dependency);
                                break;
                            }
                        case 6:
                            {
                                Context context = viewModelComponent.singletonComponent.appModule.a;
                                B.e_2.l(context);
                                A2.j helper = new A2.j(context, (byte) 0);
                                viewModel = new T2.s_2(helper);
                                break;
                            }
                        default:
                            // An unknown index fails with an AssertionError carrying the index.
                            throw new AssertionError(index);
                    }
                    return viewModel;
                }
        }
    }
}
