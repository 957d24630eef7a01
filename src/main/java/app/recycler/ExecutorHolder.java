/*
 * Static holder for the shared diff executor; diffExecutor stays null until it is first set under
 * executorLock.
 */
package app.recycler;

import java.util.concurrent.ExecutorService;

/**
 * The background executor every BaseBindingAdapter diffs on: one two-thread pool for the whole
 * app, created on first use under executorLock (BaseBindingAdapter's constructor does that).
 */
public final class ExecutorHolder {
    public static final Object executorLock = new Object();
    public static ExecutorService diffExecutor;

    /**
     * Private constructor, so the class serves only as a static container.
     */
    private ExecutorHolder() {
    }
}
