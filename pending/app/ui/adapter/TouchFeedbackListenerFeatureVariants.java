// The TouchFeedbackListener variant of the intruder-selfie screen, which is not joined to the build
// yet, moved out of TouchFeedbackListener.onTouch as the first commit has it. It moves back when
// that screen joins.
package app.ui.adapter;
import com.example.applock20.ui.fragments.features.intruders_selfie.IntruderSelfieFragment;

final class TouchFeedbackListenerFeatureVariants {
    static boolean onTouch(TouchFeedbackListener listener, View view, MotionEvent motionEvent) {
        Object obj = listener.target;
        switch (listener.variant) {
            case 1:
                IntruderSelfieFragment intruderSelfieFragment = (IntruderSelfieFragment) obj;
                Intrinsics.checkNotNullParameter(intruderSelfieFragment, "this$0");
                // ACTION_UP (1) hides the popup. Every event is consumed, so the view's own touch
                // and click handling never runs.
                if (motionEvent.getAction() == 1) {
                    LinearLayout linearLayout = ((FragmentIntruderSelfieBinding) intruderSelfieFragment.getBinding()).popupContainer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "popupContainer");
                    ViewUtils.hide(linearLayout);
                }
                return true;
        }
        return false;
    }
}
