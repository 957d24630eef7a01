package app.profiles;

import android.app.Dialog;

import com.example.applock20.ui.fragments.features.profiles.ProfileFragment;

/**
 * Selects one of two actions by kind: 0 builds a new Dialog on the fragment's context, any other
 * value navigates to the apps screen.
 */
public final class ProfileDialogLambda implements D5.a_2 {
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileDialogLambda(ProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                ProfileFragment fragment = this.fragment;
                return new Dialog(fragment.requireContext());
            }
            default: {
                ProfileFragment fragment = this.fragment;
                // No profile passed: the apps screen starts a new profile
                M1.f_2.q(fragment).c(new ToSelectProfileAppsAction(null));
                // The navigation branch returns the shared unit value, not a dialog.
                return q5.s_2.a;
            }
        }
    }
}
