/*
 * Keeps one AdMob interstitial for every screen. init must run first, as it creates the ad that
 * showInterstitialAd reads and starts the first load. Each show then either displays a loaded ad
 * and, on close, reports to the caller and loads again, or reports at once, so the caller's next
 * step runs on both paths.
 */
package com.cb.pizto1.pref;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Holds the AdMob interstitial for the whole process. getInstance gives every caller the same
 * instance.
 */
public class AdmobManager {
    private static AdmobManager instance = null;
    private AdmobManager(){}
    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static AdmobManager getInstance(){
        if (instance == null){
            instance = new AdmobManager();
        }
        return instance;
    }

    private InterstitialAd interstitialAd;
    private AdCloseListener adCloseListener;
    public interface AdCloseListener {
        void onAdClosed();
    }

    /**
     * Starts the Mobile Ads SDK and requests the first interstitial for Config.ADMOB_INTERS.
     */
    public void init(Activity context) {
        MobileAds.initialize(context, initializationStatus -> { });
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(Config.ADMOB_INTERS);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reports to the listener of the last showInterstitialAd call, then loads the next ad.
                adCloseListener.onAdClosed();
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Calls onAdClosed on both paths: after a loaded ad is closed, or at once when none is loaded.
     */
    public void showInterstitialAd(Activity context, AdCloseListener adCloseListener){
        if (interstitialAd.isLoaded()){
            // Set only when an ad will show, so the close callback set in init reaches this caller
            // and not the one before.
            this.adCloseListener = adCloseListener;
            interstitialAd.show();
        }else {
            adCloseListener.onAdClosed();
        }
    }
}
