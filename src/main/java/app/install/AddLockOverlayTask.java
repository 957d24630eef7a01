/*
 * Coroutine body that shows the service's overlay window and then wires its lock button for one
 * target package. The overlay's root view is added to the window manager with the service's
 * overlay layout params, but only when it is not already attached, so repeated runs do not add the
 * same view twice. Any exception from adding the view is caught, so button binding still happens.
 * The click handler receives the captured context, service and package and starts the lock work
 * when the button is pressed.
 */
package app.install;

import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.applock20.service.AppLockerService;

import app.ui.ProfileConverters;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AddLockOverlayTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String targetPackage;
    public final AppLockerService service;

    public AddLockOverlayTask(Context context, AppLockerService service, String str, Continuation continuation) {
        super(2, continuation);
        this.targetPackage = str;
        this.context = context;
        this.service = service;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The scope argument is used only for the cast; create builds a fresh instance carrying
        // the same context, service and package, and that copy runs the body.
        return ((AddLockOverlayTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new AddLockOverlayTask(this.context, this.service, this.targetPackage, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        AppLockerService appLockerService = this.service;
        ResultKt.throwOnFailure(obj);
        try {
            int curTag = AppLockerService.REQUEST_CODE;
            // Adding a view that is already attached makes WindowManager throw, so this check
            // keeps a second overlay request from failing here.
            if (!appLockerService.getOverlayBinding().rootView.isAttachedToWindow()) {
                appLockerService.getWindowManager().addView(appLockerService.getOverlayBinding().rootView, (WindowManager.LayoutParams) appLockerService.overlayLayoutParams.getValue());
            }
        } catch (Exception e) {
            int curTag2 = AppLockerService.REQUEST_CODE;
            e.getMessage();
        }
        // This runs after the try block whether or not the add succeeded, so the lock button is
        // rebound on every run.
        TextView btnLock = this.service.getOverlayBinding().lockButton;
        Intrinsics.checkNotNullExpressionValue(btnLock, "btnLock");
        ProfileConverters.bindClick(btnLock, new LockClickHandler(this.service, this.targetPackage, this.context));
        return Unit.INSTANCE;
    }
}
