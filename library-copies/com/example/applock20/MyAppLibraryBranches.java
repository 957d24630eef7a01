// Library code R8 inlined into MyApp.onCreate: the body of androidx.appcompat.app.AppCompatDelegate
// .setDefaultNightMode (re-applying the night mode to every live delegate). MyApp calls the real
// AppCompatDelegate.setDefaultNightMode instead; this copy is not compiled.

package com.example.applock20;

final class MyAppLibraryBranches {
    /**
     * Calls applyDayNight(true, true) on every delegate still reachable in activeDelegates, in the
     * set's iteration order.
     */
    static void setDefaultNightMode() {
            Object lock = AppCompatDelegate.delegatesLock;
            // Holds the delegates lock while walking the set, so delegates added or removed
            // meanwhile do not disturb the loop.
            synchronized (lock) {
                ArraySet delegates = AppCompatDelegate.activeDelegates;
                ArraySetIterator iterator = new ArraySetIterator(delegates);
                while (iterator.hasNext()) {
                    // Each entry is a WeakReference, and get() is read once so the null check and
                    // the call use the same object. Every live delegate is cast to
                    // AppCompatDelegateImpl, so any other subclass in the set would throw
                    // ClassCastException.
                    AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                    // The delegates are held by weak references, so ones already collected come
                    // back null and are skipped.
                    if (delegate != null) {
                        ((AppCompatDelegateImpl) delegate).applyDayNight(true, true);
                    }
                }
            }
    }
}
