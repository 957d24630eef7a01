/*
 * Takes the Fragment that Hilt requires and builds the fragment component under the singleton and
 * activity components.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/** Hilt's FragmentCBuilder: builds the fragment component (app.di.AppComponentImpl). */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppComponent singletonComponent;
    public final ViewModelComponent activityComponent;
    public Fragment fragment;

    public FragmentCBuilder(AppComponent singletonComponent, ViewModelComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        // A null fragment is refused at once with a NullPointerException.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Throws IllegalStateException if fragment(...) was never called. Each build returns a new
        // component sharing the same two parents.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new AppComponentImpl(singletonComponent, activityComponent);
    }
}
