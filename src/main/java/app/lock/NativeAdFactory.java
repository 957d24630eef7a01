/*
 * Keeps the AdManager it was built for and, on each loaded ad, either destroys the ad at once or
 * swaps it into the shared static slot. The ad it replaces is destroyed, so only one loaded ad is
 * held.
 */
package app.lock;

import app.ads.AdManager;
import app.ads.AdScreen;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native-ad loaded listener (kind 23 of an R8-merged lambda group; the only kind the app builds).
 * It keeps the loaded ad in AdManager.nativeAdMain, the slot the native-ad views read, and drops
 * the ad at once when the activity is gone.
 */
public final class NativeAdFactory implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final AdManager owner;
    public final AdScreen screen;

    public NativeAdFactory(int kind, AdManager owner, AdScreen screen) {
        this.kind = kind;
        this.owner = owner;
        this.screen = screen;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (!AdManager.isAlive(owner.activity)) {
            nativeAd.destroy();
            return;
        }
        NativeAd previous = AdManager.nativeAdMain;
        // The identity check keeps an ad that is delivered again from being destroyed while it
        // stays in the slot.
        if (previous != null && previous != nativeAd) {
            previous.destroy();
        }
        AdManager.nativeAdMain = nativeAd;
    }
}
