package com.facebook.ads;

/** Stand-in for the Audience Network's interstitial callbacks. */
public interface InterstitialAdListener {
    /**
     * The SDK's listener also has onAdLoaded, onAdClicked, onLoggingImpression and
     * onInterstitialDisplayed.
     */
    void onError(Ad ad, AdError adError);

    void onInterstitialDismissed(Ad ad);
}
