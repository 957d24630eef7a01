// STAND-IN for Google Mobile Ads (play-services-ads), which no registry serves. Not the real SDK:
// called members only.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
