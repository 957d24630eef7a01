/*
 * Holds the themes repository and a lazily created mutable state flow. The fragment seeds and
 * observes that flow, and the loader updates it.
 */
package app.theme;

import androidx.lifecycle.ViewModel;

import app.install.ComponentFactory;

import kotlin.Lazy;
import app.media.ThemesRepository;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ThemesViewModel extends ViewModel {
    public final ThemesRepository repository;
    /**
     * Created on its first getValue. Every caller then gets the same flow instance, whether
     * through this field or the getter.
     */
    public final Lazy _themesState;

    public ThemesViewModel(ThemesRepository themesRepository) {
        this.repository = themesRepository;
        ComponentFactory stateFactory = new ComponentFactory(25);
        this._themesState = LazyKt.lazy(stateFactory);
    }

    /** The state under the name ThemeListLoader writes. */
    public final MutableStateFlow<Object> getThemesState() {
        return (MutableStateFlow<Object>) _themesState.getValue();
    }
}
