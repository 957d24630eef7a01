/*
 * Screens that native ads load for; LoadNativeAdContinuation switches on these ordinals, so their
 * order matters.
 */
package app.ads;

public enum AdScreen {
    ONBOARDING,
    LANGUAGE,
    INTRUDER_SELFIE,
    THEMES,
    SECURITY_QUESTIONS,
    UNDEFINED;

    AdScreen() {
    }

}
