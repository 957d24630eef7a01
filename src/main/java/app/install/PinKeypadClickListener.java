/*
 * Handles a digit key on a four-digit PIN keypad, either inside the locking service (kind 0) or on
 * the lock-screen fragment (any other kind). Each press appends to the shared pin buffer and
 * redraws the indicator dots. On the fourth digit the entry is judged and the buffer is always
 * cleared, so between presses the buffer holds zero to three digits. The service path unlocks or
 * counts a failure. The fragment path walks a small state machine held in fragment fields: verify
 * the old PIN, take a new PIN, then confirm it and save it.
 */
package app.install;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;


import kotlin.jvm.internal.Intrinsics;

import app.lockscreen.LockScreenFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.text.StringsKt;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.navigation.NavBackStackEntry;

import androidx.core.os.BundleKt;

import views.ViewUtils;

import kotlin.Pair;

import app.prefs.AppPreferences;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.example.applock20.service.AppLockerService;

import java.util.List;

/**
 * One listener per key; the buffer and indicator list are shared by all keys of the same keypad,
 * which is why a press here is visible to the next key.
 */
public final class PinKeypadClickListener implements View.OnClickListener {
    public final int digit;
    public final List indicators;
    /**
     * 0 for the service keypad; any other value runs the fragment keypad.
     */
    public final int kind;
    /**
     * The AppLockerService for kind 0, or the LockScreenFragment otherwise; the cast fails if the
     * wrong owner is given.
     */
    public final Object owner;
    public final StringBuilder pinBuilder;

