package app.di;

import V3.n_2;

import startup.StartupComponent;
import startup.StartupInitializer;

public final class ViewModelComponent implements StartupComponent, StartupInitializer, k5.a_2,
        l5.g_2, n5.a_2 {

    public final ViewModelComponent component;
    public final AppComponent singletonComponent;
    public final ActivityComponent parentComponent;

    public ViewModelComponent(AppComponent singletonComponent, ActivityComponent parentComponent) {
        component = this;
        this.singletonComponent = singletonComponent;
        this.parentComponent = parentComponent;
    }

    /**
     * Builds seven keys, each mapped to true, and passes them along with a provider over the app
     * and activity components.
     */
    public final U0.a_2 a() {
        a.a_2.g(7, "expectedSize");
        G4.b_2 builder = new G4.b_2(7);
        // The keys follow the order of view model indices 0 to 6 built by ProviderFactory, which
        // is why the expected size is 7.
        String key = "T2.e";
        Boolean value = Boolean.TRUE;
        builder.g(key, value);
        builder.g("T2.m", value);
        builder.g("T2.o", value);
        builder.g("T2.p", value);
        builder.g("M2.a", value);
        builder.g("R2.r", value);
        builder.g("T2.s", value);
        n_2 keys = builder.c();
        o5.b_2 keyMap = new o5.b_2(keys);
        ActivityComponent activityComponent = parentComponent;
        AppComponent appComponent = singletonComponent;
        s4.c_2 provider = new s4.c_2(2, appComponent, activityComponent);
        return new U0.a_2(24, keyMap, provider);
    }
}
