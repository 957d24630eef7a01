/*
 * Handles the keyboard action key in search fields. The kind decides which fragment type the owner
 * is cast to: 0 for the profile app-selection screen, any other value for the home search screen.
 * An owner of the wrong type throws ClassCastException on the first action. Both branches hide the
 * keyboard only for the search action.
 */
package app.profiles;

import android.view.KeyEvent;
import android.widget.TextView;

import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment;
import com.example.applock20.ui.fragments.home.SearchFragment;

import base.BaseFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseFragment owner;

    public SearchEditorActionListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0: {
                SelectProfileAppsFragment fragment = (SelectProfileAppsFragment) this.owner;
                // 3 is the IME search action
                if (actionId != 3) {
                    return false;
                }
                // Returning true marks the action as handled; any other action returns false, so
                // the default handling goes on.
                fragment.hideKeyboard();
                return true;
            }
            default: {
                SearchFragment fragment = (SearchFragment) this.owner;
                if (actionId != 3) {
                    return false;
                }
                fragment.hideKeyboard();
                return true;
            }
        }
    }
}
