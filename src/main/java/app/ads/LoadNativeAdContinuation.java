/*
 * Coroutine body that decides whether to load a native ad for one AdScreen and, if so, starts the
 * load. A request must pass three gates: the feature flag, a per-screen preference, and the shared
 * nativeAdsLoaded flag. That flag is set here before loading and cleared by NativeAdListener on
 * either outcome. Onboarding keeps an existing nativeAdMain, while other screens destroy the
 * current native ads first. The loaded ad goes to NativeAdFactory, and progress goes out through
 * AdManager.dismissState.
 */
package app.ads;

import android.content.Context;

import app.lock.NativeAdFactory;
import app.prefs.AdsPreferences;
import app.ui.LoadingEvent;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class LoadNativeAdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdScreen screen;
    public final AdManager owner;

    public LoadNativeAdContinuation(AdManager owner, AdScreen screen, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadNativeAdContinuation continuation = (LoadNativeAdContinuation)create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        // invoke returns invokeSuspend's own value, which is Unit on every path.
        return continuation.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadNativeAdContinuation(owner, screen, completion);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AdManager owner = this.owner;
        // With the feature flag off, nothing is loaded and no state is posted.
        boolean enabled = owner.featureFlag.flag().get();
        Unit unit = Unit.INSTANCE;
        if (!enabled) {
            return unit;
        } else {
            AdScreen screen = this.screen;
            int ordinal = screen.ordinal();
            AdsPreferences prefs = owner.prefs;
            // Ordinals follow AdScreen's declaration order, from 0 ONBOARDING to 5 UNDEFINED. Each
            // preference defaults to true, so a missing key allows the ad; for example, THEMES (3)
            // with is_themes_native_ad_shown stored false returns without loading.
            switch(ordinal) {
                case 0: {
                    if (!prefs.preferences().getBoolean("is_onboarding_native_ad_shown", true)) {
                        return unit;
                    }

                    break;
                }
                case 5: {
                    // UNDEFINED never loads an ad.
                    return unit;
                }
                case 4: {
                    if (!prefs.preferences().getBoolean("is_security_question_native_ad_shown", true)) {
                        return unit;
                    }

                    break;
                }
                case 3: {
                    if (!prefs.preferences().getBoolean("is_themes_native_ad_shown", true)) {
                        return unit;
                    }

                    break;
                }
                case 2: {
                    if (!prefs.preferences().getBoolean("is_intruder_native_ad_shown", true)) {
                        return unit;
                    }

                    break;
                }
                case 1: {
                    if (!prefs.preferences().getBoolean("is_language_native_ad_shown", true)) {
                        return unit;
                    }

                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Onboarding stops if nativeAdMain already holds an ad or a load is in flight; it
            // never destroys existing ads.
            if (screen == AdScreen.ONBOARDING) {
                if (AdManager.nativeAdMain != null) {
                    return unit;
                }

                if (AdManager.nativeAdsLoaded) {
                    return unit;
                }
            } else {
                boolean loading = AdManager.nativeAdsLoaded;
                if (loading) {
                    return unit;
                }

                // Other screens replace whatever native ads exist, but only when no load is in
                // flight.
                AdManager.destroyNativeAds(owner);
            }

            int screenOrdinal = screen.ordinal();
            Context context = owner.activity;
            String adUnitId = null;
            switch(screenOrdinal) {
                case 5: {
                    adUnitId = "Undefined";
                    break;
                }
                case 4: {
                    adUnitId = context.getString(2131951909);
                    break;
                }
                case 3: {
                    adUnitId = context.getString(2131951910);
                    break;
                }
                case 2: {
                    adUnitId = context.getString(2131951905);
                    break;
                }
                case 1: {
                    adUnitId = context.getString(2131951906);
                    break;
                }
                case 0: {
                    adUnitId = context.getString(2131951908);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }

            Intrinsics.checkNotNull(adUnitId);
            // Marked in flight before the loader is built, so a second call made before the result
            // arrives returns early; NativeAdListener clears the flag.
            AdManager.nativeAdsLoaded = true;
            // Posts a loading state to observers before the request goes out.
            AdManager.dismissState.postValue(new LoadingEvent());
            // Video in the native ad starts muted; the ad itself goes to NativeAdFactory, and load
            // events go to a NativeAdListener for this screen.
            AdLoader loader = new AdLoader.Builder(context, adUnitId).forNativeAd(new NativeAdFactory(23, owner, screen)).withAdListener(new NativeAdListener(screen)).withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(1).setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build()).build();
            Intrinsics.checkNotNullExpressionValue(loader, "build(...)");
            // A fresh default AdRequest is used for every native load.
            loader.loadAd(new AdRequest.Builder().build());
            return unit;
        }
    }

}
