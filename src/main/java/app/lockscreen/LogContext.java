/*
 * Runs on each completed pattern and steps through fields kept on the fragment. askingOldSecret
 * gates the old-pattern check, injected marks that a first drawing waits in lastInput, and
 * resetting, changingSecret and settingFromHome decide what follows a save.
 */
package app.lockscreen;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import views.ViewUtils;

import com.itsxtt.patternlock.PatternLockView;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * Pattern listener of the lock set-up dialog, the pattern twin of the PIN pad and the password
 * keyboard: in change mode the old pattern is checked first; then a pattern is drawn, drawn again
 * to confirm, and saved as "pattern_lock" (the dot list as text, as the lock service compares it)
 * with the lock type. After a reset the service is told to drop its lock screen and the reset
 * activity finishes; after a first set-up the flow moves on from the screen that opened the dialog.
 */
public final class LogContext implements PatternLockView.OnPatternListener {
    public final LockScreenFragment fragment;

    public LogContext(LockScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onProgress(ArrayList<Integer> ids) {
    }

    @Override
    public final boolean onComplete(ArrayList<Integer> ids) {
        LockScreenFragment lockScreen = this.fragment;
        String pattern = ids.toString();
        String saved = lockScreen.getAppPreferences().getPattern();
        // Change mode: the old pattern has to be drawn before a new one is taken.
        if (!lockScreen.resetting && lockScreen.changingSecret && !StringsKt.isBlank(saved) && lockScreen.askingOldSecret) {
            // Patterns compare as list text, so dots 0, 4, 8 match only "[0, 4, 8]" drawn in that
            // order.
            if (pattern.equals(saved)) {
                lockScreen.askingOldSecret = false;
                ViewUtils.showToast(lockScreen.requireContext(), "Draw new pattern...");
                return true;
            }
            ViewUtils.showToast(lockScreen.requireContext(), "Incorrect pattern, try again!");
            return false;
        }
        // The first drawing is held in lastInput and injected is set, so the next onComplete is
        // the confirmation.
        if (!lockScreen.injected) {
            lockScreen.lastInput = pattern;
            lockScreen.injected = true;
            ViewUtils.showToast(lockScreen.requireContext(), "Please confirm your pattern");
            return true;
        }
        // A mismatch clears both, so the user starts again from a first drawing instead of another
        // confirmation.
        if (!pattern.equals(lockScreen.lastInput)) {
            ViewUtils.showToast(lockScreen.requireContext(), "Pattern doesn't match, try again!");
            lockScreen.lastInput = "";
            lockScreen.injected = false;
            return false;
        }
        // Pattern and type go through one editor and are applied together; apply() writes to disk
        // in the background.
        SharedPreferences.Editor editor = lockScreen.getAppPreferences().getSharedPreferences().edit();
        editor.putString("pattern_lock", pattern);
        editor.putString("pwd_type", "PATTERN");
        editor.apply();
        if (lockScreen.changingSecret || lockScreen.resetting) {
            ViewUtils.showToast(lockScreen.requireContext(), "Pattern updated successfully");
            if (lockScreen.resetting) {
                Intent intent = new Intent("action_app_started");
                intent.putExtra("should_show_lock", false);
                LocalBroadcastManager.getInstance(lockScreen.requireContext()).sendBroadcast(intent);
                lockScreen.requireActivity().finish();
            }
        } else {
            // The same next steps as after a first PIN or password.
            if (lockScreen.getAppPreferences().isFirstLaunch()) {
                // Each branch navigates only while the host still shows the screen that opened the
                // dialog, so a dialog left over from elsewhere fires no action.
                navigateFrom(lockScreen, 2131362207, 2131361861);
            } else if (lockScreen.settingFromHome) {
                navigateFrom(lockScreen, 2131362243, 2131361866);
            } else {
                navigateFrom(lockScreen, 2131362437, 2131361876);
            }
            ViewUtils.showToast(lockScreen.requireContext(), "Pattern set successfully");
        }
        // Every successful save ends by dismissing the dialog; the earlier returns keep it open
        // for another try.
        lockScreen.dismiss();
        return true;
    }

    // Navigates only while the given destination is current.
    private static void navigateFrom(LockScreenFragment lockScreen, int destinationId, int actionId) {
        // A null current destination, as before the graph is set, counts as no match.
        NavDestination current = NavHostFragment.findNavController(lockScreen).getCurrentDestination();
        if (current != null && current.getId() == destinationId) {
            NavHostFragment.findNavController(lockScreen).navigate(actionId);
        }
    }
}
