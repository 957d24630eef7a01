/*
 * Handles back presses on the home screen using the tab index that the page callback stores in
 * MainFragment.currentPosition.
 */
package app.home.work;

import androidx.activity.OnBackPressedCallback;

import app.binding.FragmentMainBinding;

import com.example.applock20.ui.fragments.home.MainFragment;

/**
 * Back handling of the home screen, registered for its view lifecycle: from the "Locked" tab back
 * returns to the first tab; on the first tab it closes the app.
 */
public final class OnBackPressedScope extends OnBackPressedCallback {
    public final MainFragment fragment;

    public OnBackPressedScope(MainFragment fragment) {
        // true enables the callback from the start, so it receives every back press while it is
        // registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Example: on tab 1, back shows tab 0, and a second back finishes the activity.
        if (fragment.currentPosition != 0) {
            ((FragmentMainBinding) fragment.getBinding()).viewPager.setCurrentItem(0);
        } else {
            fragment.requireActivity().finish();
        }
    }
}
