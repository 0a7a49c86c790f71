/*
 * Incoming voice call screen, also used by WhatsappVoiceCallActivity through layout(). onCreate
 * starts the looping ringtone and wires the buttons: layclose2 and back stop the ringtone and
 * leave; layterima swaps the atas panel for bawah, starts the timer and swaps the ringtone player
 * for one playing CallAdapter.voice; layclose stops audio and may show an interstitial first. The
 * field mp holds whichever player is current.
 */
package com.cb.pizto1.present;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cb.pizto1.R;
import com.cb.pizto1.adapter.CallAdapter;
import com.cb.pizto1.pref.AdmobManager;
import com.cb.pizto1.pref.ApplovinManager;
import com.cb.pizto1.pref.Config;
import com.cb.pizto1.pref.FacebookManager;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

/**
 * Incoming voice call screen. It rings with the default ringtone, and on accept it replaces the
 * ringtone with the audio in CallAdapter.voice and shows a running HH:MM:SS call timer.
 */
public class TelegramVoiceCallActivity extends AppCompatActivity {
    RelativeLayout terima,tolak,tolak2;
    MediaPlayer mp;
    CircleImageView imguser;
    TextView calling;
    Handler handler;
    LinearLayout atas,bawah;
    long StartTime;

    /** The layout; it holds atas, bawah, txtcall, txtname, imguser, layclose2, layterima, layclose. */
    protected int layout() {
        return R.layout.activity_telegram_voice_call;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout() is called before any findViewById, so a subclass's layout must hold every id
        // looked up below.
        setContentView(layout());

        handler = new Handler();
        atas = findViewById(R.id.atas);
        bawah = findViewById(R.id.bawah);
        calling = findViewById(R.id.txtcall);

        // With the ringtone set to none, or one that can't be played, the call comes in silently.
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE);
        // MediaPlayer.create returns null when the uri can't be prepared, which is why every use
        // of mp checks it.
        mp = uri == null ? null : MediaPlayer.create(getApplicationContext(), uri);
        if (mp != null) {
            mp.start();
            mp.setLooping(true);
        }

        tolak = findViewById(R.id.layclose2);
        tolak.setOnClickListener(v -> {
            if (mp != null) mp.stop();
            openMain();
        });

        // Ending the call goes through the interstitial of Config.INTERS_TYPE when ads are on.
        tolak2 = findViewById(R.id.layclose);
        tolak2.setOnClickListener(v -> {
            if (mp != null) mp.stop();
            // The AdMob and Audience Network managers call openMain after the ad closes or at once
            // when none is loaded, so leaving waits for the ad.
            if (Config.ON_OFF_ADS.equalsIgnoreCase("on")) {
                if (Config.INTERS_TYPE.equalsIgnoreCase("admob")) {
                    AdmobManager.getInstance().showInterstitialAd(this, this::openMain);
                } else if (Config.INTERS_TYPE.equalsIgnoreCase("applovin")) {
                    ApplovinManager.getInstance().showInterstitialAd(this, this::openMain);
                } else if (Config.INTERS_TYPE.equalsIgnoreCase("facebook")) {
                    FacebookManager.getInstance().showInterstitialAd(this, this::openMain);
                }
            } else {
                openMain();
            }
        });

        terima = findViewById(R.id.layterima);
        terima.setOnClickListener(v -> {
            // uptimeMillis is monotonic, so a change of the wall clock can't make the shown call
            // time jump.
            StartTime = SystemClock.uptimeMillis();
            // post runs the first tick at once, showing 00:00:00.
            handler.post(runnable);
            atas.setVisibility(View.GONE);
            bawah.setVisibility(View.VISIBLE);

            String url = CallAdapter.voice;
            // The ringtone player is released before mp is reassigned, since onDestroy releases
            // only the current mp.
            if (mp != null) {
                mp.stop();
                mp.release();
            }
            try {
                mp = new MediaPlayer();
                // An http url is streamed; anything else is a path inside the app's assets.
                if (url.startsWith("http")) {
                    mp.setDataSource(url);
                } else {
                    // offset and length select the asset inside the package file that the
                    // descriptor covers.
                    AssetFileDescriptor descriptor = getAssets().openFd(url);
                    mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                }
                mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Starting in the prepared callback keeps start off an unprepared player;
                // prepareAsync leaves the UI thread free while a stream buffers.
                mp.setOnPreparedListener(MediaPlayer::start);
                mp.prepareAsync();
            } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                e.printStackTrace();
            }
        });

        TextView name = findViewById(R.id.txtname);
        name.setText(CallAdapter.name);
        imguser = findViewById(R.id.imguser);
        Picasso.get().load(CallAdapter.image).into(imguser);
    }

    /** Shows the time since accept as HH:MM:SS, once a second. */
    public Runnable runnable = new Runnable() {
        public void run() {
            // Example: 3725 s since accept gives 3725 / 3600 = 1, 3725 / 60 % 60 = 2 and 3725 % 60
            // = 5, shown as 01:02:05.
            int seconds = (int) ((SystemClock.uptimeMillis() - StartTime) / 1000);
            calling.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            // Each tick computes from StartTime, so a late repost delays the display but never
            // adds error to it.
            handler.postDelayed(this, 1000);
        }
    };

    private void openMain() {
        // Stops the self-reposting timer; without this it would keep ticking after finish.
        handler.removeCallbacks(runnable);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        if (mp != null) mp.stop();
        openMain();
    }

    /** However the screen is left, the player of the ringtone or the call audio is released. */
    @Override
    protected void onDestroy() {
        if (mp != null) mp.release();
        super.onDestroy();
    }
}
