// STAND-IN for Google Mobile Ads (play-services-ads), which no registry serves. Not the real SDK:
// called members only. Banner and native loads call onAdLoaded on the main looper.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
