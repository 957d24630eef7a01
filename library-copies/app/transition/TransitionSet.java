/*
 * Groups child transitions and drives them as one. Each setter and lifecycle call is forwarded to
 * every child. changeFlags records which settings have been applied (interpolator 1, paused 2,
 * propagation 4, epicenter 8), so addTransition can replay them on children added later. start
 * runs the children either all at once or chained in list order, depending on playTogether, and
 * TransitionSetChildListener turns child callbacks into the set's own start and end. clone copies
 * the child list with cloned children re-parented to the copy.
 */
package app.transition;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import app.data.db.Dao;

import java.util.ArrayList;

public class TransitionSet extends Transition {

    /**
     * Children in play order; addTransition and clone point each child's parent back at its set.
     */
    public ArrayList transitions = new ArrayList();
    /**
     * True starts every child together; false starts child i only after child i-1 ends.
     */
    public boolean playTogether = true;
    /**
     * Set when the first child starts, so notifyStart fires once per run; cleared again when the
     * last child ends.
     */
    public boolean started = false;
    public int changeFlags = 0;
    /**
     * Children not yet ended in the current run. start sets it to the child count, and each child
     * end lowers it by one.
     */
    public int pendingCount;

    @Override
    public final void addTarget(View view) {
        // Adds the view to every child as well as to the set, so the children's target checks
        // agree with the set's.
        for (int i = 0; i < this.transitions.size(); ++i) {
            Transition transition = (Transition) this.transitions.get(i);
            transition.addTarget(view);
        }
        this.targets.add(view);
    }

    @Override
    public final void cancel() {
        super.cancel();
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            Transition t = (Transition) transitions.get(i);
            t.cancel();
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        // A child sees the view only if both the set and that child accept it. Every child that
        // captures is recorded in transitionTargets.
        if (isValidTarget(transitionValues.view)) {
            for (Transition childTransition : (ArrayList<Transition>) this.transitions) {
                boolean match = childTransition.isValidTarget(transitionValues.view);
                if (match) {
                    childTransition.captureStartValues(transitionValues);
                    transitionValues.transitionTargets.add(childTransition);
                }
            }
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            for (Transition childTransition : (ArrayList<Transition>) this.transitions) {
                boolean match = childTransition.isValidTarget(transitionValues.view);
                if (match) {
                    childTransition.captureEndValues(transitionValues);
                    transitionValues.transitionTargets.add(childTransition);
                }
            }
        }
    }

