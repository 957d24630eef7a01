/*
 * Handles the result of a home interstitial load. Either outcome clears homeAdLoading; if
 * owner.activity is alive, it then dismisses the progress dialog and passes the optional callback
 * to showHomeInterstitial.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Function0 callback;
    public final AdManager owner;

    public InterstitialLoadCallback(AdManager owner, Function0 callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        InterstitialAd homeAd = AdManager.homeInterstitial;
        loadAdError.toString();
        // On failure homeInterstitial keeps whatever it held before, and showHomeInterstitial is
        // still called with the callback.
        AdManager.homeAdLoading = false;
        boolean alive = AdManager.isAlive(owner.activity);
        if (alive) {
            owner.getProgressDialog().dismiss();
            if (callback != null) {
                owner.showHomeInterstitial(callback);
            }
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd o) {
        InterstitialAd ad = (InterstitialAd)o;
        Intrinsics.checkNotNullParameter(ad, "mInterstitialAd");
        super.onAdLoaded(ad);
        AdManager.homeAdLoading = false;
        // The ad is cached before showHomeInterstitial is called, so it is already in place when
        // that call runs.
        AdManager.homeInterstitial = ad;
        boolean alive = AdManager.isAlive(owner.activity);
        if (alive) {
            owner.getProgressDialog().dismiss();
            if (callback != null) {
                owner.showHomeInterstitial(callback);
            }
        }
    }

}
