package app.di;

public final class ActivityComponent
        implements l5.a_2, l5.e_2, n5.a_2 {
    public final ActivityComponent component;
    public final AppComponent singletonComponent;
    public final o5.c_2 provider;

    public ActivityComponent(AppComponent singletonComponent) {
        component = this;
        this.singletonComponent = singletonComponent;
        // The provider is built from DefaultProvider, which returns a new object on every get.
        provider = o5.a_2.a(new DefaultProvider());
    }

}
