// The ActionClickListener kinds of the screens that are not joined to the build yet (the profile
// apps picker and settings), moved out of ActionClickListener.onClick as the first commit has them,
// so that the joined screens build without these. They move back when their screens join.
package app.install;
import com.example.applock20.ui.fragments.setting.SettingsFragment;

final class ActionClickListenerFeatureKinds {
    static void onClick(ActionClickListener listener, View view) {
        Object obj = listener.third;
        Object obj2 = listener.second;
        Object obj3 = listener.first;
        switch (listener.kind) {
            case 3:
                RatingBarBinding ratingBarBinding = (RatingBarBinding) obj3;
                Intrinsics.checkNotNullParameter(ratingBarBinding, "$dBinding");
                SettingsFragment settingsFragment = (SettingsFragment) obj2;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter((Dialog) obj, "$dialog");
                float rating = ratingBarBinding.ratingBar.getRating();
                IntentLauncher intentLauncher = settingsFragment.intentLauncher;
                try {
                    if (rating > 3.0f) {
                        intentLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + settingsFragment.requireContext().getPackageName())));
                    } else {
                        intentLauncher.launch(Intent.createChooser(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:feedback@mail.example")), "Choose an email client..."));
                    }
                } catch (ActivityNotFoundException unused) {
                    Context requireContext = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    ViewUtils.showToast(requireContext, "No App can handle this action");
                }
                ((Dialog) obj).dismiss();
                return;
        }
    }
}
