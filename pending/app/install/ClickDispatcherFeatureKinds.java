// The ClickDispatcher kinds of the screens that are not joined to the build yet (intruder selfie,
// vault, albums, reset password, security question), moved out of ClickDispatcher.onClick as the
// first commit has them, so that the joined screens build without these. They move back into
// ClickDispatcher.onClick when their screens join.
package app.install;
import com.example.applock20.ui.fragments.features.vault.VaultFragment;
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment;
import com.example.applock20.ui.fragments.features.vault.albums.AlbumsFragment;
import com.example.applock20.ui.fragments.setting.ResetPasswordFragment;
import com.example.applock20.ui.fragments.setting.SecurityQuestionFragment;
import app.applock.ui.VideoAlbumsAdapter;
import app.settings.listeners.PopupItemClickListener;
import app.settings.listeners.StyledArrayAdapter;

final class ClickDispatcherFeatureKinds {
    static void onClick(ClickDispatcher dispatcher, View v) {
        Object target = dispatcher.target;
        switch (dispatcher.kind) {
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
        }
    }
}
