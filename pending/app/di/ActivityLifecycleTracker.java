package app.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Only create and destroy change state; the other callbacks just check their arguments.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        E5.i.e(activity, "activity");
        // This is a single flag, not a count. With several activities, the latest create or
        // destroy event decides its value.
        CaptureSession.activityAlive.set(true);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        E5.i.e(activity, "activity");
        CaptureSession.activityAlive.set(false);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        E5.i.e(activity, "activity");
    }

    @Override
    public final void onActivityPostDestroyed(Activity activity) {
        E5.i.e(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPostDestroyed(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        E5.i.e(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        E5.i.e(activity, "activity");
        E5.i.e(bundle, "p1");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        E5.i.e(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        E5.i.e(activity, "activity");
    }
}
