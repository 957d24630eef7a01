/*
 * Runs one of two actions for the language screen, chosen by mode. Mode 0 only pops the back
 * stack. Any other mode confirms the chosen language: if it differs from the stored one, it is
 * saved to shared preferences and the activity is recreated. Then, if the language screen is still
 * current, the lock setting decides between password creation, a lock-screen dialog, or popping
 * back.
 */
package app.onboarding;

import app.lock.viewmodel.LockViewModel;

import androidx.navigation.NavDestination;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Lazy;
import kotlin.text.StringsKt;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.example.applock20.R;
import com.example.applock20.ui.fragments.onboard.LanguagesFragment;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.lockscreen.LockScreenFragment;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class LanguagesAction implements Function0 {
    /**
     * 0 means go back; every other value means confirm the selection.
     */
    public final int mode;
    public final LanguagesFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String language;
        switch (this.mode) {
            case 0:
                LanguagesFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavHostFragment.findNavController(this$0).popBackStack();
                return Unit.INSTANCE;
            default:
                LanguagesFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Comparing first avoids writing the same value and recreating the activity when
                // the choice did not change.
                if (!Intrinsics.areEqual(this$02.selectedCode, this$02.getAppPreferences().getLanguage())) {
                    AppPreferences appPreferences = this$02.getAppPreferences();
                    language = this$02.selectedCode;
                    Intrinsics.checkNotNullParameter(language, "value");
                    SharedPreferences sharedPreferences = appPreferences.getSharedPreferences();
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("language", language);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    edit.apply();
                    // Requesting recreation does not end this method, so the destination check and
                    // navigation below still run in this call.
                    this$02.requireActivity().recreate();
                }
                NavDestination currentBackStackEntry = NavHostFragment.findNavController(this$02).getCurrentDestination();
                // Nothing further happens unless the language screen is still the current
                // destination.
                if (currentBackStackEntry != null && currentBackStackEntry.getId() == R.id.languageFragment) {
                    if (this$02.getAppPreferences().isLockEnabled()) {
                        // With a stored password the user is sent to create one and the
                        // password type is set to PATTERN; without one (a new user), the set-up is
                        // shown as a dialog over this screen, which then leads on to the intro.
                        if (!StringsKt.isBlank(this$02.getAppPreferences().getPassword())) {
                            NavHostFragment.findNavController(this$02).navigate(R.id.action_languageFragment_to_createPasswordFragment, BundleKt.bundleOf(new Pair[0]));
                            SharedPreferences sharedPreferences2 = this$02.getAppPreferences().getSharedPreferences();
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "<get-sharedPreferences>(...)");
                            SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                            edit2.putString("pwd_type", "PATTERN");
                            edit2.apply();
                        } else {
                            LockScreenFragment lockScreenFragment = new LockScreenFragment();
                            // The three view-model flags are cleared before the dialog is shown,
                            // so it opens with verifying, error display and injected all off.
                            Lazy viewModelLazy = this$02.viewModel;
                            ((LockViewModel) viewModelLazy.getValue()).setVerifying(false);
                            ((LockViewModel) viewModelLazy.getValue()).setErrorsVisible(false);
                            ((LockViewModel) viewModelLazy.getValue()).setInjected(false);
                            Bundle bundle = new Bundle();
                            bundle.putString("password_type", "PATTERN");
                            lockScreenFragment.setArguments(bundle);
                            // The dialog is shown through the child fragment manager, tagged with
                            // the class's simple name, so it sits over this screen rather than
                            // replacing it.
                            lockScreenFragment.show(this$02.getChildFragmentManager(), LockScreenFragment.class.getSimpleName());
                        }
                    } else {
                        // With the lock disabled, the language screen is simply closed.
                        NavHostFragment.findNavController(this$02).popBackStack();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public LanguagesAction(LanguagesFragment languagesFragment, int i) {
        this.mode = i;
        this.fragment = languagesFragment;
    }
}
