/*
 * Keeps one Audience Network interstitial for every screen, in the same shape as AdmobManager.
 * init must run first: it starts the SDK, creates the ad with Config.FACEBOOK_INTERS and starts
 * the first load. showInterstitialAd then shows a loaded ad or reports at once, and a dismissal
 * reports to the caller and loads again.
 */
package com.cb.pizto1.pref;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Holds the Audience Network interstitial for the whole process. getInstance gives every caller
 * the same instance.
 */
public class FacebookManager {
    private static FacebookManager instance = null;
    private FacebookManager(){}
    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static FacebookManager getInstance(){
        if (instance == null){
            instance = new FacebookManager();
        }
        return instance;
    }

    private InterstitialAd interstitialAd;
    private AdCloseListener adCloseListener;
    public interface AdCloseListener {
        void onAdClosed();
    }

    /**
     * Starts the Audience Network SDK and requests the first interstitial for
     * Config.FACEBOOK_INTERS.
     */
    public void init(Activity context) {
        AudienceNetworkAds.initialize(context);
        interstitialAd = new InterstitialAd(context, Config.FACEBOOK_INTERS);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reports to the listener of the last showInterstitialAd call, then loads the next ad.
                adCloseListener.onAdClosed();
                interstitialAd.loadAd();
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Calls onAdClosed on both paths: after a loaded ad is dismissed, or at once when none is
     * loaded.
     */
    public void showInterstitialAd(Activity context, AdCloseListener adCloseListener){
        if (interstitialAd.isAdLoaded()){
            this.adCloseListener = adCloseListener;
            interstitialAd.show();
        }else {
            adCloseListener.onAdClosed();
        }
    }
}
