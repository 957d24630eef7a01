/*
 * One touch listener class whose behavior is chosen by variant, each variant with its own target
 * object. Variant 0 hides a fragment's keyboard on touch down. Variant 1 hides the intruder selfie
 * popup on touch up and consumes every event. Variant 2 passes a touch up to a ClickGuard as a tap
 * gated by time. Any other variant animates a weakly held view to shrink on press and grow back on
 * release or cancel. The target is cast per variant, so a target of the wrong type for its variant
 * fails with ClassCastException.
 */
package app.ui.adapter;

import base.BaseFragment;

import app.binding.IntruderSelfieBinding;
import app.ui.feedback.LogContext;
import app.ui.guard.ClickGuard;
import views.ViewUtils;

import com.example.applock20.ui.fragments.features.intruders_selfie.IntruderSelfieFragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class TouchFeedbackListener implements View.OnTouchListener {
    public final int variant;
    public final Object target;

    public TouchFeedbackListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean close = false;
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                BaseFragment baseFragment = (BaseFragment) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // Action 0 is ACTION_DOWN. Returning true only there keeps the gesture's later
                // events coming to this listener, and those later events return false.
                if (motionEvent.getAction() == 0) {
                    baseFragment.hideKeyboard();
                    close = true;
                }
                return close;
            case 1:
                IntruderSelfieFragment intruderSelfieFragment = (IntruderSelfieFragment) obj;
                Intrinsics.checkNotNullParameter(intruderSelfieFragment, "this$0");
                // Action 1 is ACTION_UP. Returning true for every event means the view never runs
                // its own touch handling.
                if (motionEvent.getAction() == 1) {
                    LinearLayout linearLayout = ((IntruderSelfieBinding) intruderSelfieFragment.getBinding()).popupContainer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "popupContainer");
                    ViewUtils.hide(linearLayout);
                }
                return true;
            case 2:
                ClickGuard clickGuard = (ClickGuard) obj;
                if (motionEvent.getAction() == 1) {
                    // elapsed is the time since the last handled up. A tap 200 ms after the
                    // previous one leaves enabled as it was. A tap 500 ms later, or a clock that
                    // went backwards, sets enabled to false before dispatchTap.
                    long elapsed = System.currentTimeMillis() - clickGuard.lastPressTime;
                    if (elapsed < 0 || elapsed > 300) {
                        clickGuard.enabled = false;
                    }
                    clickGuard.dispatchTap();
                    // enabled is restored and the time stamp taken after the tap, so the next up
                    // is measured from this one.
                    clickGuard.enabled = true;
                    clickGuard.lastPressTime = System.currentTimeMillis();
                }
                // Returning false lets the view run its own touch handling as well.
                return false;
            default:
                LogContext logContext = (LogContext) obj;
                Intrinsics.checkNotNullParameter(logContext, "this$0");
                int action2 = motionEvent.getAction();
                // The view is held weakly. If it has been collected, no animator is built and the
                // event returns false with no effect.
                Reference reference = (WeakReference) logContext.viewRef;
                ObjectAnimator objectAnimatorOfPropertyValuesHolder = null;
                if (action2 != 0) {
                    // Events other than down, up (1) and cancel (3), such as moves, are ignored.
                    if (action2 != 1 && action2 != 3) {
                        return false;
                    }
                    // Release or cancel scales from 0.93 back to 1.0 over 100 ms, starting from
                    // 0.93 whatever the current scale is.
                    PropertyValuesHolder propertyValuesHolderOfFloat = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.93f, 1.0f);
                    PropertyValuesHolder propertyValuesHolderOfFloat3 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.93f, 1.0f);
                    View view3 = (View) reference.get();
                    if (view3 != null) {
                        objectAnimatorOfPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view3, propertyValuesHolderOfFloat, propertyValuesHolderOfFloat3);
                        Intrinsics.checkNotNullExpressionValue(objectAnimatorOfPropertyValuesHolder, "ofPropertyValuesHolder(...)");
                        objectAnimatorOfPropertyValuesHolder.setDuration(100L);
                    }
                    if (objectAnimatorOfPropertyValuesHolder == null) {
                        return false;
                    }
                } else {
                    // Press scales both axes from 1.0 down to 0.93 over 100 ms.
                    PropertyValuesHolder propertyValuesHolderOfFloat = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.93f);
                    PropertyValuesHolder propertyValuesHolderOfFloat2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.93f);
                    View view2 = (View) reference.get();
                    if (view2 != null) {
                        objectAnimatorOfPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view2, propertyValuesHolderOfFloat, propertyValuesHolderOfFloat2);
                        Intrinsics.checkNotNullExpressionValue(objectAnimatorOfPropertyValuesHolder, "ofPropertyValuesHolder(...)");
                        objectAnimatorOfPropertyValuesHolder.setDuration(100L);
                    }
                    if (objectAnimatorOfPropertyValuesHolder == null) {
                        return false;
                    }
                }
                // Both branches start their animator here and return false, so the view's click
                // handling still runs.
                objectAnimatorOfPropertyValuesHolder.start();
                return false;
        }
    }
}
