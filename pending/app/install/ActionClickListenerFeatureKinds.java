// The ActionClickListener kinds of the screens that are not joined to the build yet (the profile
// apps picker and settings), moved out of ActionClickListener.onClick as the first commit has them,
// so that the joined screens build without these. They move back when their screens join.
package app.install;
import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment;
import com.example.applock20.ui.fragments.setting.SettingsFragment;

final class ActionClickListenerFeatureKinds {
    static void onClick(ActionClickListener listener, View view) {
        Object obj = listener.third;
        Object obj2 = listener.second;
        Object obj3 = listener.first;
        switch (listener.kind) {
            case 2:
                SelectProfileAppsFragment selectProfileAppsFragment = (SelectProfileAppsFragment) obj3;
                Intrinsics.checkNotNullParameter(selectProfileAppsFragment, "this$0");
                ContainerViewBinding containerViewBinding = (ContainerViewBinding) obj2;
                Intrinsics.checkNotNullParameter(containerViewBinding, "$dBinding");
                Intrinsics.checkNotNullParameter((Dialog) obj, "$dialog");
                selectProfileAppsFragment.profileName = StringUtils.trim(((EditText) containerViewBinding.nameInput).getText().toString()).toString();
                ((Dialog) obj).dismiss();
                return;
        }
    }
}