    @Override
    public final void captureValuesForAll(TransitionValues transitionValues) {
        // Unlike start and end capture, this reaches every child with no target check.
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            Transition t = (Transition) transitions.get(i);
            t.captureValuesForAll(transitionValues);
        }
    }

    @Override
    public final void createAnimators(ViewGroup view, Dao dao1, Dao dao2, ArrayList arrayList3, ArrayList arrayList4) {
        // Pushes the set's start delay onto its children: every child when playing together,
        // otherwise only child 0, since the later ones wait for their predecessor. Example: a set
        // delay of 100 with a child delay of 50 gives 150, and with a child delay of 0 gives 100.
        // A set delay of 0 leaves the children unchanged.
        long mDuration = this.startDelay;
        int count = this.transitions.size();
        for (int i = 0; i < count; ++i) {
            Transition childTransition = (Transition) this.transitions.get(i);
            long childDelay;
            if (mDuration > 0L && (this.playTogether || i == 0)) {
                childDelay = childTransition.startDelay;
                if (childDelay > 0L) {
                    childTransition.setStartDelay(childDelay + mDuration);
                } else {
                    childTransition.setStartDelay(mDuration);
                }
            }
            childTransition.createAnimators(view, dao1, dao2, arrayList3, arrayList4);
        }
    }

    @Override
    public final void pauseTarget(View view) {
        super.pauseTarget(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; ++i) {
            Transition t = (Transition) this.transitions.get(i);
            t.pauseTarget(view);
        }
    }

    @Override
    public final void pause() {
        // Bit 2 makes children added later start paused as well.
        this.changeFlags |= 2;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            Transition t = (Transition) transitions.get(i);
            t.pause();
        }
    }

    @Override
    public final Transition removeListener(TransitionCallback listener) {
        super.removeListener(listener);
        return this;
    }

    @Override
    public final void removeTarget(View view) {
        for (int i = 0; i < this.transitions.size(); ++i) {
            Transition transition = (Transition) this.transitions.get(i);
            transition.removeTarget(view);
        }
        this.targets.remove(view);
    }

    @Override
    public final void setSceneRoot(ViewGroup scene) {
        super.setSceneRoot(scene);
        int count = this.transitions.size();
        for (int i = 0; i < count; ++i) {
            Transition transition = (Transition) this.transitions.get(i);
            transition.setSceneRoot(scene);
        }
    }

    @Override
    public final void start() {
        // With no children, the set reports start and end at once, so its listeners still see a
        // complete run.
        if (this.transitions.isEmpty()) {
            notifyStart();
            notifyEnd();
        } else {
            // One forwarding listener is shared by all children. It turns the first child start
            // into the set's start and the last child end into the set's end.
            TransitionSetChildListener listener = new TransitionSetChildListener();
            listener.transitionSet = this;

            for (Transition childTransition : (ArrayList<Transition>) this.transitions) {
                childTransition.addListener(listener);
            }

            this.pendingCount = this.transitions.size();
            if (!this.playTogether) {
                // Chains the children: when child i-1 ends, a chain listener starts child i and
                // then removes itself. Only child 0 is started directly.
                for (int i = 1; i < this.transitions.size(); ++i) {
                    Transition previousTransition = (Transition) this.transitions.get(i - 1);
                    Transition currentTransition = (Transition) this.transitions.get(i);
                    // Create listener that starts 'next' when 'previous' ends
                    previousTransition.addListener(new TransitionSetChildListener(currentTransition));
                }

                Transition firstTransition = (Transition) this.transitions.get(0);
                if (firstTransition != null) {
                    firstTransition.start();
                }
            } else {
                for (Transition childTransition : (ArrayList<Transition>) this.transitions) {
                    childTransition.start();
                }
            }
        }
    }

    @Override
    public final void setDuration(long duration) {
        this.duration = duration;
        // A negative duration is stored on the set but is not pushed to the children.
        if (duration >= 0L) {
            if (this.transitions != null) {
                int count = this.transitions.size();

                for (int i = 0; i < count; ++i) {
                    Transition childTransition = (Transition) this.transitions.get(i);
                    childTransition.setDuration(duration);
                }
            }
        }
    }

    @Override
    public final void setEpicenterCallback(B.e_2 epicenterCallback) {
        this.epicenterCallback = epicenterCallback;
        // Bit 8 lets addTransition give this callback to children added later.
        this.changeFlags |= 8;
        int size = this.transitions.size();

        for (int i = 0; i < size; ++i) {
            Transition t = (Transition) this.transitions.get(i);
            t.setEpicenterCallback(epicenterCallback);
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        // Bit 1 lets addTransition give this interpolator to children added later.
        this.changeFlags |= 1;
        if (this.transitions != null) {
            int size = this.transitions.size();
            for (int i = 0; i < size; ++i) {
                Transition t = (Transition) this.transitions.get(i);
                t.setInterpolator(interpolator);
            }
        }
        this.interpolator = interpolator;
    }

    @Override
    public final void setPropagation(f6.e_2 propagationImpl) {
        super.setPropagation(propagationImpl);
        // Bit 4 lets addTransition give this propagation to children added later.
        this.changeFlags |= 4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); ++i) {
                Transition t = (Transition) this.transitions.get(i);
                t.setPropagation(propagationImpl);
            }
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // Only stored here; createAnimators adds it to the children's delays when the animators
        // are built.
        this.startDelay = startDelay;
    }

    @Override
    public final String describe(String prefix) {
        // Each child's description goes on its own line, indented two more spaces than the set's.
        String result = super.describe(prefix);
        for (int i = 0; i < this.transitions.size(); ++i) {
            result = result + "\n";
            Transition transition = (Transition) this.transitions.get(i);
            result = result + transition.describe(prefix + "  ");
        }
        return result;
    }

    /**
     * Appends the child and brings it in line with the set. A duration of 0 or more is copied, and
     * each setting whose changeFlags bit is set is replayed. For example, a child added after
     * pause() starts out paused.
     */
    public final void addTransition(Transition transition) {
        this.transitions.add(transition);
        transition.parent = this;
        long mDuration = this.duration;
        if (mDuration >= 0L) {
            transition.setDuration(mDuration);
        }

        if ((this.changeFlags & 1) != 0) {
            transition.setInterpolator(this.interpolator);
        }

        if ((this.changeFlags & 2) != 0) {
            transition.pause();
        }

        if ((this.changeFlags & 4) != 0) {
            transition.setPropagation(this.propagation);
        }

        if ((this.changeFlags & 8) != 0) {
            transition.setEpicenterCallback(this.epicenterCallback);
        }
    }

    @Override
    public final void addListener(TransitionCallback listener) {
        super.addListener(listener);
    }

    @Override
    public final Transition clone() {
        // The copy gets its own list of cloned children, parented to the copy, so the copy and
        // this set share no child objects.
        TransitionSet clone = (TransitionSet) super.clone();
        clone.transitions = new ArrayList();
        int size = this.transitions.size();
        for (int i = 0; i < size; ++i) {
            Transition childTransition = ((Transition) transitions.get(i)).clone();
            clone.transitions.add(childTransition);
            childTransition.parent = clone;
        }
        return clone;
    }
}
