/*
 * Builds one of four object kinds from two injected providers, with index choosing which
 * constructor runs on each get call.
 */
package app.session;

import androidx.datastore.core.DataStore;

import config.CombinedConfigSource;
import config.ConfigLoader;
import config.ConfigSource;
import injection.InstanceFactory;
import kotlin.coroutines.CoroutineContext;
import provider.InstanceProvider;

public final class ServiceFactory implements InstanceFactory {
    /**
     * Chooses the product; fixed at construction.
     */
    public final int index;
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;

    public ServiceFactory(InstanceProvider firstProvider, InstanceProvider secondProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Index 0 gives a SessionDataSource, 1 a DependentService, 2 a ConfigLoader, and any other
        // value a CombinedConfigSource; the two providers' results are cast to the chosen
        // constructor's parameter types, so a mismatch throws ClassCastException.
        switch (this.index) {
            default:
                return new CombinedConfigSource((ConfigSource) this.firstProvider.get(), (ConfigSource) this.secondProvider.get());
            case 2:
                return new ConfigLoader((ApplicationInfo) this.firstProvider.get(), (CoroutineContext) this.secondProvider.get());
            case 1:
                return new DependentService((PrimaryDependency) this.firstProvider.get(), (SecondaryDependency) this.secondProvider.get());
            case 0:
                return new SessionDataSource((CoroutineContext) this.firstProvider.get(), (DataStore) this.secondProvider.get());
        }
    }
}
