/*
 * Coroutine handler run with each new foreground package name, deciding whether the lock screen
 * must come up. The permission controller, a resolver package and "android" (compared after
 * trimming) are ignored, as is the package already stored in currentPackage. For any other package
 * the service is first unlocked and then locked again if one of three checks matches. It locks
 * when the package is in lockedApps, when it is the security center while Settings is locked, or
 * when it is this service's own package outside the LockState exceptions. The package is then
 * recorded as current.
 */
package app.install;

import app.data.model.DbAppsInfo;
import app.lock.LockState;

import com.example.applock20.service.AppLockerService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class ForegroundAppChangedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object packageName;
    public final AppLockerService service;

    public ForegroundAppChangedTask(AppLockerService appLockerService, Continuation continuation) {
        super(2, continuation);
        this.service = appLockerService;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is the package name, cast to String; create stores it on the new
        // instance that actually runs.
        return ((ForegroundAppChangedTask) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        ForegroundAppChangedTask foregroundAppChangedTask = new ForegroundAppChangedTask(this.service, continuation);
        // Each emission gets its own instance holding that package name, which invokeSuspend reads
        // back.
        foregroundAppChangedTask.packageName = obj;
        return foregroundAppChangedTask;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String foregroundPackage = (String) this.packageName;
        AppLockerService appLockerService = this.service;
        int curTag = AppLockerService.REQUEST_CODE;
        appLockerService.getClass();
        // Example: with currentPackage "a", an emission of "a" is skipped entirely, so staying in
        // one app never re-locks it. An emission of " android " is also skipped, and
        // currentPackage stays "a", so coming back to "a" right afterwards does not lock it again.
        if (!Intrinsics.areEqual((Object) foregroundPackage, (Object) "com.google.android.permissioncontroller") && !Intrinsics.areEqual((Object) foregroundPackage, (Object) "com.transsion.resolver") && !Intrinsics.areEqual((Object) StringsKt.trim((CharSequence) foregroundPackage).toString(), (Object) "android") && !Intrinsics.areEqual((Object) this.service.currentPackage, (Object) foregroundPackage)) {
            // Unlocking comes before the checks. More than one check can match, for example the
            // own package also listed in lockedApps, so lockCurrentApp may run twice in one pass.
            this.service.unlock();
            // Lock again when the new foreground app is one of the locked apps
            List lockedApps = this.service.lockedApps;
            Iterator it = lockedApps.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual((Object) ((DbAppsInfo) it.next()).packageName, (Object) foregroundPackage)) {
                    this.service.lockCurrentApp();
                    // Stopping at the first match means a package listed twice still triggers only
                    // one lock from this loop.
                    break;
                }
            }
            // While Settings is locked, the security center is locked too
            List lockedApps2 = this.service.lockedApps;
            Iterator it2 = lockedApps2.iterator();
            while (it2.hasNext()) {
                if (Intrinsics.areEqual((Object) ((DbAppsInfo) it2.next()).packageName, (Object) "com.android.settings")) {
                    if (Intrinsics.areEqual((Object) foregroundPackage, (Object) "com.miui.securitycenter")) {
                        this.service.lockCurrentApp();
                    }
                    // The loop stops once Settings is found, whether or not the foreground package
                    // was the security center.
                    break;
                }
            }
            // The app locks itself when it comes to the foreground, except while its own reset screen
            // is open or on its return from a system screen it opened (LockState).
            if (!LockState.lockScreenLaunched && !LockState.externalActivityLaunched && Intrinsics.areEqual((Object) this.service.getPackageName(), (Object) foregroundPackage)) {
                this.service.lockCurrentApp();
            }
            // Only packages that pass the filter above become current, so ignored system screens
            // never replace the last real app.
            this.service.currentPackage = foregroundPackage;
        }
        return Unit.INSTANCE;
    }
}
