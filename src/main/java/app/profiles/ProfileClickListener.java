/*
 * A click listener for the profile screen: kind 0 navigates up from the fragment, and any other
 * kind dismisses the fragment's dialog.
 */
package app.profiles;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.example.applock20.ui.fragments.features.profiles.ProfileFragment;

public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ProfileFragment fragment = this.fragment;
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            default: {
                ProfileFragment fragment = this.fragment;
                // getDialog is called at click time, so this closes whichever dialog the fragment
                // returns at that moment.
                fragment.getDialog().dismiss();
                return;
            }
        }
    }
}
