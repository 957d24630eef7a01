// The DialogShowListener2 type of the profile apps picker, which is not joined to the build yet,
// moved out of DialogShowListener2.onShow as the first commit has it. It moves back when that
// screen joins.
package app.ui.lock;
import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment;

final class DialogShowListener2FeatureTypes {
    static void onShow(DialogShowListener2 listener, DialogInterface dialogInterface) {
        switch (listener.type) {
            default: {
                BaseFragment baseFragment = (SelectProfileAppsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ContainerViewBinding dBinding = (ContainerViewBinding) this.payload;
                Intrinsics.checkNotNullParameter(dBinding, "$dBinding");
                View nameView = (EditText) dBinding.name;
                Intrinsics.checkNotNullExpressionValue(nameView, "name");
                // Focus comes before showSoftInput because the keyboard attaches to the focused
                // view. Flag 1 is SHOW_IMPLICIT.
                nameView.requestFocus();
                ((InputMethodManager) baseFragment.inputMethodManager.getValue()).showSoftInput(nameView, 1);
                return;
            }
        }
    }
}
