/*
 * Schedules work inside the current process. Each due spec is started at once, posted on a Handler
 * to start at its next run time, or handed to the network constraint tracker, which later calls
 * onConstraintsMet or onConstraintsUnmet. schedule and cancel both check, once and then cached,
 * that this is the default process, and register this object as an execution callback on first
 * use. onExecuted then drops finished specs from the tracked set. constrainedWorkSpecs is guarded
 * by lock, and the tracker is always given the whole current set after a change.
 */
package app.work.scheduling;

import androidx.work.Configuration;
import androidx.work.Logger;

import app.cache.keys.WorkSpec;
import app.lock.DelegatingHolder;
import app.util.ProcessUtils;
import app.work.constraints.ConstraintListener;
import app.work.constraints.NetworkStateTracker;
import app.work.executor.TaskRunner;
import app.work.impl.ExecutionCallback;
import app.work.impl.WorkRunner;
import app.work.impl.WorkScheduler;
import app.work.runnable.DelayedWorkRunnable;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class GreedyScheduler implements WorkScheduler, ConstraintListener, ExecutionCallback {
    public final Context context;
    public final NetworkStateTracker constraintsTracker;
    public final DelayedWorkTracker delayedWorkTracker;
    /**
     * Null until the first schedule or cancel call, then caches whether this is the default
     * process; when false, both calls only log a warning and return.
     */
    public Boolean isAllowed;
    /**
     * Set after the execution callback is added, so a later schedule or cancel call does not add
     * it again.
     */
    public boolean isRegistered;
    public final Object lock;
    public final WorkRunner workManager;
    /**
     * Specs waiting on constraints; every read and change happens under lock.
     */
    public final HashSet constrainedWorkSpecs = new HashSet();

    static {
        Logger.tagWithPrefix("GreedyScheduler");
    }

    public GreedyScheduler(Context context, Configuration workConfig, TaskRunner taskRunner, WorkRunner workRunner) {
        this.context = context;
        this.workManager = workRunner;
        this.constraintsTracker = new NetworkStateTracker(context, taskRunner, this);
        this.delayedWorkTracker = new DelayedWorkTracker(this, workConfig.mRunnableScheduler);
        this.lock = new Object();
    }

    @Override // app.work.impl.ExecutionCallback
    public final void onExecuted(String str, boolean z) {
        synchronized (this.lock) {
            // Finds the finished spec by id, removes it and pushes the smaller set to the tracker.
            // The break right after removal stops the iterator from being advanced over the
            // changed set.
            Iterator it = this.constrainedWorkSpecs.iterator();
            while (it.hasNext()) {
                WorkSpec workSpec = (WorkSpec) it.next();
                if (workSpec.id.equals(str)) {
                    Logger logger = Logger.get();
                    logger.debug();
                    this.constrainedWorkSpecs.remove(workSpec);
                    this.constraintsTracker.replace(this.constrainedWorkSpecs);
                    break;
                }
            }
        }
    }

    @Override // app.work.impl.WorkScheduler
    public final void cancel(String str) {
        if (this.isAllowed == null) {
            // The default-process check needs the work runner's configuration, so it is made
            // lazily on first use rather than in the constructor.
            this.isAllowed = Boolean.valueOf(ProcessUtils.isDefaultProcess(this.context, this.workManager.configuration));
        }
        if (!this.isAllowed.booleanValue()) {
            Logger.get().warning();
            return;
        }
        if (!this.isRegistered) {
            this.workManager.processor.addExecutionCallback(this);
            this.isRegistered = true;
        }
        Logger.get().debug();
        DelayedWorkTracker delayedWorkTracker = this.delayedWorkTracker;
        if (delayedWorkTracker != null) {
            // Any pending delayed start for this id is taken out of the map and its callback
            // removed from the Handler before the work is stopped, so it cannot fire after
            // cancellation.
            Runnable runnableRemove = (Runnable) delayedWorkTracker.scheduledRunnables.remove(str);
            if (runnableRemove != null) {
                ((Handler) delayedWorkTracker.runnableScheduler.value).removeCallbacks(runnableRemove);
            }
        }
        this.workManager.stopWork(str);
    }

    @Override // app.work.constraints.ConstraintListener
    public final void onConstraintsUnmet(ArrayList arrayList) {
        // Each id whose constraints are no longer met is stopped. The spec is not removed from
        // constrainedWorkSpecs here.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String workSpecId = (String) it.next();
            Logger.get().debug();
            this.workManager.stopWork(workSpecId);
        }
    }

    @Override // app.work.impl.WorkScheduler
    public final void schedule(WorkSpec... workSpecArr) {
        if (this.isAllowed == null) {
            this.isAllowed = Boolean.valueOf(ProcessUtils.isDefaultProcess(this.context, this.workManager.configuration));
        }
        if (!this.isAllowed.booleanValue()) {
            Logger.get().warning();
            return;
        }
        if (!this.isRegistered) {
            this.workManager.processor.addExecutionCallback(this);
            this.isRegistered = true;
        }
        // hashSet gathers specs bound for the constraint tracker, and hashSet2 their ids, which
        // are used only in the debug join.
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        for (WorkSpec workSpec : workSpecArr) {
            long jCalculateNextRunTime = workSpec.calculateNextRunTime();
            long jCurrentTimeMillis = System.currentTimeMillis();
            // Only specs whose state is 1 are handled; specs in any other state are skipped.
            if (workSpec.state == 1) {
                // A next run time still in the future makes the spec delayed. For example, a next
                // run at 10000 ms with the clock at 4000 ms posts a runnable about 6000 ms out.
                if (jCurrentTimeMillis < jCalculateNextRunTime) {
                    DelayedWorkTracker delayedWorkTracker = this.delayedWorkTracker;
                    if (delayedWorkTracker != null) {
                        HashMap map = delayedWorkTracker.scheduledRunnables;
                        // An earlier runnable for the same id is cancelled first, so a spec is
                        // never posted twice.
                        Runnable runnableRemove = (Runnable) map.remove(workSpec.id);
                        DelegatingHolder delegatingHolder = delayedWorkTracker.runnableScheduler;
                        if (runnableRemove != null) {
                            ((Handler) delegatingHolder.value).removeCallbacks(runnableRemove);
                        }
                        DelayedWorkRunnable delayedWorkRunnable = new DelayedWorkRunnable(delayedWorkTracker, workSpec, 1, false);
                        map.put(workSpec.id, delayedWorkRunnable);
                        // The delay uses a fresh clock reading, so time spent since the check
                        // above is subtracted from it.
                        long jCurrentTimeMillis2 = System.currentTimeMillis();
                        long delay = workSpec.calculateNextRunTime() - jCurrentTimeMillis2;
                        ((Handler) delegatingHolder.value).postDelayed(delayedWorkRunnable, delay);
                    }
                } else if (!workSpec.hasConstraints()) {
                    Logger.get().debug();
                    this.workManager.startWork(workSpec.id, null);
                } else if (workSpec.constraints.mRequiresDeviceIdle) {
                    Logger logger = Logger.get();
                    workSpec.toString();
                    logger.debug();
                } else if (workSpec.constraints.mContentUriTriggers.mTriggers.size() > 0) {
                    Logger logger = Logger.get();
                    workSpec.toString();
                    logger.debug();
                } else {
                    hashSet.add(workSpec);
                    hashSet2.add(workSpec.id);
                }
            }
        }
        // Tracker updates happen in one locked step after the loop, so the tracker receives the
        // union of earlier and new specs at once.
        synchronized (this.lock) {
            if (!hashSet.isEmpty()) {
                Logger logger = Logger.get();
                TextUtils.join(",", hashSet2);
                logger.debug();
                this.constrainedWorkSpecs.addAll(hashSet);
                this.constraintsTracker.replace(this.constrainedWorkSpecs);
            }
        }
    }

    @Override // app.work.constraints.ConstraintListener
    public final void onConstraintsMet(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String workSpecId = (String) it.next();
            Logger.get().debug();
            this.workManager.startWork(workSpecId, null);
        }
    }

    @Override // app.work.impl.WorkScheduler
    public final boolean hasLimitedResources() {
        return false;
    }
}
