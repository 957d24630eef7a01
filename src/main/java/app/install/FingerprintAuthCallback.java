/*
 * Reacts to fingerprint sensor results for the service's lock screens. The error and failure paths
 * pause the service for 500 ms, clear the service handler's queue, tint the back buttons of the
 * pattern, keyboard and settings bindings red, and post a ServiceTask to run 3000 ms later. The
 * two paths differ only in the int passed to ServiceTask: 2 after an error, 1 after a failure.
 * Success clears the same queue, unlocks and pauses for 300 ms. Help messages go only to the
 * superclass.
 */
package app.install;

import app.binding.PatternLockBinding;

import android.content.res.ColorStateList;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.example.applock20.R;
import com.example.applock20.service.AppLockerService;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    public final AppLockerService service;

    public FingerprintAuthCallback(AppLockerService appLockerService) {
        this.service = appLockerService;
    }

    @Override
    public void onAuthenticationError(int i, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "errString");
        super.onAuthenticationError(i, charSequence);
        int curTag = AppLockerService.REQUEST_CODE;
        charSequence.toString();
        // The three back buttons are gathered into an array so that one loop applies the same red
        // tint to each.
        AppCompatImageButton[] buttons = new AppCompatImageButton[3];
        this.service.pause(500);
        // A null token removes every runnable and message queued on this handler, including a
        // ServiceTask posted by an earlier failure, so only the task posted at the end of this
        // method stays pending.
        this.service.getHandler().removeCallbacksAndMessages((Object) null);
        PatternLockBinding patternBinding = this.service.getPatternBinding();
        AppCompatImageButton backButton = this.service.getKeyboardBinding().backButton;
        AppCompatImageButton fingerprintButton = this.service.getSettingsBinding().backButton;
        buttons[0] = patternBinding.backButton;
        buttons[1] = backButton;
        buttons[2] = fingerprintButton;
        for (ImageView button : buttons) {
            button.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.service, R.color.red)));
        }
        // 3000 ms after the error, ServiceTask runs with argument 2; a newer failure or success
        // before then cancels it through the queue clearing above.
        this.service.getHandler().postDelayed(new ServiceTask(this.service, 2), 3000);
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        int tag = AppLockerService.REQUEST_CODE;
        AppCompatImageButton[] buttons = new AppCompatImageButton[3];
        this.service.pause(500);
        // Same clearing as on error, so a rapid run of failed touches leaves only the latest
        // delayed task queued.
        this.service.getHandler().removeCallbacksAndMessages((Object) null);
        PatternLockBinding patternBinding = this.service.getPatternBinding();
        AppCompatImageButton backButton = this.service.getKeyboardBinding().backButton;
        AppCompatImageButton fingerprintButton = this.service.getSettingsBinding().backButton;
        buttons[0] = patternBinding.backButton;
        buttons[1] = backButton;
        buttons[2] = fingerprintButton;
        for (ImageView button : buttons) {
            button.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.service, R.color.red)));
        }
        // Failure differs from error only in this argument, 1 instead of 2.
        this.service.getHandler().postDelayed(new ServiceTask(this.service, 1), 3000);
    }

    @Override
    public void onAuthenticationHelp(int i, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "helpString");
        super.onAuthenticationHelp(i, charSequence);
        int curTag = AppLockerService.REQUEST_CODE;
        charSequence.toString();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
        Intrinsics.checkNotNullParameter(authenticationResult, "result");
        super.onAuthenticationSucceeded(authenticationResult);
        int curTag = AppLockerService.REQUEST_CODE;
        authenticationResult.toString();
        // Pending delayed tasks from earlier failures are dropped before unlocking so they cannot
        // run after a successful match.
        this.service.getHandler().removeCallbacksAndMessages((Object) null);
        this.service.unlock();
        this.service.pause(300);
    }
}
