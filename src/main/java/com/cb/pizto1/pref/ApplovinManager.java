/*
 * Wraps the AppLovin MAX SDK to show interstitial, banner and native ads, with Facebook Audience
 * Network set up alongside it. One shared instance comes from getInstance, and init must run first
 * because it starts the SDKs and creates the interstitial that showInterstitialAd later reads. The
 * interstitial field holds a single ad object. It is cleared once the ad is displayed and rebuilt
 * when the ad closes or fails to display, so a new one loads after each show ends. The banner and
 * native methods each build their own view, show a shimmer placeholder found by id while loading,
 * and swap that placeholder out in their load callbacks.
 */
package com.cb.pizto1.pref;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.cb.pizto1.R;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.concurrent.TimeUnit;

public class ApplovinManager {
    /**
     * Created lazily on the first getInstance call; the private constructor leaves getInstance as
     * the only way to obtain an instance.
     */
    private static ApplovinManager instance = null;
    private ApplovinManager(){}
    public static ApplovinManager getInstance(){
        if (instance == null){
            instance = new ApplovinManager();
        }
        return instance;
    }

    /**
     * Null before init, and null again from display until the close or display-failure callback
     * builds a new one; loadMaxInterstitial treats null as its signal to create a fresh ad.
     */
    private MaxInterstitialAd interstitialAd;
    /**
     * Set only when showInterstitialAd actually shows an ad, so the close callbacks notify the
     * caller of the most recent show.
     */
    private AdCloseListener adCloseListener;
    public interface AdCloseListener {
        void onAdClosed();
    }

    /**
     * Count of consecutive interstitial load failures, used as the backoff exponent and reset to
     * zero on a successful load.
     */
    private int retryAttempt;

    /**
     * Shared by all three native methods; each call replaces it, and its listener uses it to
     * destroy the previously saved nativeAd.
     */
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Last native ad delivered to any native listener, kept so the next successful load can
     * destroy it before replacing it.
     */
    private MaxAd nativeAd;
    private MaxNativeAdView nativeAdView;
    /**
     * Written by both small native methods, so a later call replaces the view set by an earlier
     * one.
     */
    public MaxNativeAdView nativeAdViewSmall;

