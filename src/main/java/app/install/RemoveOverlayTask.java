/*
 * Coroutine body that takes the service's overlayView out of the window manager at once and then
 * clears the service's overlayShowing flag. The view must have been assigned and must be attached.
 * Removal happens first, so the flag is cleared only after the view is gone.
 */
package app.install;

import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.applock20.service.AppLockerService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveOverlayTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLockerService service;

    public RemoveOverlayTask(AppLockerService appLockerService, Continuation continuation) {
        super(2, continuation);
        this.service = appLockerService;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((RemoveOverlayTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Only the service is captured, so each launch runs a fresh instance that acts on the
        // service's current overlayView.
        return new RemoveOverlayTask(this.service, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppLockerService appLockerService = this.service;
        int curTag = AppLockerService.REQUEST_CODE;
        WindowManager windowManager = appLockerService.getWindowManager();
        ConstraintLayout overlayView = this.service.overlayView;
        // overlayView is a late-initialized property; if it was never assigned, this throws
        // UninitializedPropertyAccessException naming it, and the following throw is never
        // reached.
        if (overlayView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overlayView");
            throw null;
        }
        // No attachment check happens here, unlike LockSuccessTask, so the view must still be
        // attached for this call to succeed.
        windowManager.removeViewImmediate(overlayView);
        // This line runs only after a successful removal; if removal throws, overlayShowing keeps
        // its old value.
        this.service.overlayShowing = false;
        return Unit.INSTANCE;
    }
}
