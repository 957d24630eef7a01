/*
 * Starts delayed transitions on a view hierarchy. beginDelayedTransition marks the scene root as
 * pending and clones either the given transition or the shared default. It then pauses any
 * transitions already running on that root and hooks a MultiListener to the root's attach-state
 * and pre-draw callbacks. Running transitions are looked up in a per-thread map held through a
 * weak reference, and a new map is built whenever the old one is missing.
 */
package app.transition;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager {
    /**
     * Scene roots whose delayed transition has already begun. A root found here makes
     * beginDelayedTransition return at once, and nothing in this class removes entries.
     */
    public static final ArrayList pendingSceneRoots;
    public static final ThreadLocal runningTransitions;
    public static final DefaultTransitionSet defaultTransition;

    static {
        // Because playTogether is false, the default set plays its children one after another: a
        // fade built with 2, a bounds change, then a fade built with 1.
        DefaultTransitionSet transitionSet = new DefaultTransitionSet();
        transitionSet.playTogether = false;
        FadeTransition fade = new FadeTransition(2);
        transitionSet.addTransition(fade);
        ChangeBoundsTransition changeBounds = new ChangeBoundsTransition();
        transitionSet.addTransition(changeBounds);
        FadeTransition fade2 = new FadeTransition(1);
        transitionSet.addTransition(fade2);
        defaultTransition = transitionSet;

        runningTransitions = new ThreadLocal();
        pendingSceneRoots = new ArrayList();
    }

    public static void beginDelayedTransition(ViewGroup scene, Transition transition) {
        // A second call for the same root, or a call on a root that has not been laid out yet,
        // does nothing.
        if (!pendingSceneRoots.contains(scene) && scene.isLaidOut()) {
            pendingSceneRoots.add(scene);
            if (transition == null) {
                transition = defaultTransition;
            }
            // Works on a clone, so setting it up never changes the shared default or the caller's
            // transition.
            Transition clone = transition.clone();
            T.f_2 runningMap = getRunningTransitions();
            ArrayList running = (ArrayList) runningMap.get(scene);
            if (running != null && running.size() > 0) {
                for (Transition t : (ArrayList<Transition>) running) {
                    t.pauseTarget(scene);
                }
            }
            clone.setupTransition(scene, true);
            Object tag = scene.getTag(2131362560);
            androidx.lifecycle.B_2.x(tag);
            scene.setTag(2131362560, null);
            MultiListener listener = new MultiListener();
            listener.transition = clone;
            listener.viewGroup = scene;
            scene.addOnAttachStateChangeListener(listener);
            scene.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    public static T.f_2 getRunningTransitions() {
        ThreadLocal t = runningTransitions;
        WeakReference usageRef = (WeakReference) t.get();
        T.f_2 current;
        // When the reference is missing or its map has been collected, a fresh map is stored for
        // this thread.
        if (usageRef == null || (current = (T.f_2) usageRef.get()) == null) {
            current = new T.f_2(0);
            WeakReference newRef = new WeakReference(current);
            t.set(newRef);
        }
        return current;
    }
}
