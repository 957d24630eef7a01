/*
 * Coroutine body that starts a splash interstitial load on owner.activity with the given
 * AdRequest. The load runs asynchronously inside the ads SDK. Its outcome reaches the optional
 * Function1 through AdLoadResultCallback, not through this coroutine's result, which is always
 * Unit.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadInterstitialContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final AdRequest request;
    public final AdManager owner;

    public LoadInterstitialContinuation(AdManager owner, AdRequest request, kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh copy via create and runs it at once; since invokeSuspend never
        // suspends, one pass does all the work.
        LoadInterstitialContinuation continuation = (LoadInterstitialContinuation)create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is unused; the copy carries over owner, request and callback.
        return new LoadInterstitialContinuation(owner, request, callback, completion);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any load starts.
        ResultKt.throwOnFailure(result);
        Context context = owner.activity;
        // The ad unit id comes from one of the app's string resources.
        String adUnitId = context.getString(2131951774);
        AdLoadResultCallback adLoadResultCallback = new AdLoadResultCallback(callback);
        InterstitialAd.load(context, adUnitId, request, adLoadResultCallback);
        return Unit.INSTANCE;
    }

}
