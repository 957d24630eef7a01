/*
 * Shows the wrong-PIN toast from a coroutine started on the service's lifecycle scope. The PIN
 * keypad launches it on the main dispatcher after a failed four-digit entry, so the toast is
 * raised from the main thread. It keeps only the service it was created for and does nothing else.
 */
package app.install;

import com.example.applock20.service.AppLockerService;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import views.ViewUtils;

/**
 * Coroutine body that takes two arguments (scope and continuation), as required by the Function2
 * shape that launch expects.
 */
public final class PinErrorFeedback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLockerService service;

    public PinErrorFeedback(AppLockerService appLockerService, Continuation continuation) {
        super(2, continuation);
        this.service = appLockerService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppLockerService appLockerService = this.service;
        return new PinErrorFeedback(appLockerService, continuation);
    }

    @Override // D5.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for this run and drives its body directly with Unit. Because the
        // body never suspends, it finishes within this call.
        PinErrorFeedback pinErrorFeedback = (PinErrorFeedback) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pinErrorFeedback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure, so the toast is shown only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        int i3 = AppLockerService.wrongPinAttempts;
        AppLockerService appLockerService = this.service;
        appLockerService.getClass();
        ViewUtils.showToast(appLockerService, "Incorrect Pin");
        return Unit.INSTANCE;
    }
}
