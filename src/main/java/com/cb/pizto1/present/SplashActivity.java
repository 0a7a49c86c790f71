/*
 * Starts the app by loading remote ad settings before anything else is shown. When a network is
 * active at creation, a Volley GET to Config.URL_JSON copies the fields of each "Ads" entry into
 * static Config fields and initialises the AdMob, AppLovin and Facebook managers. It then waits
 * about two seconds and moves on to HomeActivity. With no connection, a failed request or
 * unparseable JSON, it shows a full-screen dialog whose retry button sends the request again
 * through the same queue.
 */
package com.cb.pizto1.present;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cb.pizto1.R;
import com.cb.pizto1.databinding.ActivitySplashBinding;
import com.cb.pizto1.pref.AdmobManager;
import com.cb.pizto1.pref.ApplovinManager;
import com.cb.pizto1.pref.Config;
import com.cb.pizto1.pref.FacebookManager;
import com.safedk.android.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding activitySplashBinding;
    private Dialog dialogError;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's root becomes the content view, so views in the splash layout are reached
        // through this field.
        activitySplashBinding= ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(activitySplashBinding.getRoot());
        //status bar
        View decorView = getWindow().getDecorView();
        // This hides the status bar for the splash only; the flag is set on this activity's
        // window.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Connectivity is checked only here. A retry from the dialog goes straight to loadUrlData
        // without checking it again.
        if (checkConnectivity()) {
            loadUrlData();
        } else {
            showDialogError();
        }
    }

    private void showDialogError() {
        // Each failure builds a new Dialog and overwrites the field. Being non-cancelable, back
        // and outside taps don't close it, so retry is the only way on.
        dialogError=new Dialog(this);
        dialogError.setCancelable(false);
        dialogError.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogError.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogError.setContentView(R.layout.layout_no_connection);
        // A white background is set on the dialog window so the error layout covers the splash
        // completely.
        dialogError.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        Button buttonRetry=dialogError.findViewById(R.id.btnRetry);
        buttonRetry.setOnClickListener(v -> {
           dialogError.dismiss();
            loadUrlData();
        });
        // The layout is set after setContentView so the dialog fills the whole screen rather than
        // wrapping its content.
        dialogError.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        dialogError.show();
    }

    private void startToHome() {
        startActivityLogged(this,
                new Intent(SplashActivity.this, HomeActivity.class));
        // Finishing removes the splash from the back stack, so Back from HomeActivity does not
        // reopen it or fetch the settings again.
        finish();
    }

    private void loadUrlData() {
        StringRequest stringRequest=new StringRequest(Request.Method.GET, Config.URL_JSON, response -> {
            try {
                JSONObject jsonObject=new JSONObject(response);
                JSONArray jsonArray=jsonObject.getJSONArray("Ads");
                // Each entry overwrites the same Config fields, so with two entries the second
                // one's values win. With an empty array, Config keeps whatever it held, and the
                // managers are still initialised.
                for (int i=0;i<jsonArray.length();i++) {
                    JSONObject adsObject=jsonArray.getJSONObject(i);
                   // getString and getInt throw JSONException when a key is missing. Fields
                   // assigned before that key keep their new values, and the managers are not
                   // initialised.
                   Config.ON_OFF_ADS=adsObject.getString("on_off_ads");
                    Config.BANNER_TYPE=adsObject.getString("banner_type");
                    Config.INTERS_TYPE=adsObject.getString("inters_type");
                    Config.NATIVE_TYPE=adsObject.getString("native_type");
                    Config.ADMOB_BANNER=adsObject.getString("admob_banner");
                    Config.ADMOB_INTERS=adsObject.getString("admob_inters");
                    Config.ADMOB_NATIVE=adsObject.getString("admob_native");
                    Config.APPLOVIN_BANNER=adsObject.getString("applovin_banner");
                    Config.APPLOVIN_INTERS=adsObject.getString("applovin_inters");
                    Config.APPLOVIN_MREC=adsObject.getString("applovin_mrec");
                    Config.APPLOVIN_NATIVE=adsObject.getString("applovin_native");
                    Config.FACEBOOK_BANNER=adsObject.getString("facebook_banner");
                    Config.FACEBOOK_INTERS=adsObject.getString("facebook_inters");
                    Config.FACEBOOK_NATIVE=adsObject.getString("facebook_native");
                    Config.FACEBOOK_NATIVE_BANNER=adsObject.getString("facebook_native_banner");
                    Config.INTERVAL_INTERSTITIAL=adsObject.getInt("interval_interstitial");
                    Config.STATUS_APP=adsObject.getString("status_app");
                    Config.LINK_REDIRECT=adsObject.getString("link_redirect");

                }
                // The managers are initialised only after the loop, so they see the ad unit values
                // just copied into Config.
                AdmobManager.getInstance().init(this);
                ApplovinManager.getInstance().init(this);
                FacebookManager.getInstance().init(this);

                // CountDownTimer(2000, 1000) is used only for its onFinish, about 2000 ms later.
                // The per-second ticks do nothing.
                new CountDownTimer(2000,1000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        startToHome();
                    }
                }.start();
            } catch (JSONException e) {
                e.printStackTrace();
                // A parse failure is treated like a network error, so the same retry dialog
                // handles both.
                showDialogError();
            }

        }, error -> {
            showDialogError();
        });
        // The first call creates the request queue, and each retry reuses it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);

    }
    private boolean checkConnectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network. All three conditions
        // must hold for the request to be sent.
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();


    }

    // Logs the call and starts the activity when an intent is given
    public static void startActivityLogged(SplashActivity activity,
            Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/cb/pizto1/present/SplashActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
