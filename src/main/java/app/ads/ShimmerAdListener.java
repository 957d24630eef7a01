/*
 * Drives a banner container and its shimmer placeholder when a banner load finishes. On success
 * the shimmer stops and the container's children are replaced by owner.banner; on failure the
 * shimmer and container are hidden. Both of these view changes happen only while the container is
 * attached and owner.activity is alive. Either way, bannerVisible and bannerRequested are updated
 * and the optional Function1 receives the outcome.
 */
package app.ads;

import android.view.ViewGroup;

import views.ViewUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShimmerAdListener extends AdListener {
    public final Function1 callback;
    public final ViewGroup container;
    public final AdManager owner;
    public final ShimmerFrameLayout shimmer;

    public ShimmerAdListener(
        kotlin.jvm.functions.Function1 loadCallback,
        android.widget.FrameLayout layout,
        AdManager adManager,
        com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout
    ) {
        super();
        callback = loadCallback;
        container = layout;
        owner = adManager;
        shimmer = shimmerFrameLayout;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        InterstitialAd homeAd = AdManager.homeInterstitial;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        InterstitialAd homeAd = AdManager.homeInterstitial;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        InterstitialAd homeAd = AdManager.homeInterstitial;
        loadAdError.getMessage();
        // Both flags drop on failure, so the banner counts as neither shown nor pending.
        AdManager.bannerVisible = false;
        AdManager.bannerRequested = false;
        Function1 resultCallback = callback;
        if (resultCallback != null) {
            resultCallback.invoke(Boolean.FALSE);
        }

        ViewGroup group = container;
        // A detached container or dead activity leaves the views as they are, while the flags and
        // callback above still update.
        if (group.isAttachedToWindow() && AdManager.isAlive(owner.activity)) {
            ShimmerFrameLayout shimmerLayout = shimmer;
            ViewUtils.hideView(shimmerLayout);
            shimmerLayout.stopShimmer();
            ViewUtils.hideView(group);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        InterstitialAd homeAd = AdManager.homeInterstitial;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        InterstitialAd homeAd = AdManager.homeInterstitial;
        ViewGroup group = container;
        if (group.isAttachedToWindow() && AdManager.isAlive(owner.activity)) {
            shimmer.stopShimmer();
            // Clearing the children first makes room for the banner, replacing the shimmer and any
            // earlier content.
            group.removeAllViews();
            group.addView(owner.banner);
        }

        AdManager.bannerVisible = true;
        AdManager.bannerRequested = false;
        Function1 resultCallback = callback;
        if (resultCallback != null) {
            resultCallback.invoke(Boolean.TRUE);
        }

        // Final visibility: the container is shown only when bannerLoaded is false, the activity
        // is alive and bannerContainerId matches one fixed id. A dead activity returns without
        // touching it, and every other case hides it; for example, bannerLoaded true hides the
        // container even after a successful load.
        if (!AdManager.bannerLoaded) {
            boolean alive = AdManager.isAlive(owner.activity);
            if (!alive) {
                return;
            }
            Integer containerId = AdManager.bannerContainerId;
            if (containerId != null && containerId.intValue() == 2131362243) {
                ViewUtils.showView(group);
                return;
            }
        }
        ViewUtils.hideView(group);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        InterstitialAd homeAd = AdManager.homeInterstitial;
    }

}
