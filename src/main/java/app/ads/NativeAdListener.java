/*
 * Reports the end of a native ad load to AdManager.dismissState, as an error state carrying the
 * SDK message or as a result state. It clears nativeAdsLoaded in both cases, so
 * LoadNativeAdContinuation can start another load.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import app.ui.ErrorState;
import app.ui.ResultState;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener extends AdListener {
    public final AdScreen screen;

    public NativeAdListener(AdScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        super.onAdFailedToLoad(adError);
        InterstitialAd homeAd = AdManager.homeInterstitial;
        Objects.toString(screen);
        adError.toString();
        MutableLiveData state = AdManager.dismissState;
        String message = adError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        // postValue may be called off the main thread; observers receive the value later on the
        // main thread.
        state.postValue(new ErrorState(null, message));
        AdManager.nativeAdsLoaded = false;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        InterstitialAd homeAd = AdManager.homeInterstitial;
        Objects.toString(screen);
        // The in-flight flag is cleared before the result is posted.
        AdManager.nativeAdsLoaded = false;
        AdManager.dismissState.postValue(new ResultState(Boolean.TRUE, 2));
    }
}
