// STAND-IN for Google Mobile Ads (play-services-ads), which no registry serves. Not the real SDK:
// called members only. The stand-in's native ads are blank: they carry no assets.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    private boolean destroyed;

    protected NativeAd() {
    }

    public void destroy() {
        // Only sets a flag here.
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
