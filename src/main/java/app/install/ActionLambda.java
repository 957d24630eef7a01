/*
 * Handles one key press per invoke call: the argument is a key string, where "BACKSPACE" deletes,
 * "ENTER" submits and anything else is appended to the binding's passwordInput. Kind 0 checks the
 * entry against the stored password for AppLockerService, counting failures in its static
 * wrongPinAttempts and taking an intruder selfie once a stored threshold is reached. Kind 1 runs
 * LockScreenFragment's set-or-change flow, which needs two ENTER presses: the first entry waits in
 * the fragment's lastInput and injected fields until the next ENTER confirms or discards it. Every
 * call returns Unit, and an unknown kind does nothing.
 */
package app.install;


import app.binding.KeyboardLockBinding;
import app.lockscreen.LockScreenFragment;
import app.prefs.AppPreferences;
import views.ViewUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.example.applock20.R;
import com.example.applock20.service.AppLockerService;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * binding and owner are typed Object so one class serves both kinds. Kind 0 expects a
 * KeyboardLockBinding and an AppLockerService, and kind 1 expects a KeyboardLockBinding and a
 * LockScreenFragment; any other pairing throws ClassCastException on the first key press.
 */
public final class ActionLambda implements Function1 {
    public final int kind; public final Object binding; public final Object owner;
    public ActionLambda(int kind, Object binding, Object owner) { this.kind = kind; this.binding = binding; this.owner = owner; }
    @Override
    public Object invoke(Object obj) {
        Object binding = this.binding;
        Object owner = this.owner;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                String key = (String) obj;
                int attempts = AppLockerService.wrongPinAttempts;
                KeyboardLockBinding keyboardLockBinding = (KeyboardLockBinding) binding;
                AppLockerService appLockerService = (AppLockerService) owner;
                boolean isBackspace = Objects.equals(key, "BACKSPACE");
                EditText input = keyboardLockBinding.passwordInput;
                if (isBackspace) {
                    String text = input.getText().toString();
                    // Backspace on empty input does nothing; otherwise it drops one character,
                    // e.g. "1234" becomes "123", and the cursor is put back after the last
                    // character because setText moves it.
                    if (text.length() > 0) {
                        input.setText(StringsKt.dropLast(text, 1));
                        input.setSelection(input.getText().length());
                    }
                } else if (Objects.equals(key, "ENTER")) {
                    // Only surrounding whitespace is trimmed before an exact, case-sensitive
                    // comparison with the stored password, so spaces inside the entry still count.
                    if (Objects.equals(StringsKt.trim((CharSequence) input.getText().toString()).toString(), appLockerService.getAppPreferences().getPassword())) {
                        // A correct entry resets the shared counter, so the intruder threshold
                        // counts again from zero.
                        AppLockerService.wrongPinAttempts = 0;
                        appLockerService.unlockApp();
                    } else {
                        // The threshold defaults to 1, so with no stored value the first wrong
                        // entry triggers a selfie. With a stored 3, the counter goes 1, 2, 3 and
                        // the selfie fires on the third failure and on every later one until a
                        // correct entry resets it.
                        if (++AppLockerService.wrongPinAttempts >= appLockerService.getAppPreferences().getSharedPreferences().getInt("intruder_selfie_wrong_attempt_count", 1)) {
                            appLockerService.captureIntruderSelfie();
                        }
                        // The wrong-password feedback runs as a coroutine on the main dispatcher
                        // in the service's lifecycle scope, so it is cancelled if that lifecycle
                        // is destroyed; pauseLock(300L) follows right after the launch.
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(appLockerService);
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new IncorrectPasswordTask(appLockerService, null));
                        appLockerService.pauseLock(300L);
                    }
                    // Cleared after both outcomes, so each attempt starts from an empty field.
                    input.getText().clear();
                } else {
                    // The key string is appended whole, so a single key may add more than one
                    // character.
                    input.append(key);
                }
                return unit;
            }
            case 1: {
                String key = (String) obj;
                KeyboardLockBinding keyboardLockBinding = (KeyboardLockBinding) binding;
                LockScreenFragment lockScreen = (LockScreenFragment) owner;
                boolean isBackspace = Objects.equals(key, "BACKSPACE");
                EditText input = keyboardLockBinding.passwordInput;
                if (isBackspace) {
                    String text = input.getText().toString();
                    if (text.length() > 0) {
                        input.setText(StringsKt.dropLast(text, 1));
                        input.setSelection(input.getText().length());
                    }
                } else if (Objects.equals(key, "ENTER")) {
                    // Unlike kind 0, every space is removed before trimming, so "ab cd" is read as
                    // "abcd".
                    String entered = StringsKt.trim((CharSequence) StringsKt.replace(input.getText().toString(), " ", "", false)).toString();
                    Context context;
                    String message;
                    // an existing password has to be confirmed before a new one is accepted
                    if (!lockScreen.resetting && lockScreen.changingSecret && !StringsKt.isBlank(lockScreen.getAppPreferences().getPassword()) && lockScreen.askingOldSecret) {
                        if (Objects.equals(entered, lockScreen.getAppPreferences().getPassword())) {
                            lockScreen.askingOldSecret = false;
                            Context toastContext = lockScreen.requireContext();
                            ViewUtils.showToast(toastContext, "Enter new password...");
                            input.getText().clear();
                            return unit;
                        }
                        // A wrong old password leaves the typed text in the field and falls
                        // through to the shared toast at the end.
                        context = lockScreen.requireContext();
                        message = "Incorrect password, try again!";
                    } else {
                        // injected being true means a first entry was already accepted, so this
                        // entry is its confirmation.
                        if (lockScreen.injected) {
                            if (!Objects.equals(entered, lockScreen.lastInput)) {
                                Context toastContext = lockScreen.requireContext();
                                ViewUtils.showToast(toastContext, "PASSWORD doesn't match, try again!");
                                // A mismatch throws away the first entry, so the user must start
                                // again from the first step.
                                lockScreen.lastInput = "";
                                lockScreen.injected = false;
                            } else {
                                AppPreferences appPreferences = lockScreen.getAppPreferences();
                                SharedPreferences preferences = appPreferences.getSharedPreferences();
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("password_lock", entered);
                                editor.putString("pwd_type", "PASSWORD");
                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background.
                                editor.apply();
                                // Neither changing nor resetting means first-time setup, which
                                // moves on to the next screen based on how the lock was opened.
                                if (!lockScreen.changingSecret && !lockScreen.resetting) {
                                    if (lockScreen.getAppPreferences().isPinLock()) {
                                        // Each navigate call is guarded by the current
                                        // destination, because NavController throws
                                        // IllegalArgumentException for an action the current
                                        // destination lacks. If the guard fails, no navigation
                                        // happens, but the toast still shows and the dialog is
                                        // still dismissed.
                                        NavDestination destination = NavHostFragment.findNavController(lockScreen).getCurrentDestination();
                                        if (destination != null && destination.getId() == R.id.languageFragment) {
                                            NavController navController = NavHostFragment.findNavController(lockScreen);
                                            // bundleOf with zero pairs gives an empty Bundle, so
                                            // the action is navigated with no arguments.
                                            Bundle args = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                            navController.navigate(R.id.action_languageFragment_to_introFragment, args);
                                        }
                                    } else if (lockScreen.settingFromHome) {
                                        NavDestination destination = NavHostFragment.findNavController(lockScreen).getCurrentDestination();
                                        if (destination != null && destination.getId() == R.id.mainFragment) {
                                            NavController navController = NavHostFragment.findNavController(lockScreen);
                                            Bundle args = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                            navController.navigate(R.id.action_mainFragment_to_securityQuestionFragment, args);
                                        }
                                    } else {
                                        NavDestination destination = NavHostFragment.findNavController(lockScreen).getCurrentDestination();
                                        if (destination != null && destination.getId() == R.id.settingsFragment) {
                                            NavController navController = NavHostFragment.findNavController(lockScreen);
                                            Bundle args = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                            navController.navigate(R.id.action_settingsFragment_to_securityQuestionFragment, args);
                                        }
                                    }
                                    Context toastContext = lockScreen.requireContext();
                                    ViewUtils.showToast(toastContext, "PASSWORD set successfully");
                                } else {
                                    Context toastContext = lockScreen.requireContext();
                                    ViewUtils.showToast(toastContext, "PASSWORD updated successfully");
                                    // After a reset, the app-started broadcast carries
                                    // should_show_lock false, so ServiceEventReceiver kind 0 does
                                    // not show the lock for it. The hosting activity is then
                                    // finished.
                                    if (lockScreen.resetting) {
                                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(lockScreen.requireContext());
                                        Intent intent = new Intent("action_app_started");
                                        intent.putExtra("should_show_lock", false);
                                        broadcastManager.sendBroadcast(intent);
                                        lockScreen.requireActivity().finish();
                                    }
                                }
                                // Dismissed only after a confirmed match; a mismatch keeps the
                                // dialog open for a new first entry.
                                lockScreen.dismiss();
                            }
                            // Both confirmation outcomes clear the field and return early,
                            // skipping the shared toast.
                            input.getText().clear();
                            return unit;
                        }
                        // A first entry shorter than 8 characters is rejected, e.g. "abc123" (6).
                        // An entry of exactly 8 characters passes.
                        if (entered.length() < 8) {
                            context = lockScreen.requireContext();
                            message = "Password must be greater then 8 char";
                        } else {
                            // The accepted candidate stays in lastInput until the next ENTER
                            // compares against it.
                            lockScreen.lastInput = entered;
                            lockScreen.injected = true;
                            input.getText().clear();
                            context = lockScreen.requireContext();
                            message = "Please confirm your PASSWORD";
                        }
                    }
                    // One shared toast serves three paths: the wrong-old-password path, the
                    // too-short path and the confirm prompt.
                    ViewUtils.showToast(context, message);
                } else {
                    input.append(key);
                }
                return unit;
            }
            default: {
                return unit;
            }
        }
    }
}
