/*
 * Coroutine body run after an app has been locked. It takes the overlay's root view out of the
 * window manager if it is attached and then shows "App locked successfully." using the captured
 * context.
 */
package app.install;

import android.content.Context;

import com.example.applock20.service.AppLockerService;

import views.ViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LockSuccessTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AppLockerService service;

    public LockSuccessTask(AppLockerService appLockerService, Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.service = appLockerService;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LockSuccessTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Both captured values move to the new instance, in the constructor's order: service
        // first, then context.
        return new LockSuccessTask(this.service, this.context, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppLockerService appLockerService = this.service;
        int curTag = AppLockerService.REQUEST_CODE;
        // WindowManager throws when asked to remove a view it does not hold, so the attachment
        // check lets this run even if the overlay is already gone.
        if (appLockerService.getOverlayBinding().rootView.isAttachedToWindow()) {
            // removeViewImmediate removes the view synchronously before it returns, so the overlay
            // is already gone when the toast appears.
            this.service.getWindowManager().removeViewImmediate(this.service.getOverlayBinding().rootView);
        }
        ViewUtils.showToast(this.context, "App locked successfully.");
        return Unit.INSTANCE;
    }
}
