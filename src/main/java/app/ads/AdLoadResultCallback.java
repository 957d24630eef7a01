/*
 * Receives the outcome of a splash interstitial load: it reports true or false to the optional
 * callback, then clears AdManager.splashAdLoading and pushes the same outcome to
 * AdManager.stateFlow. The failure path leaves splashInterstitial as it was.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadResultCallback extends InterstitialAdLoadCallback {
    public final Function1 callback;

    public AdLoadResultCallback(kotlin.jvm.functions.Function1 function1) {
        super();
        callback = function1;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        InterstitialAd homeAd = AdManager.homeInterstitial;
        loadAdError.toString();
        Function1 resultCallback = callback;
        // The callback may be null; the shared flags are reset either way.
        if (resultCallback != null) {
            resultCallback.invoke(Boolean.FALSE);
        }

        AdManager.splashAdLoading = false;
        AdManager.stateFlow.setValue(Boolean.FALSE);

    }

    @Override
    public void onAdLoaded(InterstitialAd o) {
        InterstitialAd ad = (InterstitialAd)o;
        Intrinsics.checkNotNullParameter(ad, "minterstitialAd");
        super.onAdLoaded(ad);
        InterstitialAd homeAd = AdManager.homeInterstitial;
        // The ad is stored before the callback and visibility update, so the callback can see it.
        AdManager.splashInterstitial = ad;
        Function1 resultCallback = callback;
        if (resultCallback != null) {
            resultCallback.invoke(Boolean.TRUE);
        }

        // Same reset as on failure, so both outcomes leave splashAdLoading false and stateFlow
        // holding the result.
        AdManager.splashAdLoading = false;
        AdManager.stateFlow.setValue(Boolean.TRUE);


    }

}
