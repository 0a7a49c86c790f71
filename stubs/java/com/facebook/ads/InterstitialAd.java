package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Audience Network's interstitial. No ad server can be reached from here, so a
 * load always ends in onError, as the real SDK's does offline, and no ad is ever loaded to show.
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this,
                new AdError(1000, "Network Error: no ad for " + placementId)));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Always false without showing anything, where the SDK shows a loaded ad and returns true.
     */
    public boolean show() {
        return false;
    }
}
