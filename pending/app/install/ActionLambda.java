package app.install;

import V0.D_2;
import V0.E_2;
import V0.F_2;
import V0.O_2;

import app.binding.KeyboardLockBinding;
import app.lockscreen.LockScreenFragment;
import app.prefs.AppPreferences;
import app.utils.ViewUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.c0_2;

import com.example.applock20.R;
import com.example.applock20.service.AppLockerService;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

public final class ActionLambda implements D5.l_2 {
    public final int kind; public final Object binding; public final Object owner;
    public ActionLambda(int kind, Object binding, Object owner) { this.kind = kind; this.binding = binding; this.owner = owner; }
    @Override
    public Object f(Object obj) {
        Object binding = this.binding;
        Object owner = this.owner;
        int kind = this.kind;
        V0.k_2 result = null;
        q5.s_2 unit = q5.s_2.a;
        switch (kind) {
            case 0: {
                String key = (String) obj;
                int attempts = AppLockerService.failedAttempts;
                KeyboardLockBinding keyboardLockBinding = (KeyboardLockBinding) binding;
                AppLockerService appLockerService = (AppLockerService) owner;
                boolean isBackspace = Objects.equals(key, "BACKSPACE");
                EditText input = keyboardLockBinding.passwordInput;
                if (isBackspace) {
                    String text = input.getText().toString();
                    if (text.length() > 0) {
                        input.setText(M5.h_2.V(text));
                        input.setSelection(input.getText().length());
                    }
                } else if (Objects.equals(key, "ENTER")) {
                    if (Objects.equals(M5.h_2.l0(input.getText().toString()).toString(), appLockerService.getAppPreferences().getPassword())) {
                        AppLockerService.failedAttempts = 0;
                        appLockerService.unlockApp();
                    } else {
                        if (++AppLockerService.failedAttempts >= appLockerService.getAppPreferences().getSharedPreferences().getInt("intruder_selfie_wrong_attempt_count", 1)) {
                            appLockerService.captureIntruderSelfie();
                        }
                        androidx.lifecycle.s_2 scope = c0_2.f(appLockerService);
                        W5.e_2 defaultDispatcher = P5.J_2.a;
                        P5.B_2.o(scope, U5.n_2.a, null, new IncorrectPasswordTask(appLockerService, null), 2);
                        appLockerService.pauseLock(300L);
                    }
                    input.getText().clear();
                } else {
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
                        input.setText(M5.h_2.V(text));
                        input.setSelection(input.getText().length());
                    }
                } else if (Objects.equals(key, "ENTER")) {
                    String entered = M5.h_2.l0(M5.p_2.S(input.getText().toString(), " ", "")).toString();
                    Context context;
                    String message;
                    // an existing password has to be confirmed before a new one is accepted
                    if (!lockScreen.hapticsEnabled && lockScreen.stealthMode && !M5.h_2.b0(lockScreen.getAppPreferences().getPassword()) && lockScreen.errorsVisible) {
                        if (Objects.equals(entered, lockScreen.getAppPreferences().getPassword())) {
                            lockScreen.errorsVisible = false;
                            Context toastContext = lockScreen.requireContext();
                            ViewUtils.showToast(toastContext, "Enter new password...");
                            input.getText().clear();
                            return unit;
                        }
                        context = lockScreen.requireContext();
                        message = "Incorrect password, try again!";
                    } else {
                        if (lockScreen.injected) {
                            if (!Objects.equals(entered, lockScreen.lastInput)) {
                                Context toastContext = lockScreen.requireContext();
                                ViewUtils.showToast(toastContext, "PASSWORD doesn't match, try again!");
                                lockScreen.lastInput = "";
                                lockScreen.injected = false;
                            } else {
                                AppPreferences appPreferences = lockScreen.getAppPreferences();
                                SharedPreferences preferences = appPreferences.getSharedPreferences();
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("password_lock", entered);
                                editor.apply();
                                if (!lockScreen.stealthMode && !lockScreen.hapticsEnabled) {
                                    if (lockScreen.getAppPreferences().isPinLock()) {
                                        V0.x_2 destination = M1.f_2.q(lockScreen).b.g();
                                        if (destination != null && destination.T.b == R.id.initialPasswordFragment) {
                                            V0.B_2 navController = M1.f_2.q(lockScreen);
                                            Bundle args = F.e_2.j(Arrays.copyOf(new q5.e_2[0], 0));
                                            navController.b(R.id.action_initialPasswordFragment_to_passwordSetupFragment, args);
                                        }
                                    } else if (lockScreen.fingerprintAllowed) {
                                        V0.x_2 destination = M1.f_2.q(lockScreen).b.g();
                                        if (destination != null && destination.T.b == R.id.securityQuestionFragment) {
                                            V0.B_2 navController = M1.f_2.q(lockScreen);
                                            Bundle args = F.e_2.j(Arrays.copyOf(new q5.e_2[0], 0));
                                            navController.b(R.id.action_securityQuestionFragment_to_fragmentFingerprint, args);
                                        }
                                    } else {
                                        V0.x_2 destination = M1.f_2.q(lockScreen).b.g();
                                        if (destination != null && destination.T.b == R.id.uninstallMessageFragment) {
                                            V0.B_2 navController = M1.f_2.q(lockScreen);
                                            Bundle args = F.e_2.j(Arrays.copyOf(new q5.e_2[0], 0));
                                            navController.b(R.id.action_uninstallMessage_to_caution, args);
                                        }
                                    }
                                    Context toastContext = lockScreen.requireContext();
                                    ViewUtils.showToast(toastContext, "PASSWORD set successfully");
                                } else {
                                    Context toastContext = lockScreen.requireContext();
                                    ViewUtils.showToast(toastContext, "PASSWORD updated successfully");
                                    if (lockScreen.hapticsEnabled) {
                                        U0.c_2 broadcastManager = U0.c_2.a(lockScreen.requireContext());
                                        Intent intent = new Intent("action_app_started");
                                        intent.putExtra("should_show_lock", false);
                                        broadcastManager.c(intent);
                                        lockScreen.requireActivity().finish();
                                    }
                                }
                                lockScreen.dismiss();
                            }
                            input.getText().clear();
                            return unit;
                        }
                        if (entered.length() < 8) {
                            context = lockScreen.requireContext();
                            message = "Password must be greater then 8 char";
                        } else {
                            lockScreen.lastInput = entered;
                            lockScreen.injected = true;
                            input.getText().clear();
                            context = lockScreen.requireContext();
                            message = "Please confirm your PASSWORD";
                        }
                    }
                    ViewUtils.showToast(context, message);
                } else {
                    input.append(key);
                }
                return unit;
            }
            case 2: {
                Throwable cause = (Throwable) obj;
                ((Q5.c_2) binding).U.removeCallbacks((Runnable) owner);
                return unit;
            }
            case 3: {
                F_2 builder = (F_2) obj;
                D_2 options = builder.a;
                options.g = 0;
                options.h = 0;
                options.i = -1;
                options.j = -1;
                V0.x_2 destination = (V0.x_2) binding;
                if (destination instanceof V0.z) {
                    int defaultId = V0.x_2.X;
                    Iterator iterator = L5.g_2.X(destination, new P5.t_2(7)).iterator();
                    V0.x_2 current;
                    V0.x_2 currentDestination;
                    do {
                        boolean hasNext = iterator.hasNext();
                        V0.B_2 navController = (V0.B_2) owner;
                        if (!hasNext) {
                            int rootId = V0.z.Z;
                            builder.d = B.e_2.u(navController.b.h()).T.b;
                            builder.e = true;
                            return unit;
                        }
                        current = (V0.x_2) iterator.next();
                        currentDestination = navController.b.g();
                    } while (!Objects.equals(current, currentDestination != null ? currentDestination.U : null));
                }
                return unit;
            }
            case 4: {
                V0.k_2 backStackEntry = (V0.k_2) obj;
                V0.x_2 destination = backStackEntry.T;
                if (!(destination instanceof V0.x_2)) {
                    destination = null;
                }
                if (destination != null) {
                    C.o_2 state = backStackEntry.Z;
                    Bundle arguments = state.c();
                    E_2 extras = (E_2) owner;
                    O_2 navigator = (O_2) binding;
                    V0.x_2 navigated = navigator.c(destination, arguments, extras);
                    if (navigated != null) {
                        result = Objects.equals(navigated, destination) ? backStackEntry : navigator.b().b(navigated, navigated.a(state.c()));
                    }
                }
                return result;
            }
            default: {
                Throwable cause = (Throwable) obj;
                Object value = ((X5.b_2) owner).T;
                ((X5.c_2) binding).g(value);
                return unit;
            }
        }
    }
}
