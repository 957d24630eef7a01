/*
 * Takes the Activity that Hilt requires, then builds the activity component under the singleton
 * and retained components.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/** Hilt's ActivityCBuilder: builds the activity component (app.di.ViewModelComponent). */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityComponent activityRetainedComponent;
    public Activity activity;

    public ActivityCBuilder(AppComponent singletonComponent, ActivityComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        // Rejects null at once with a NullPointerException, so the failure points at the caller
        // rather than at build.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
        // Throws IllegalStateException if activity(...) was not called first. Each build returns a
        // new component sharing the same two parents.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ViewModelComponent(singletonComponent, activityRetainedComponent);
    }
}
