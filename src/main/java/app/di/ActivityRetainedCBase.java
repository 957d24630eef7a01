/*
 * Provides the entry points Hilt calls on the activity-retained component: a builder for
 * per-activity components, and the retained lifecycle. Both methods cast this to
 * ActivityComponent, so only that subclass can extend this base; any other fails with
 * ClassCastException.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The entry points of the activity-retained component (app.di.ActivityComponent, Hilt's
 * ActivityRetainedCImpl): it builds the activity components and holds the retained lifecycle.
 */
public abstract class ActivityRetainedCBase implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent,
        GeneratedComponent {

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        ActivityComponent component = (ActivityComponent) this;
        // Each call returns a fresh builder that shares this retained component and its singleton
        // parent.
        return new ActivityCBuilder(component.singletonComponent, component);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The lifecycle comes from the component's provider field, cast to the expected type on
        // every call.
        return (ActivityRetainedLifecycle) ((ActivityComponent) this).provider.get();
    }
}
