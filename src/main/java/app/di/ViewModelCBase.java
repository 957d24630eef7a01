/*
 * Gives Hilt's view-model factory the providers of seven view models, looked up by class. The map
 * is filled from the provider fields of ViewModelComponentImpl, so only that subclass can extend
 * this base; any other fails with ClassCastException.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The entry points of the view-model component (app.di.ViewModelComponentImpl, Hilt's
 * ViewModelCImpl): the view models it builds, keyed by class name in the order of
 * ViewModelComponent.getViewModelKeys(), each built by its ProviderFactory.
 */
public abstract class ViewModelCBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent, GeneratedComponent {

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        ViewModelComponentImpl component = (ViewModelComponentImpl) this;
        // The expected size matches the seven puts that follow.
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(7);
        builder.put("app.lock.viewmodel.AlbumDetailsViewModel", (Provider) component.firstViewModelProvider);
        builder.put("app.lock.viewmodel.LockRepository", (Provider) component.secondViewModelProvider);
        builder.put("app.lock.viewmodel.HomeViewModel", (Provider) component.thirdViewModelProvider);
        builder.put("app.lock.viewmodel.LockViewModel", (Provider) component.fourthViewModelProvider);
        builder.put("app.vault.viewmodel.VaultViewModel", (Provider) component.fifthViewModelProvider);
        builder.put("app.theme.ThemesViewModel", (Provider) component.sixthViewModelProvider);
        builder.put("app.lock.viewmodel.IntruderViewModel", (Provider) component.seventhViewModelProvider);
        // The keys are class names held as strings. LazyClassKeyMap lets callers look them up by
        // Class, matching on the name, so no view-model class has to be loaded to build the map.
        return LazyClassKeyMap.of(builder.build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty, because none of these view models takes assisted arguments.
        return Collections.emptyMap();
    }
}
