/*
 * Handles taps on the two entries of a profile's popup menu. Which constructor is called sets the
 * kind. The (fragment, profile, window) order gives kind 0, which navigates to the app-selection
 * screen for that profile. The (fragment, window, profile) order gives kind 1, which starts
 * SaveProfileCoroutine. In both cases the popup window is dismissed after the action is started.
 */
package app.profiles;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import com.example.applock20.data.model.Profiles;
import com.example.applock20.ui.fragments.features.profiles.ProfileFragment;

public final class PopupMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Profiles profile;
    public final ProfileFragment fragment;
    public final PopupWindow window;

    public PopupMenuClickListener(ProfileFragment fragment, PopupWindow popupWindow, Profiles profile) {
        this.kind = 1;
        this.fragment = fragment;
        this.window = popupWindow;
        this.profile = profile;
    }

    public PopupMenuClickListener(ProfileFragment fragment, Profiles profile, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.profile = profile;
        this.window = popupWindow;
        this.kind = 0;
    }

    @Override
    public final void onClick(View view) {
        Profiles profile = this.profile;
        PopupWindow popupWindow = this.window;
        ProfileFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController(fragment).navigate(new ToSelectProfileAppsAction(profile));
                popupWindow.dismiss();
                return;
            default:
                // The coroutine runs on the IO dispatcher within the fragment's lifecycle scope,
                // so it is cancelled if that lifecycle is destroyed first. launch returns at once,
                // so the popup closes without waiting for the work.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveProfileCoroutine(fragment, profile, null));
                popupWindow.dismiss();
                return;
        }
    }
}
