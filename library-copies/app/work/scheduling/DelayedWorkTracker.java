/*
 * Holds state for work that is postponed until its next run time. This is a map from work id to
 * the pending Runnable, plus a holder whose value GreedyScheduler casts to a Handler to post and
 * remove those Runnables. GreedyScheduler fills and drains the map; this class has no behavior of
 * its own.
 */
package app.work.scheduling;

import app.lock.DelegatingHolder;

import androidx.work.Logger;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int defaultValue;
    public final DelegatingHolder runnableScheduler;
    public final HashMap scheduledRunnables;
    public final GreedyScheduler greedyScheduler;

    static {
        defaultValue = 0;
        Logger.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(GreedyScheduler greedyScheduler, DelegatingHolder delegatingHolder) {
        this.greedyScheduler = greedyScheduler;
        this.runnableScheduler = delegatingHolder;
        // Keys are work spec ids. GreedyScheduler removes an id's callback from the Handler before
        // putting a new one, so each id has at most one pending Runnable.
        this.scheduledRunnables = new HashMap();
    }
}
