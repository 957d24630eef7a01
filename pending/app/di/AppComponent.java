package app.di;

import com.example.applock20.data.db.RoomDb;

import app.data.db.Dao;

public final class AppComponent implements CaptureRequestListener, i5.a_2, l5.c_2, l5.h_2, n5.a_2 {

    public final AppComponent component;
    public final A2.f_2 appModule;

    public final o5.c_2 roomDbProvider;
    public final o5.c_2 dbHelperProvider;
    public final o5.c_2 repositoryProvider;
    public final o5.c_2 preferencesProvider;
    public final o5.c_2 connectivityManagerProvider;
    public final o5.c_2 networkMonitorProvider;
    public final o5.c_2 usageStatsManagerProvider;
    public final o5.c_2 appOpsManagerProvider;
    public final o5.c_2 cameraManagerProvider;
    public final o5.c_2 gsonProvider;

    /**
     * Each provider wraps a ProviderFactory of kind 0, and the index picks what it builds. Each
     * index must stay paired with its field, because the order of fields differs from the order of
     * indices.
     */
    public AppComponent(A2.f_2 module) {
        component = this;
        appModule = module;

        roomDbProvider = o5.a_2.a(new ProviderFactory(this, 1, 0));
        dbHelperProvider = o5.a_2.a(new ProviderFactory(this, 2, 0));
        repositoryProvider = o5.a_2.a(new ProviderFactory(this, 0, 0));
        preferencesProvider = o5.a_2.a(new ProviderFactory(this, 3, 0));
        // Assigned before networkMonitorProvider, because that factory (index 4) reads this field.
        connectivityManagerProvider = o5.a_2.a(new ProviderFactory(this, 5, 0));
        networkMonitorProvider = o5.a_2.a(new ProviderFactory(this, 4, 0));
        usageStatsManagerProvider = o5.a_2.a(new ProviderFactory(this, 6, 0));
        appOpsManagerProvider = o5.a_2.a(new ProviderFactory(this, 7, 0));
        cameraManagerProvider = o5.a_2.a(new ProviderFactory(this, 8, 0));
        gsonProvider = o5.a_2.a(new ProviderFactory(this, 9, 0));
    }

    /**
     * Gets the database from its provider on every call and returns its apps dao.
     */
    public static Dao getAppDao(AppComponent appComponent) {
        RoomDb db = (RoomDb) appComponent.roomDbProvider.get();
        E5.i.e(db, "database");
        Dao dao = db.getAppsInfoDao();
        B.e_2.l(dao);
        return dao;
    }
}
