/*
 * Relays full-screen ad events either to AdManager state or to a mediation listener. For an
 * AdManager ad, showing puts up the loading overlay; dismissal hides it and clears the matching
 * cached ad and homeAdCounter; a failed show clears the cached ad only. After dismissal or
 * failure, the optional Function0 runs, but only while owner.activity is alive. For an adapter,
 * open and close are forwarded to the MediationInterstitialListener, while a failed show goes only
 * to the base class.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// kind 0: home interstitial, kind 1: splash interstitial, kind 2: mediation adapter forwarding.
public final class FullScreenCallback extends FullScreenContentCallback {
    public final Object listener;
    public final Object target;
    public final int kind;

    /**
     * kind selects the home (0) or splash (1) handling; target and listener are kept as Object and
     * cast back inside each event.
     */
    public FullScreenCallback(AdManager owner, Function0 listener, int kind) {
        super();
        this.kind = kind;
        this.target = owner;
        this.listener = listener;
    }

    /**
     * This constructor always sets kind 2, the forwarding branch.
     */
    public FullScreenCallback(AbstractAdViewAdapter target, MediationInterstitialListener listener) {
        super();
        this.kind = 2;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                super.onAdDismissedFullScreenContent();
                InterstitialAd homeAd = AdManager.homeInterstitial;
                AdManager owner = (AdManager)target;
                Function0 callback = (Function0)listener;
                // Overlay and state are reset before the liveness check, so they happen even when
                // the activity is gone.
                owner.hideLoadingOverlay();
                AdManager.homeInterstitial = null;
                AdManager.homeAdCounter = 0;

                boolean isAlive = AdManager.isAlive(owner.activity);
                // A dead activity drops the callback entirely.
                if (!isAlive) {
                    return;
                }

                if (callback != null) {
                    callback.invoke();
                    return;
                }
                break;
            }
            case 1: {
                super.onAdDismissedFullScreenContent();
                InterstitialAd homeAd = AdManager.homeInterstitial;
                AdManager owner = (AdManager)target;
                Function0 callback = (Function0)listener;
                owner.hideLoadingOverlay();
                // Clears the splash ad and, as for the home ad, resets the counter.
                AdManager.splashInterstitial = null;
                AdManager.homeAdCounter = 0;
                boolean isAlive = AdManager.isAlive(owner.activity);
                if (!isAlive) {
                    return;
                }

                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            default:
                ((MediationInterstitialListener)listener).onAdClosed((AbstractAdViewAdapter)target);
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(adError, "adError");
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialAd homeAd = AdManager.homeInterstitial;
                adError.toString();
                AdManager owner = (AdManager)target;
                Function0 callback = (Function0)listener;
                // On show failure the cached ad is cleared, and the callback still runs so the
                // flow continues.
                AdManager.homeInterstitial = null;
                // Unlike dismissal, a failed show leaves homeAdCounter and the overlay untouched.
                boolean alive = AdManager.isAlive(owner.activity);
                if (alive) {
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(adError, "adError");
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialAd homeAd = AdManager.homeInterstitial;
                adError.toString();
                AdManager owner = (AdManager)target;
                Function0 callback = (Function0)listener;
                // Splash counterpart of the branch above: it clears splashInterstitial and runs
                // the callback only for a live activity.
                AdManager.splashInterstitial = null;
                boolean alive = AdManager.isAlive(owner.activity);
                if (alive) {
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                break;
            }
            default: {
                // The mediation branch forwards nothing on a failed show; only the base handler
                // runs.
                super.onAdFailedToShowFullScreenContent(adError);
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                super.onAdShowedFullScreenContent();
                // Both AdManager kinds put up the same overlay, which the dismiss branches take
                // down.
                AdManager.showLoadingOverlay((AdManager)target);
                break;
            }
            case 1: {
                super.onAdShowedFullScreenContent();
                AdManager.showLoadingOverlay((AdManager)target);
                break;
            }
            default:
                ((MediationInterstitialListener)listener).onAdOpened((AbstractAdViewAdapter)target);
                break;
        }
    }
}
