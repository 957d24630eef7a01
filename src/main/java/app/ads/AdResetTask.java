/*
 * Clears the cached interstitials and loading flags in AdManager and destroys native ads, but only
 * when a refresh is scheduled.
 */
package app.ads;

import android.os.Handler;

public final class AdResetTask implements Runnable {
    public final AdManager owner;

    public AdResetTask(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdManager manager = owner;
        Handler handler = manager.getHandler();
        // Drops any pending posts of this task from the handler before acting.
        handler.removeCallbacks(this);
        if (AdManager.refreshScheduled) {
            AdManager.homeInterstitial = null;
            AdManager.splashInterstitial = null;
            AdManager.splashAdLoading = false;
            AdManager.homeAdLoading = false;
            // Clearing the flag makes later runs do nothing until it is set again.
            AdManager.refreshScheduled = false;
            AdManager.destroyNativeAds(manager);
        }
    }

}
