// STAND-IN for Google Mobile Ads (play-services-ads), which no registry serves. Not the real SDK:
// called members only (the type, named by the mediation listener below).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
