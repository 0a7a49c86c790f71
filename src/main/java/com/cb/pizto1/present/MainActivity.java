/*
 * Builds a fixed list of two callers, binds it to CallAdapter in a two-column grid, and on a tap
 * copies the chosen ArtistEntity into the adapter's statics before starting DetailFakeActivity.
 * Each tap overwrites the last caller's values, and the later screens read whatever was written
 * last. With ads on and banner type applovin, a banner is shown.
 */
package com.cb.pizto1.present;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cb.pizto1.R;
import com.cb.pizto1.adapter.ArtistEntity;
import com.cb.pizto1.adapter.CallAdapter;
import com.cb.pizto1.pref.ApplovinManager;
import com.cb.pizto1.pref.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The caller list. A tap stores the caller in CallAdapter's static fields, which the detail and
 * call screens read, and opens DetailFakeActivity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The callers that ship with the app: images and voice in assets, video in res/raw.
        List<ArtistEntity> callers = Arrays.asList(
                new ArtistEntity("Chef", "file:///android_asset/caller1.png", "pisa", "voice.wav"),
                new ArtistEntity("Courier", "file:///android_asset/caller2.png", "pisa", "voice.wav"));
        CallAdapter callAdapter = new CallAdapter(callers, this);
        // All four are written before startActivity, so the detail screen's onCreate, which runs
        // after this returns, sees the new caller.
        callAdapter.setOnItemClickListener((view, entity) -> {
            CallAdapter.name = entity.getName();
            CallAdapter.image = entity.getImage_url();
            CallAdapter.video = entity.getVideo();
            CallAdapter.voice = entity.getVoice();
            startActivity(new Intent(this, DetailFakeActivity.class));
        });
        RecyclerView recyclerView = findViewById(R.id.recfake);
        // Two spans per row: the first caller fills the left cell, the second the right.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(callAdapter);

        if (Config.ON_OFF_ADS.equalsIgnoreCase("on") && Config.BANNER_TYPE.equalsIgnoreCase("applovin")) {
            ApplovinManager.getInstance().showBannerMax(this);
        }
    }
}