    public PinKeypadClickListener(int i3, StringBuilder sb, Object obj, List list, int i6) {
        this.kind = i6;
        this.digit = i3;
        this.pinBuilder = sb;
        this.owner = obj;
        this.indicators = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i3 = this.digit;
        List list = this.indicators;
        Object obj = this.owner;
        StringBuilder sb = this.pinBuilder;
        switch (this.kind) {
            case 0:
                int i8 = AppLockerService.wrongPinAttempts;
                Intrinsics.checkNotNullParameter(sb, "$pinBuilder");
                AppLockerService appLockerService = (AppLockerService) obj;
                Intrinsics.checkNotNullParameter(appLockerService, "this$0");
                Intrinsics.checkNotNullParameter(list, "$indicators");
                String valueOf = String.valueOf(i3);
                // Presses are ignored once four digits are held, though the buffer is normally
                // cleared on reaching four.
                if (sb.length() < 4) {
                    sb.append(valueOf);
                    AppLockerService.updateIndicators(list, sb, appLockerService);
                    if (sb.length() == 4) {
                        String str = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                        // Exact string comparison with the stored PIN. For stored "1234", pressing
                        // 1, 2, 3, 4 unlocks, while 1, 2, 4, 3 counts as a failure.
                        if (Intrinsics.areEqual(str, appLockerService.getAppPreferences().getPin())) {
                            // The failure counter is static, so it is shared across every use of
                            // the service class and reset only by a correct entry.
                            AppLockerService.wrongPinAttempts = 0;
                            appLockerService.onUnlocked();
                        } else {
                            int i9 = AppLockerService.wrongPinAttempts + 1;
                            AppLockerService.wrongPinAttempts = i9;
                            // Threshold read from preferences, defaulting to 1 when unset. Since
                            // the counter keeps rising until a success, every failure at or past
                            // the threshold triggers a capture; with 3, the third, fourth and
                            // later wrong entries each capture.
                            int i10 = appLockerService.getAppPreferences().getSharedPreferences().getInt("intruder_selfie_wrong_attempt_count", 1);
                            if (i9 >= i10) {
                                appLockerService.captureIntruderSelfie();
                            }
                            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(appLockerService);
                            // The toast is launched on the main dispatcher inside the service's
                            // lifecycle scope, so it is cancelled if that lifecycle ends first.
                            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PinErrorFeedback(appLockerService, null));
                            appLockerService.lockFor(300L);
                        }
                        // Runs for both outcomes, so the next press always starts a fresh
                        // four-digit entry.
                        sb.setLength(0);
                        AppLockerService.updateIndicators(list, sb, appLockerService);
                        return;
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(sb, "$pinBuilder");
                LockScreenFragment lockScreenFragment = (LockScreenFragment) obj;
                Intrinsics.checkNotNullParameter(lockScreenFragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$indicators");
                String valueOf2 = String.valueOf(i3);
                if (sb.length() < 4) {
                    sb.append(valueOf2);
                    LockScreenFragment.tintFilledDots(list, sb, lockScreenFragment);
                    if (sb.length() == 4) {
                        String sb2 = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                        Context toastContext;
                        String str;
                        // Old-PIN check applies only when changing (not resetting), a non-blank
                        // PIN is stored, and the old PIN has not yet been accepted. Otherwise the
                        // entry is treated as a new or confirming PIN.
                        if (!lockScreenFragment.resetting && lockScreenFragment.changingSecret && !StringsKt.isBlank(lockScreenFragment.getAppPreferences().getPin()) && lockScreenFragment.askingOldSecret) {
                            if (Intrinsics.areEqual(sb2, lockScreenFragment.getAppPreferences().getPin())) {
                                // Clearing this flag moves the flow on, so the next four digits
                                // are taken as the new PIN instead of checked against the old one.
                                lockScreenFragment.askingOldSecret = false;
                                Context requireContext = lockScreenFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                                ViewUtils.showToast(requireContext, "Enter new pin...");
                                sb.setLength(0);
                                LockScreenFragment.tintFilledDots(list, sb, lockScreenFragment);
                                return;
                            }
                            // Wrong old PIN: askingOldSecret stays set, so the next entry is
                            // checked again.
                            sb.setLength(0);
                            LockScreenFragment.tintFilledDots(list, sb, lockScreenFragment);
                            toastContext = lockScreenFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(toastContext, "requireContext(...)");
                            str = "Incorrect pin, try again!";
                        } else {
                            // injected marks that a first new-PIN entry is waiting in lastInput,
                            // so this entry is the confirmation.
                            if (lockScreenFragment.injected) {
                                if (Intrinsics.areEqual(sb2, lockScreenFragment.lastInput)) {
                                    AppPreferences appPreferences = lockScreenFragment.getAppPreferences();
                                    String str2 = lockScreenFragment.lastInput;
                                    Intrinsics.checkNotNullParameter(str2, "value");
                                    SharedPreferences sharedPreferences = appPreferences.getSharedPreferences();
                                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
                                    SharedPreferences.Editor edit = sharedPreferences.edit();
                                    // Saves the PIN and marks PIN as the lock type in one edit;
                                    // apply writes to disk in the background and updates the
                                    // in-memory values at once.
                                    edit.putString("pin_lock", str2);
                                    edit.putString("pwd_type", "PIN");
                                    edit.apply();
                                    if (lockScreenFragment.changingSecret || lockScreenFragment.resetting) {
                                        Context requireContext3 = lockScreenFragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                                        ViewUtils.showToast(requireContext3, "PIN updated successfully");
                                        // Resetting finishes the whole activity after telling
                                        // local receivers that the lock should not be shown;
                                        // changing only shows the toast before the dismiss below.
                                        if (lockScreenFragment.resetting) {
                                            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(lockScreenFragment.requireContext());
                                            Intent intent = new Intent("action_app_started");
                                            intent.putExtra("should_show_lock", false);
                                            localBroadcastManager.sendBroadcast(intent);
                                            lockScreenFragment.requireActivity().finish();
                                        }
                                    } else {
                                        if (lockScreenFragment.getAppPreferences().usesPin()) {
                                            NavBackStackEntry currentEntry = NavHostFragment.findNavController(lockScreenFragment).getCurrentBackStackEntry();
                                            // Navigation happens only when the current destination
                                            // is the expected one, since navigating by an action
                                            // that is not reachable from the current destination
                                            // throws. Which route is tried depends on usesPin and
                                            // then settingFromHome.
                                            if (currentEntry != null && currentEntry.getDestination().getId() == 2131362207) {
                                                NavHostFragment.findNavController(lockScreenFragment).navigate(2131361861, BundleKt.bundleOf(new Pair[0]));
                                            }
                                        } else if (lockScreenFragment.settingFromHome) {
                                            NavBackStackEntry currentEntry = NavHostFragment.findNavController(lockScreenFragment).getCurrentBackStackEntry();
                                            if (currentEntry != null && currentEntry.getDestination().getId() == 2131362243) {
                                                NavHostFragment.findNavController(lockScreenFragment).navigate(2131361866, BundleKt.bundleOf(new Pair[0]));
                                            }
                                        } else {
                                            NavBackStackEntry currentEntry = NavHostFragment.findNavController(lockScreenFragment).getCurrentBackStackEntry();
                                            if (currentEntry != null && currentEntry.getDestination().getId() == 2131362437) {
                                                NavHostFragment.findNavController(lockScreenFragment).navigate(2131361876, BundleKt.bundleOf(new Pair[0]));
                                            }
                                        }
                                        Context requireContext4 = lockScreenFragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                                        ViewUtils.showToast(requireContext4, "PIN set successfully");
                                    }
                                    // Runs for every successful confirmation, whichever of the
                                    // branches above was taken.
                                    lockScreenFragment.dismiss();
                                } else {
                                    Context requireContext5 = lockScreenFragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                                    // Duration 1 is the long toast length.
                                    Toast.makeText(requireContext5, "PIN doesn't match, try again!", 1).show();
                                    // A mismatch discards the first entry too, so the user starts
                                    // over. For example, 1234 then 1243 returns to asking for a
                                    // first PIN.
                                    lockScreenFragment.lastInput = "";
                                    lockScreenFragment.injected = false;
                                }
                                // Reached for both match and mismatch, so the dots are cleared
                                // before the dialog closes or the next attempt.
                                sb.setLength(0);
                                LockScreenFragment.tintFilledDots(list, sb, lockScreenFragment);
                                return;
                            }
                            // First new-PIN entry: kept for comparison, and the next four digits
                            // are treated as the confirmation.
                            lockScreenFragment.lastInput = sb2;
                            lockScreenFragment.injected = true;
                            sb.setLength(0);
                            LockScreenFragment.tintFilledDots(list, sb, lockScreenFragment);
                            toastContext = lockScreenFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(toastContext, "requireContext(...)");
                            str = "Please confirm your PIN";
                        }
                        // Shared by the wrong-old-PIN and please-confirm paths, which set the
                        // context and message above and cleared the buffer already.
                        ViewUtils.showToast(toastContext, str);
                        return;
                    }
                }
                break;
        }
    }
}
