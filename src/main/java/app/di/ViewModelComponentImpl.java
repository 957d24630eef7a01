/*
 * View-model-scope component holding seven ProviderFactory instances of kind 1 with indexes 0 to
 * 6, each pointing back to this component so ProviderFactory can reach the singleton component.
 * None is wrapped in DoubleCheck, so every get() builds a new view model.
 */
package app.di;

public final class ViewModelComponentImpl extends ViewModelCBase {
    public final AppComponent singletonComponent;
    public final ProviderFactory firstViewModelProvider;
    public final ProviderFactory secondViewModelProvider;
    public final ProviderFactory thirdViewModelProvider;
    public final ProviderFactory fourthViewModelProvider;
    public final ProviderFactory fifthViewModelProvider;
    public final ProviderFactory sixthViewModelProvider;
    public final ProviderFactory seventhViewModelProvider;

    public ViewModelComponentImpl(AppComponent singletonComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        // Index 0 album details, 1 lock repository, 2 home, 3 lock, 4 vault, 5 themes, 6 intruder.
        firstViewModelProvider = new ProviderFactory(this, 0, 1);
        secondViewModelProvider = new ProviderFactory(this, 1, 1);
        thirdViewModelProvider = new ProviderFactory(this, 2, 1);
        fourthViewModelProvider = new ProviderFactory(this, 3, 1);
        fifthViewModelProvider = new ProviderFactory(this, 4, 1);
        sixthViewModelProvider = new ProviderFactory(this, 5, 1);
        seventhViewModelProvider = new ProviderFactory(this, 6, 1);
    }

}
