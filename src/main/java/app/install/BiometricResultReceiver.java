/*
 * Receives the BIOMETRIC_AUTH_RESULT broadcast and turns its outcome into an AppLockerService
 * call.
 */
package app.install;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.applock20.service.AppLockerService;

import java.util.Objects;

/**
 * A null intent or any other action is ignored. A missing success extra counts as failure: success
 * calls unlockApp and failure calls pauseLock(300).
 */
public final class BiometricResultReceiver extends BroadcastReceiver { public final AppLockerService service; public BiometricResultReceiver(AppLockerService service) { this.service = service; } @Override public void onReceive(Context context, Intent intent) { AppLockerService service = this.service; if (Objects.equals(intent != null ? intent.getAction() : null, "BIOMETRIC_AUTH_RESULT")) { if (intent.getBooleanExtra("success", false)) { int attempts = AppLockerService.wrongPinAttempts; service.unlockApp(); } else { int attempts = AppLockerService.wrongPinAttempts; service.pauseLock(300); } } } }
