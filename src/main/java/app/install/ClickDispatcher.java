package app.install;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.applock20.R;
import com.example.applock20.service.AppLockerService;
import com.example.applock20.ui.fragments.features.intruders_selfie.IntruderSelfieFragment;
import com.example.applock20.ui.fragments.home.MainFragment;
import com.example.applock20.ui.fragments.onboard.LanguagesFragment;

import app.ads.AdManager;
import app.binding.DialogInputBinding;
import app.binding.FragmentAlbumDetailsBinding;
import app.binding.IntruderSelfieBinding;
import app.binding.ResetPasswordBinding;
import app.lockscreen.LockScreenFragment;
import views.ViewUtils;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind; public final Object target;
    public ClickDispatcher(Object target, int kind) { this.kind = kind; this.target = target; }
    @Override
    public void onClick(View view) {
        Object target = this.target;
        int kind = this.kind;
        int i = 0;
        switch (kind) {
            case 0: {
                AppLockerService service = (AppLockerService) target;
                int attempts = AppLockerService.wrongPinAttempts;
                service.getBinding().lockSwitch.setChecked(!service.getBinding().lockSwitch.isChecked());
                service.getAppPreferences().setIntruderSelfieEnabled(service.getBinding().lockSwitch.isChecked());
                return;
            }
            case 1: {
                IntruderSelfieFragment fragment = (IntruderSelfieFragment) target;
                if (((IntruderSelfieBinding) fragment.getBinding()).popupContainer.isShown()) {
                    LinearLayout linearLayout = ((IntruderSelfieBinding) fragment.getBinding()).popupContainer;
                    ViewUtils.hide(linearLayout);
                    return;
                } else {
                    LinearLayout linearLayout2 = ((IntruderSelfieBinding) fragment.getBinding()).popupContainer;
                    ViewUtils.show(linearLayout2);
                    return;
                }
            }
            case 5: {
                MainFragment fragment = (MainFragment) target;
                AdManager.showHomeAd(fragment.getHostActivity(), new ComponentFactory(12));
                return;
            }
            case 6: {
                LanguagesFragment fragment = (LanguagesFragment) target;
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            default: {
                throw null;
            }
        }
    }
}