    /**
     * Sets MAX as the mediation provider and starts the SDK with an empty completion callback. It
     * then passes an empty data-processing-options array to Audience Network, initializes it, and
     * starts the first interstitial load. The Activity passed here is captured by the interstitial
     * listener and reused for every reload.
     */
    public void init(Activity context) {
        AppLovinSdk.getInstance( context ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( context, configuration -> { } );

        String[] dataProcessingOptions = {};
        AdSettings. setDataProcessingOptions(dataProcessingOptions);
        AudienceNetworkAds.initialize(context);

        loadMaxInterstitial(context);
    }

    /**
     * Returns at once if an interstitial object already exists, so repeated calls do not create
     * duplicates; the ad is rebuilt only after a callback has set the field back to null.
     */
    private void loadMaxInterstitial(Activity context){
        if (interstitialAd != null){
            return;
        }
        interstitialAd = new MaxInterstitialAd(Config.APPLOVIN_INTERS, context);
        interstitialAd.loadAd();

        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // A success ends the failure streak, so the next failure waits 2 seconds again.
                retryAttempt = 0;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // The same interstitial loads again, after 2, 4, 8 up to 64 seconds.
                retryAttempt++;
                // The exponent is capped at 6: the third failure gives 2^3 = 8 s, or 8000 ms, and
                // the sixth and every later failure give 2^6 = 64 s, or 64000 ms.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
                // The no-argument Handler posts to the Looper of the thread running this callback,
                // and it reloads the same interstitial object rather than building a new one.
                new Handler().postDelayed(() -> interstitialAd.loadAd(), delayMillis);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Clearing the field here lets the reload after hiding pass the null guard in
                // loadMaxInterstitial and build a new ad.
                interstitialAd = null;
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // The caller is notified before the replacement load begins; this relies on
                // showInterstitialAd having stored a listener.
                adCloseListener.onAdClosed();
                loadMaxInterstitial(context);
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A failed display still reports closed so the caller's flow goes on. As after a
                // shown ad, the field is cleared and a fresh interstitial loads.
                interstitialAd = null;
                adCloseListener.onAdClosed();
                loadMaxInterstitial(context);
            }
        } );

    }
    /**
     * When no ad is ready, the listener is called straight away, so the caller's next step runs
     * either way: after the ad closes, after it fails to display, or immediately. Only a shown ad
     * stores the listener.
     */
    public void showInterstitialAd(Activity context, AdCloseListener adCloseListener){
        if (canShowInterstitialMax(context)){
            this.adCloseListener = adCloseListener;
            interstitialAd.showAd();
        }else {
            adCloseListener.onAdClosed();
        }
    }
    private boolean canShowInterstitialMax(Context context){
        // Requires the interstitial field to be set, which means init has run; the Activity check
        // matters only because the parameter is typed as Context.
        return interstitialAd.isReady() && (context instanceof Activity);
    }

    /**
     * Looks up shimmer_container and banner_container in the activity's layout, so that layout
     * must contain both ids. The shimmer placeholder stays visible until the listener either
     * reveals the banner container on load or hides the shimmer on failure.
     */
    public void showBannerMax(Activity context){
        ShimmerFrameLayout containerShimmer = context.findViewById( R.id.shimmer_container );
        containerShimmer.setVisibility( View.VISIBLE );
        if (!containerShimmer.isShimmerStarted()) {
            containerShimmer.startShimmer();
        }
        FrameLayout adContainer = context.findViewById(R.id.banner_container);
        MaxAdView maxAdView = new MaxAdView( Config.APPLOVIN_BANNER, context );
        maxAdView.setListener( new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) { }
            @Override
            public void onAdCollapsed(MaxAd ad) { }
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (containerShimmer.isShimmerStarted()){
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility( View.GONE );
                adContainer.setVisibility( View.VISIBLE );
            }
            @Override
            public void onAdDisplayed(MaxAd ad) { }
            @Override
            public void onAdHidden(MaxAd ad) { }
            @Override
            public void onAdClicked(MaxAd ad) { }
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // INVISIBLE keeps the banner's space in the layout, while GONE removes the shimmer
                // entirely.
                adContainer.setVisibility( View.INVISIBLE );
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility( View.GONE );
            }
            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) { }
        } );

        // Stretch to the width of the container
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is the banner_height dimension converted to pixels; the width fills the
        // container.
        int height = context.getResources().getDimensionPixelSize( R.dimen.banner_height);
        maxAdView.setLayoutParams( new FrameLayout.LayoutParams(width, height) );
        // Each call adds a new MaxAdView without clearing the container, so a second call adds a
        // second banner view.
        adContainer.addView(maxAdView);
        maxAdView.loadAd();
    }

    /**
     * Loads a medium native ad with the native_max_medium layout into nativeAdContainer, finding
     * the shimmer placeholder in the activity. The binder maps each ad asset to a view id that
     * this layout must define.
     */
    public void loadNativeMax(Activity context, FrameLayout nativeAdContainer){
        ShimmerFrameLayout containerShimmer = context.findViewById( R.id.shimmer_container );
        containerShimmer.setVisibility( View.VISIBLE );
        if (!containerShimmer.isShimmerStarted()) {
            containerShimmer.startShimmer();
        }
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( R.layout.native_max_medium )
                .setTitleTextViewId( R.id.title_text_view )
                .setBodyTextViewId( R.id.body_text_view )
                .setAdvertiserTextViewId( R.id.advertiser_textView )
                .setIconImageViewId( R.id.icon_image_view )
                .setMediaContentViewGroupId( R.id.media_view_container )
                .setOptionsContentViewGroupId( R.id.ad_options_view )
                .setCallToActionButtonId( R.id.cta_button )
                .build();
        nativeAdView = new MaxNativeAdView( binder, context );
        nativeAdLoader = new MaxNativeAdLoader( Config.APPLOVIN_NATIVE, context );
        nativeAdLoader.setNativeAdListener( new MaxNativeAdListener(){
            // The nativeAdView parameter hides the field of the same name, so the view added below
            // is the one the SDK hands to this callback.
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if ( nativeAd != null )
                {
                    nativeAdLoader.destroy( nativeAd );
                }

                // Save ad for cleanup.
                nativeAd = ad;

                if (containerShimmer.isShimmerStarted()){
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility( View.GONE );

                // Add ad view to view.
                nativeAdContainer.removeAllViews();
                // Because the container was emptied first, it ends up holding just this ad view.
                nativeAdContainer.addView( nativeAdView );
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                // On failure the shimmer is hidden and the container keeps whatever it held
                // before.
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility( View.GONE );
            }
            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Optional click callback
            }
        } );
        // The request renders into the view built from the binder, and onNativeAdLoaded then
        // receives that filled view.
        nativeAdLoader.loadAd( nativeAdView );
    }

    /**
     * Same flow as the medium loader, but it uses the native_max_small layout and renders into the
     * public nativeAdViewSmall field.
     */
    public void loadNativeMaxSmall(Activity context, FrameLayout nativeAdContainer){
        ShimmerFrameLayout containerShimmer = context.findViewById( R.id.shimmer_container );
        containerShimmer.setVisibility( View.VISIBLE );
        if (!containerShimmer.isShimmerStarted()) {
            containerShimmer.startShimmer();
        }
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( R.layout.native_max_small )
                .setTitleTextViewId( R.id.title_text_view )
                .setBodyTextViewId( R.id.body_text_view )
                .setAdvertiserTextViewId( R.id.advertiser_textView )
                .setIconImageViewId( R.id.icon_image_view )
                .setMediaContentViewGroupId( R.id.media_view_container )
                .setOptionsContentViewGroupId( R.id.ad_options_view )
                .setCallToActionButtonId( R.id.cta_button )
                .build();
        nativeAdViewSmall = new MaxNativeAdView( binder, context );
        nativeAdLoader = new MaxNativeAdLoader( Config.APPLOVIN_NATIVE, context );
        nativeAdLoader.setNativeAdListener( new MaxNativeAdListener(){
            // The parameter shadows the public field of the same name, so the view added is the
            // one passed in by the SDK.
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdViewSmall, final MaxAd ad) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if ( nativeAd != null )
                {
                    nativeAdLoader.destroy( nativeAd );
                }

                // Save ad for cleanup.
                nativeAd = ad;

                if (containerShimmer.isShimmerStarted()){
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility( View.GONE );

                // Add ad view to view.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView( nativeAdViewSmall );
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility( View.GONE );
            }
            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Optional click callback
            }
        } );
        nativeAdLoader.loadAd( nativeAdViewSmall );
    }

    /**
     * Variant of the small loader for content shown in a Dialog. The shimmer placeholder is looked
     * up in the dialog rather than the activity, while the activity still builds the ad view and
     * the loader.
     */
    public void loadNativeMaxSmallFragment(Activity context, FrameLayout nativeAdContainer, Dialog dialog){
        ShimmerFrameLayout containerShimmer = dialog.findViewById( R.id.shimmer_container );
        containerShimmer.setVisibility( View.VISIBLE );
        if (!containerShimmer.isShimmerStarted()) {
            containerShimmer.startShimmer();
        }
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( R.layout.native_max_small )
                .setTitleTextViewId( R.id.title_text_view )
                .setBodyTextViewId( R.id.body_text_view )
                .setAdvertiserTextViewId( R.id.advertiser_textView )
                .setIconImageViewId( R.id.icon_image_view )
                .setMediaContentViewGroupId( R.id.media_view_container )
                .setOptionsContentViewGroupId( R.id.ad_options_view )
                .setCallToActionButtonId( R.id.cta_button )
                .build();
        nativeAdViewSmall = new MaxNativeAdView( binder, context );
        nativeAdLoader = new MaxNativeAdLoader( Config.APPLOVIN_NATIVE, context );
        nativeAdLoader.setNativeAdListener( new MaxNativeAdListener(){
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdViewSmall, final MaxAd ad) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if ( nativeAd != null )
                {
                    nativeAdLoader.destroy( nativeAd );
                }

                // Save ad for cleanup.
                nativeAd = ad;

                if (containerShimmer.isShimmerStarted()){
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility( View.GONE );

                // Add ad view to view.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView( nativeAdViewSmall );
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility( View.GONE );
            }
            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Optional click callback
            }
        } );
        // Starts the load; the result arrives in the listener above, which places it in
        // nativeAdContainer.
        nativeAdLoader.loadAd( nativeAdViewSmall );
    }

}
