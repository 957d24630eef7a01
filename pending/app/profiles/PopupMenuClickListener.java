package app.profiles;

import P5.B_2;

import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.c0_2;

import com.example.applock20.data.model.Profiles;
import com.example.applock20.ui.fragments.features.profiles.ProfileFragment;

/**
 * The constructor used decides the kind: profile before window gives 0 (edit), window before
 * profile gives 1 (delete).
 */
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
                // Passing the profile makes the apps screen edit it, unlike the null passed for a
                // new one.
                M1.f_2.q(fragment).c(new ToSelectProfileAppsAction(profile));
                popupWindow.dismiss();
                return;
            default:
                // Launched on the fragment's lifecycle scope, so it is cancelled with the view; 2
                // is the flags argument for default parameters.
                B_2.o(c0_2.f(fragment), W5.d_2.U, null, new SaveProfileCoroutine(fragment, profile, null), 2);
                popupWindow.dismiss();
                return;
        }
    }
}
