/*
 * Each tap on cvCall starts a new MainActivity. The native ad is requested only when both Config
 * values match "on" and "applovin" ignoring case, so "ON" counts too, while any other value skips
 * the ad.
 */
package com.cb.pizto1.present;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cb.pizto1.R;
import com.cb.pizto1.pref.ApplovinManager;
import com.cb.pizto1.pref.Config;

/**
 * Home screen: opens the caller list, and with ads on shows the small AppLovin native ad.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        findViewById(R.id.cvCall).setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));

        if (Config.ON_OFF_ADS.equalsIgnoreCase("on") && Config.NATIVE_TYPE.equalsIgnoreCase("applovin")) {
            ApplovinManager.getInstance().loadNativeMaxSmall(this, findViewById(R.id.flNativeSmallMax));
        }
    }
}
