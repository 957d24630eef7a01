/*
 * Wraps a DataStore's data flow in two transform stages and, during construction, starts a
 * collecting job on a scope built from the background dispatcher.
 */
package app.session;

import androidx.datastore.core.DataStore;

import java.util.concurrent.atomic.AtomicReference;

import concurrency.Launchers;
import datastore.FlowLambda;
import flow.FlowTransform;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class SessionDataSource {
    public final CoroutineContext backgroundDispatcher;
    public final DataStore dataStore;
    public final AtomicReference latest;
    public final FlowTransform flow;

    public SessionDataSource(CoroutineContext backgroundDispatcher, DataStore dataStore) {
        this.backgroundDispatcher = backgroundDispatcher;
        this.dataStore = dataStore;
        // Starts empty; nothing in the constructor fills it.
        this.latest = new AtomicReference();
        Flow data = dataStore.getData();
        FlowLambda lambda = new FlowLambda(3, null, 2);
        FlowTransform transformed = new FlowTransform(28, data, lambda);
        this.flow = new FlowTransform(25, transformed, this);
        // The job is launched as the constructor's last step, so merely creating the object begins
        // work on the dispatcher.
        Launchers.launch(Launchers.createScope(backgroundDispatcher), null, null, new DataCollectTask(this, null), 3);
    }
}
