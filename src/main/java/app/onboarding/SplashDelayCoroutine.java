/*
 * A Kotlin suspend lambda that ends the splash loading state when run. It clears all pending
 * callbacks and messages on the fragment's handler, shows the next button and hides the progress
 * bar. invoke builds a fresh copy with create, bound to the first argument, and runs its body
 * directly, returning Unit.
 */
package app.onboarding;

import app.binding.ProgressButtonBinding;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import views.ViewUtils;
import kotlin.ResultKt;

import android.os.Handler;

import com.example.applock20.ui.fragments.onboard.SplashFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SplashDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is the argument passed to create. invokeSuspend casts it to Boolean, so a null or
     * non-Boolean argument throws.
     */
    public Object receiver;
    public final CoroutineScope scope;
    public final SplashFragment fragment;

    public SplashDelayCoroutine(CoroutineScope coroutineScope, Continuation continuation, SplashFragment splashFragment) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = splashFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SplashDelayCoroutine splashDelayCoroutine = (SplashDelayCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it completes within this call. Its result is set
        // aside, and Unit is returned.
        splashDelayCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SplashDelayCoroutine splashFragment = new SplashDelayCoroutine(this.scope, continuation, this.fragment);
        splashFragment.receiver = obj;
        return splashFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result rather than a value.
        ResultKt.throwOnFailure(obj);
        ((Boolean) this.receiver).booleanValue();
        BaseFragment baseFragment = this.fragment;
        ((Handler) baseFragment.handlerLazy.getValue()).removeCallbacksAndMessages(null);
        MaterialButton materialButton = ((ProgressButtonBinding) baseFragment.getBinding()).actionButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnNext");
        // These view changes must run on the main thread, as with any Android view.
        ViewUtils.show(materialButton);
        ((ProgressButtonBinding) baseFragment.getBinding()).progressBar.hide();
        return Unit.INSTANCE;
    }
}
