// STAND-IN for Google Mobile Ads (play-services-ads), which no registry serves. Not the real SDK:
// called members only (the type, named by the SDK branch merged into app.ads.FullScreenCallback,
// kind 2).
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
