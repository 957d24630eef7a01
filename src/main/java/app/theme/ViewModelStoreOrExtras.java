/*
 * Produces, from one shared owner lazy, either the view model store or the creation extras that
 * ThemesFragment's view model lazy needs. The variant fixed at construction decides which one.
 */
package app.theme;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelStoreOrExtras extends Lambda implements Function0 {

    /**
     * ThemesFragment builds one instance with 0 for the store and one with 1 for the extras.
     */
    public final int variant;
    public final Lazy ownerLazy;

    public ViewModelStoreOrExtras(Lazy ownerLazy, int i) {
        super(0);

        variant = i;
        this.ownerLazy = ownerLazy;
    }

    // 0: the owner's view model store; otherwise its default creation extras
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();

            default:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // An owner without default factory support gets empty extras rather than null.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
