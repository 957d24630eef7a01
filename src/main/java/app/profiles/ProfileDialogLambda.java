/*
 * A no-argument function for the profile screen. Kind 0 returns a new Dialog bound to the
 * fragment's context. Any other kind navigates to the app-selection screen with a null profile and
 * returns Unit.
 */
package app.profiles;

import android.app.Dialog;

import androidx.navigation.fragment.NavHostFragment;

import com.example.applock20.ui.fragments.features.profiles.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileDialogLambda implements Function0 {
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileDialogLambda(ProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ProfileFragment fragment = this.fragment;
                // requireContext throws if the fragment is not attached, so kind 0 must only run
                // while it is attached.
                return new Dialog(fragment.requireContext());
            }
            default: {
                ProfileFragment fragment = this.fragment;
                // No profile passed: the apps screen starts a new profile
                NavHostFragment.findNavController(fragment).navigate(new ToSelectProfileAppsAction(null));
                return Unit.INSTANCE;
            }
        }
    }
}
