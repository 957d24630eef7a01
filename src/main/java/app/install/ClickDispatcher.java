/*
 * Routes a click to one of several screen actions, chosen by kind. target is the service or
 * fragment the action works on, and each case casts it to the type it expects. Kinds 0 to 6, 10
 * and 11 have handlers; any other kind throws on click. The dispatcher keeps no state of its own:
 * each case reads views through the target's binding and writes back to the target's adapter, view
 * model, preferences or navigation.
 */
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
import views.ViewUtils;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The constructor takes (target, kind), the reverse of ActionLambda's order, and a target of the
 * wrong type for its kind throws ClassCastException when clicked.
 */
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
                // The switch is flipped first and its new state is then saved, so the
                // intruder-selfie preference always matches what the switch shows after the click.
                service.getBinding().lockSwitch.setChecked(!service.getBinding().lockSwitch.isChecked());
                service.getAppPreferences().setIntruderSelfieEnabled(service.getBinding().lockSwitch.isChecked());
                return;
            }
            case 1: {
                IntruderSelfieFragment fragment = (IntruderSelfieFragment) target;
                // isShown is true only when the container and all its ancestors are visible. A
                // container inside a hidden parent is therefore treated as hidden and gets shown.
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
                // Cases 2, 4 and 5 do the same thing: they pass the host activity and a
                // ComponentFactory of kind 12 to AdManager.showHomeAd.
                AdManager.showHomeAd(fragment.getHostActivity(), new ComponentFactory(12));
                return;
            }
            case 3: {
                AlbumDetailsFragment fragment = (AlbumDetailsFragment) target;
                NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                // The click is ignored unless the album details destination is current.
                if (destination != null && destination.getId() == R.id.albumDetailsFragment) {
                    // The checkbox state picks the direction. If it is checked, the click clears
                    // the selection and unchecks the box; if it is unchecked, the click selects
                    // every item and checks the box.
                    if (((FragmentAlbumDetailsBinding) fragment.getBinding()).selectAllCheckBox.isChecked()) {
                        VideoAlbumsAdapter adapter = fragment.videoAdapter;
                        adapter.clearSelection();
                        ((FragmentAlbumDetailsBinding) fragment.getBinding()).selectAllCheckBox.setChecked(false);
                        return;
                    } else {
                        VideoAlbumsAdapter adapter = fragment.videoAdapter;
                        if (!adapter.fullPreview) {
                            adapter.fullPreview = true;
                        }
                        // The selection is rebuilt from scratch as every index from 0 to
                        // getItemCount()-1, e.g. 4 items give 0, 1, 2, 3. Clearing first keeps
                        // earlier picks from being added twice.
                        adapter.selectAllFlag = true;
                        adapter.selectedPositions().clear();
                        int count = adapter.getItemCount();
                        while (i < count) {
                            adapter.selectedPositions().add(i);
                            i++;
                        }
                        // The listener, if one is set, is passed fullPreview, which is always true
                        // at this point.
                        Function1 listener = adapter.selectionListener;
                        if (listener != null) {
                            listener.invoke(adapter.fullPreview);
                        }
                        // A full refresh redraws the selected state of every row.
                        adapter.notifyDataSetChanged();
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
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 10: {
                ResetPasswordFragment fragment = (ResetPasswordFragment) target;
                // The trimmed answer must equal the stored answer exactly, including letter case;
                // no other normalization is applied.
                if (StringsKt.trim((CharSequence) ((ResetPasswordBinding) fragment.getBinding()).answerInput.getText().toString()).toString().equals(fragment.getRecovery().getSecurityAnswer().answer)) {
                    String passwordType = fragment.getRecovery().getPasswordType();
                    // The three branches differ only in the password_type argument, and each opens
                    // LockScreenFragment in change mode as a child dialog. An unrecognised type
                    // does nothing.
                    if ("PIN".equals(passwordType)) {
                        Bundle pinArgs = new Bundle();
                        pinArgs.putString("password_type", "PIN");
                        pinArgs.putBoolean("is_changing_password", true);
                        LockScreenFragment pinDialog = new LockScreenFragment();
                        pinDialog.setArguments(pinArgs);
                        // The view model flags are set before the dialog is shown.
                        fragment.getViewModel().setVerifying(true);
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
                        fragment.getViewModel().setVerifying(true);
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
                        fragment.getViewModel().setVerifying(true);
                        fragment.getViewModel().setFingerprintAllowed(false);
                        fragment.getViewModel().setStealthMode(false);
                        patternDialog.show(fragment.getChildFragmentManager(), LockScreenFragment.class.getSimpleName());
                        return;
                    }
                    return;
                }
                Context context = fragment.requireContext();
                // Duration 1 is Toast.LENGTH_LONG. The answer field keeps its text for another
                // try.
                Toast.makeText(context, "Wrong answer, please try again!", 1).show();
                return;
            }
            case 11: {
                SecurityQuestionFragment fragment = (SecurityQuestionFragment) target;
                LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                View popupView = inflater.inflate(R.layout.popup_dropdown, null);
                ListView listView = (ListView) popupView.findViewById(R.id.list_items);
                listView.setAdapter(new StyledArrayAdapter(fragment.requireContext(), android.R.layout.simple_list_item_1, fragment.questions));
                // The popup is as wide as messageText and wraps its content height (-2 is
                // WRAP_CONTENT). It is focusable, so it takes touches and back presses while open.
                PopupWindow popupWindow = new PopupWindow(popupView, ((DialogInputBinding) fragment.getBinding()).messageText.getWidth(), -2, true);
                popupWindow.setElevation(8.0f);
                // A transparent background together with outside touchability lets a tap outside
                // the popup dismiss it.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(((DialogInputBinding) fragment.getBinding()).messageText);
                // PopupItemClickListener is given both the fragment and the popup window.
                listView.setOnItemClickListener(new PopupItemClickListener(fragment, popupWindow));
                return;
            }
            default: {
                // throw null raises NullPointerException, so kinds 7 to 9 and any other value fail
                // on the first click.
                throw null;
            }
        }
    }
}
