/*
 * Coroutine body that shows an "Incorrect Password" toast, using the service as the Context.
 * create copies only the service reference, so every launch runs its own instance and ignores the
 * coroutine scope it receives.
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

public final class IncorrectPasswordTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLockerService service;

    public IncorrectPasswordTask(AppLockerService appLockerService, Continuation continuation) {
        super(2, continuation);
        this.service = appLockerService;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not otherwise used; the fresh instance from create runs
        // the body with Unit as its result input.
        return ((IncorrectPasswordTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new IncorrectPasswordTask(this.service, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The service is both the owner of this task and the Context for the toast, so no separate
        // context needs to be captured.
        AppLockerService appLockerService = this.service;
        int curTag = AppLockerService.REQUEST_CODE;
        appLockerService.getClass();
        ViewUtils.showToast((Context) appLockerService, "Incorrect Password");
        return Unit.INSTANCE;
    }
}
