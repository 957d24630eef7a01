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
import com.example.applock20.ui.fragments.features.vault.VaultFragment;
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment;
import com.example.applock20.ui.fragments.features.vault.albums.AlbumsFragment;
import com.example.applock20.ui.fragments.home.MainFragment;
import com.example.applock20.ui.fragments.onboard.LanguagesFragment;
import com.example.applock20.ui.fragments.setting.ResetPasswordFragment;
import com.example.applock20.ui.fragments.setting.SecurityQuestionFragment;

import app.ads.AdManager;
import app.applock.ui.VideoAlbumsAdapter;
import app.binding.DialogInputBinding;
import app.binding.FragmentAlbumDetailsBinding;
import app.binding.IntruderSelfieBinding;
import app.binding.ResetPasswordBinding;
import app.lockscreen.LockScreenFragment;
import app.settings.listeners.PopupItemClickListener;
import app.settings.listeners.StyledArrayAdapter;
import app.utils.ViewUtils;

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
                int attempts = AppLockerService.failedAttempts;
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
            case 2: {
                VaultFragment fragment = (VaultFragment) target;
                AdManager.showHomeAd(fragment.getHostActivity(), new ComponentFactory(12));
                return;
            }
            case 3: {
                AlbumDetailsFragment fragment = (AlbumDetailsFragment) target;
                V0.x_2 destination = M1.f_2.q(fragment).b.g();
                if (destination != null && destination.T.b == R.id.albumDetailsFragment) {
                    if (((FragmentAlbumDetailsBinding) fragment.getBinding()).selectAllCheckBox.isChecked()) {
                        VideoAlbumsAdapter adapter = fragment.videoAlbumsDetailsAdapter;
                        adapter.clearSelection();
                        ((FragmentAlbumDetailsBinding) fragment.getBinding()).selectAllCheckBox.setChecked(false);
                        return;
                    } else {
                        VideoAlbumsAdapter adapter = fragment.videoAlbumsDetailsAdapter;
                        if (!adapter.selectionEnabled) {
                            adapter.selectionEnabled = true;
                        }
                        adapter.allSelected = true;
                        adapter.selectedPositions().clear();
                        int count = adapter.a();
                        while (i < count) {
                            adapter.selectedPositions().add(i);
                            i++;
                        }
                        D5.l_2 listener = adapter.selectionListener;
                        if (listener != null) {
                            listener.f(adapter.selectionEnabled);
                        }
                        adapter.d();
                        ((FragmentAlbumDetailsBinding) fragment.getBinding()).selectAllCheckBox.setChecked(true);
                        return;
                    }
                }
                return;
            }
            case 4: {
                AlbumsFragment fragment = (AlbumsFragment) target;
                AdManager.showHomeAd(fragment.getHostActivity(), new ComponentFactory(12));
                return;
            }
            case 5: {
                MainFragment fragment = (MainFragment) target;
                AdManager.showHomeAd(fragment.getHostActivity(), new ComponentFactory(12));
                return;
            }
            case 6: {
                LanguagesFragment fragment = (LanguagesFragment) target;
                M1.f_2.q(fragment).d();
                return;
            }
            case 7: {
                P3.d_2 delegate = (P3.d_2) target;
                EditText editText = delegate.i;
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    delegate.q();
                    return;
                }
                return;
            }
            case 8: {
                ((P3.j) target).u();
                return;
            }
            case 9: {
                P3.w_2 toggle = (P3.w_2) target;
                TextView editText = toggle.f;
                if (editText != null) {
                    int selectionEnd = editText.getSelectionEnd();
                    TextView current = toggle.f;
                    if (current != null && !(current.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        toggle.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        toggle.f.setSelection(selectionEnd);
                    }
                    toggle.q();
                    return;
                }
                return;
            }
            case 10: {
                ResetPasswordFragment fragment = (ResetPasswordFragment) target;
                if (M5.h_2.l0(((ResetPasswordBinding) fragment.getBinding()).answerInput.getText().toString()).toString().equals(fragment.getRecovery().getSecurityAnswer().answer)) {
                    String passwordType = fragment.getRecovery().getPasswordType();
                    if ("PIN".equals(passwordType)) {
                        Bundle pinArgs = new Bundle();
                        pinArgs.putString("password_type", "PIN");
                        pinArgs.putBoolean("is_changing_password", true);
                        LockScreenFragment pinDialog = new LockScreenFragment();
                        pinDialog.setArguments(pinArgs);
                        fragment.getViewModel().setChangingPassword(true);
                        fragment.getViewModel().setFingerprintAllowed(false);
                        fragment.getViewModel().setStealthMode(false);
                        pinDialog.show(fragment.getChildFragmentManager(), LockScreenFragment.class.getSimpleName());
                        return;
                    }
                    if ("PASSWORD".equals(passwordType)) {
                        Bundle passwordArgs = new Bundle();
                        passwordArgs.putString("password_type", "PASSWORD");
                        passwordArgs.putBoolean("is_changing_password", true);
                        LockScreenFragment passwordDialog = new LockScreenFragment();
                        passwordDialog.setArguments(passwordArgs);
                        fragment.getViewModel().setChangingPassword(true);
                        fragment.getViewModel().setFingerprintAllowed(false);
                        fragment.getViewModel().setStealthMode(false);
                        passwordDialog.show(fragment.getChildFragmentManager(), LockScreenFragment.class.getSimpleName());
                        return;
                    }
                    if ("PATTERN".equals(passwordType)) {
                        Bundle patternArgs = new Bundle();
                        patternArgs.putString("password_type", "PATTERN");
                        patternArgs.putBoolean("is_changing_password", true);
                        LockScreenFragment patternDialog = new LockScreenFragment();
                        patternDialog.setArguments(patternArgs);
                        fragment.getViewModel().setChangingPassword(true);
                        fragment.getViewModel().setFingerprintAllowed(false);
                        fragment.getViewModel().setStealthMode(false);
                        patternDialog.show(fragment.getChildFragmentManager(), LockScreenFragment.class.getSimpleName());
                        return;
                    }
                    return;
                }
                Context context = fragment.requireContext();
                Toast.makeText(context, "Wrong answer, please try again!", 1).show();
                return;
            }
            case 11: {
                SecurityQuestionFragment fragment = (SecurityQuestionFragment) target;
                LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                View popupView = inflater.inflate(R.layout.popup_dropdown, null);
                ListView listView = (ListView) popupView.findViewById(R.id.list_items);
                listView.setAdapter(new StyledArrayAdapter(fragment.requireContext(), android.R.layout.simple_list_item_1, fragment.questions));
                PopupWindow popupWindow = new PopupWindow(popupView, ((DialogInputBinding) fragment.getBinding()).messageText.getWidth(), -2, true);
                popupWindow.setElevation(8.0f);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(((DialogInputBinding) fragment.getBinding()).messageText);
                listView.setOnItemClickListener(new PopupItemClickListener(fragment, popupWindow));
                return;
            }
            default: {
                ((com.google.android.material.datepicker.m_2) target).i();
                throw null;
            }
        }
    }
}
