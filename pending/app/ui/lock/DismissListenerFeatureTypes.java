// The DismissListener type of the profile apps picker, which is not joined to the build yet, moved
// out of DismissListener.onDismiss as the first commit has it. It moves back when that screen joins.
package app.ui.lock;
import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment;

final class DismissListenerFeatureTypes {
    static void onDismiss(DismissListener listener, DialogInterface dialogInterface) {
        switch (listener.type) {
            case 2:
                SelectProfileAppsFragment selectProfileAppsFragment = (SelectProfileAppsFragment) this.owner;
                Intrinsics.checkNotNullParameter(selectProfileAppsFragment, "this$0");
                // After the fragment's view is destroyed, getView is null and no touch listener is
                // set.
                View view = selectProfileAppsFragment.getView();
                if (view != null) {
                    view.setOnTouchListener(new TouchFeedbackListener(selectProfileAppsFragment, 0));
                    break;
                }
                break;
        }
    }
}
