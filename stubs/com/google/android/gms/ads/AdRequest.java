// STAND-IN for Google Mobile Ads (play-services-ads), which no registry serves. Not the real SDK:
// called members only. An ad request carries nothing; loads never touch the network.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
