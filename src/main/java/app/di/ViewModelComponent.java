/*
 * Activity-level component that owns the view model wiring. It lists the seven view models that
 * can be built as a class-key map and pairs that map with a ViewModelCBuilder to make Hilt's
 * internal view model factory. It also hands out builders for fragment and view model components;
 * each call makes a new builder bound to the same singleton and activity components.
 */
package app.di;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class ViewModelComponent implements StartupComponent, StartupInitializer, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.components.ActivityComponent, GeneratedComponent {

    public final ViewModelComponent component;
    public final AppComponent singletonComponent;
    public final ActivityComponent parentComponent;

    public ViewModelComponent(AppComponent singletonComponent, ActivityComponent parentComponent) {
        component = this;
        this.singletonComponent = singletonComponent;
        this.parentComponent = parentComponent;
    }

    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each value is TRUE. The names follow the same order as ProviderFactory's view model
        // indexes 0 to 6, from AlbumDetailsViewModel to IntruderViewModel.
        MapBuilder builder = MapBuilder.newMapBuilder(7);
        String key = "app.lock.viewmodel.AlbumDetailsViewModel";
        Boolean value = Boolean.TRUE;
        builder.put(key, value);
        builder.put("app.lock.viewmodel.LockRepository", value);
        builder.put("app.lock.viewmodel.HomeViewModel", value);
        builder.put("app.lock.viewmodel.LockViewModel", value);
        builder.put("app.vault.viewmodel.VaultViewModel", value);
        builder.put("app.theme.ThemesViewModel", value);
        builder.put("app.lock.viewmodel.IntruderViewModel", value);
        Map keys = builder.build();
        // Wraps the name-keyed map so it can serve as the class-keyed map Hilt expects.
        Map keyMap = LazyClassKeyMap.of(keys);
        ActivityComponent activityComponent = parentComponent;
        AppComponent appComponent = singletonComponent;
        // A new ViewModelCBuilder for each factory, bound to this component's parent and to the
        // singleton component.
        ViewModelCBuilder provider = new ViewModelCBuilder(appComponent, activityComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keyMap, provider);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes this component as the parent of the fragment component builder.
        return new FragmentCBuilder(singletonComponent, component);
    }

    /** The same keys as getHiltInternalFactoryFactory() passes on. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(7);
        builder.put("app.lock.viewmodel.AlbumDetailsViewModel", Boolean.TRUE);
        builder.put("app.lock.viewmodel.LockRepository", Boolean.TRUE);
        builder.put("app.lock.viewmodel.HomeViewModel", Boolean.TRUE);
        builder.put("app.lock.viewmodel.LockViewModel", Boolean.TRUE);
        builder.put("app.vault.viewmodel.VaultViewModel", Boolean.TRUE);
        builder.put("app.theme.ThemesViewModel", Boolean.TRUE);
        builder.put("app.lock.viewmodel.IntruderViewModel", Boolean.TRUE);
        return LazyClassKeyMap.of(builder.build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder(singletonComponent, parentComponent);
    }
}
