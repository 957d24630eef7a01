package app.di;

import install.ViewComponent;

/**
 * Holds only the app-wide component and declares no methods.
 */
public final class ViewComponentBuilder implements ViewComponent,
        n5.a_2 {

    public final AppComponent singletonComponent;

    public ViewComponentBuilder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

}
