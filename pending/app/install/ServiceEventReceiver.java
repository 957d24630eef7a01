package app.install;

import P5.J_2;
import P5.b0_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.c0_2;

import com.example.applock20.service.AppLockerService;

import java.util.Objects;

public final class ServiceEventReceiver extends BroadcastReceiver { public final int kind; public final AppLockerService service; public ServiceEventReceiver(AppLockerService service, int kind) { this.kind = kind; this.service = service; } @Override public void onReceive(Context context, Intent intent) { AppLockerService service = this.service; int kind = this.kind; switch (kind) { case 0: if (Objects.equals(intent != null ? intent.getAction() : null, "action_app_started") && intent.getBooleanExtra("should_show_lock", false)) { int attempts = AppLockerService.failedAttempts; service.showLockScreen(); } return; case 1: if (Objects.equals(intent != null ? intent.getAction() : null, "android.intent.action.CLOSE_SYSTEM_DIALOGS")) { int attempts = AppLockerService.failedAttempts; intent.getAction(); b0_2 job = service.lockJob; if (job != null) { job.c(null); } service.lockJob = null; service.unlockApp(); P5.B_2.o(c0_2.f(service), null, null, new LockSuspend(service, null), 3); } return; case 2: if (Objects.equals(intent != null ? intent.getAction() : null, "android.intent.action.PACKAGE_ADDED") && service.getAppPreferences().getSharedPreferences().getBoolean("lock_new_app", false)) { Uri data = intent.getData(); if (data != null) { String packageName = data.getSchemeSpecificPart(); if (packageName != null) { androidx.lifecycle.s_2 scope = c0_2.f(service); W5.e_2 defaultDispatcher = J_2.a; P5.B_2.o(scope, W5.d_2.U, null, new InstalledAppHandler(context, service, packageName, null), 2); } } } return; default: { String action; if (intent != null) { action = intent.getAction(); } else { action = null; } if (action != null) { /* the hash picks the candidate action, equals confirms it */ switch (action.hashCode()) { case -2128145023: { if (!action.equals("android.intent.action.SCREEN_OFF")) return; b0_2 job = service.lockJob; if (job != null) { job.c(null); } service.lockJob = null; return; } case -1454123155: if (!action.equals("android.intent.action.SCREEN_ON")) return; return; case 823795052: if (!action.equals("android.intent.action.USER_PRESENT")) return; { int attempts = AppLockerService.failedAttempts; service.onUserPresent(); } return; } } return; } } } }
