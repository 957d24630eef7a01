/*
 * Turns system and app broadcasts into AppLockerService actions, with one receiver instance per
 * kind. Kind 0 reacts to the app's own start broadcast, kind 1 to system dialogs closing and kind
 * 2 to package installs. Any other kind handles screen-off, screen-on and user-present events.
 */
package app.install;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.example.applock20.service.AppLockerService;

import java.util.Objects;

/**
 * Every branch ignores a null intent or an unexpected action. Kind 0 shows the lock only when
 * should_show_lock is true. Kind 1 cancels and clears any pending lockJob before calling unlockApp
 * and launching LockSuspend. Kind 2 needs the lock_new_app preference, which defaults to false,
 * and reads the package name from the data URI's scheme-specific part, e.g. package:com.a.b gives
 * com.a.b; InstalledAppHandler then runs on the IO dispatcher. SCREEN_OFF cancels lockJob,
 * SCREEN_ON does nothing and USER_PRESENT calls onUserPresent.
 */
public final class ServiceEventReceiver extends BroadcastReceiver { public final int kind; public final AppLockerService service; public ServiceEventReceiver(AppLockerService service, int kind) { this.kind = kind; this.service = service; } @Override public void onReceive(Context context, Intent intent) { AppLockerService service = this.service; int kind = this.kind; switch (kind) { case 0: if (Objects.equals(intent != null ? intent.getAction() : null, "action_app_started") && intent.getBooleanExtra("should_show_lock", false)) { int attempts = AppLockerService.wrongPinAttempts; service.showLockScreen(); } return; case 1: if (Objects.equals(intent != null ? intent.getAction() : null, "android.intent.action.CLOSE_SYSTEM_DIALOGS")) { int attempts = AppLockerService.wrongPinAttempts; intent.getAction(); Job job = service.lockJob; if (job != null) { job.cancel(null); } service.lockJob = null; service.unlockApp(); BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(service), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockSuspend(service, null)); } return; case 2: if (Objects.equals(intent != null ? intent.getAction() : null, "android.intent.action.PACKAGE_ADDED") && service.getAppPreferences().getSharedPreferences().getBoolean("lock_new_app", false)) { Uri data = intent.getData(); if (data != null) { String packageName = data.getSchemeSpecificPart(); if (packageName != null) { LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(service); BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new InstalledAppHandler(context, service, packageName, null)); } } } return; default: { String action; if (intent != null) { action = intent.getAction(); } else { action = null; } if (action != null) { /* the hash picks the candidate action, equals confirms it */ switch (action.hashCode()) { case -2128145023: { if (!action.equals("android.intent.action.SCREEN_OFF")) return; Job job = service.lockJob; if (job != null) { job.cancel(null); } service.lockJob = null; return; } case -1454123155: if (!action.equals("android.intent.action.SCREEN_ON")) return; return; case 823795052: if (!action.equals("android.intent.action.USER_PRESENT")) return; { int attempts = AppLockerService.wrongPinAttempts; service.onUserPresent(); } return; } } return; } } } }
