/*
 * A two-argument callback whose kind picks one of two behaviours. Kind 0 takes a profile and the
 * tapped view and shows a popup menu anchored to that view, wiring its edit and delete entries to
 * PopupMenuClickListener instances of kind 0 and kind 1. Kind 1 takes an app package name and its
 * image and toggles that package in the fragment's selectedApps, updating the icon to match. Any
 * other kind returns null.
 */
package app.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.applock20.R;
import com.example.applock20.data.model.Profiles;
import com.example.applock20.ui.fragments.features.profiles.ProfileFragment;
import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment;

public final class ProfileActionLambda implements Function2 {
    public final int kind;
    public final Object owner;

    public ProfileActionLambda(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Profiles item = (Profiles) first;
                View v = (View) second;
                ProfileFragment fragment = (ProfileFragment) this.owner;
                View popupView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.popup_menu_option, null);
                // -2 is WRAP_CONTENT for both width and height, and the final true makes the popup
                // focusable.
                PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
                popupWindow.setOutsideTouchable(true);
                View findViewById = popupView.findViewById(R.id.popup_option_edit);
                TextView textView = (TextView) findViewById;
                View findViewById2 = popupView.findViewById(R.id.popup_option_delete);
                TextView textView2 = (TextView) findViewById2;
                textView.setOnClickListener(new PopupMenuClickListener(fragment, item, popupWindow));
                textView2.setOnClickListener(new PopupMenuClickListener(fragment, popupWindow, item));
                // The popup has not been laid out yet, so it is measured with unspecified specs
                // (0) to get a real width; without this, getMeasuredWidth returns 0. For an anchor
                // 300 px wide and a popup 120 px wide, the x offset below is 180.
                popupView.measure(0, 0);
                int measuredWidth = popupView.getMeasuredWidth();
                // Aligns the popup's right edge with the anchor's right edge
                popupWindow.showAsDropDown(v, v.getWidth() - measuredWidth, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                String packageApp = (String) first;
                ImageView v2 = (ImageView) second;
                SelectProfileAppsFragment fragment = (SelectProfileAppsFragment) this.owner;
                // Membership decides the direction: a present package is removed and shown
                // unselected, an absent one is added and shown selected, so two taps restore the
                // starting state.
                if (fragment.selectedApps.contains(packageApp)) {
                    v2.setImageResource(R.drawable.select);
                    fragment.selectedApps.remove(packageApp);
                } else {
                    v2.setImageResource(R.drawable.select_yes);
                    fragment.selectedApps.add(packageApp);
                }
                return Unit.INSTANCE;
            }
        }
        // The coroutine-context fold kind is the library's and is left out of the build
        // (library-copies/app/profiles/ProfileActionLambdaLibraryBranches.java).
        return null;
    }
}
