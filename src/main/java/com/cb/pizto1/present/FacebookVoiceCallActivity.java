/*
 * Shows a fake incoming voice call: a looping ringtone plays beside the caller's name and picture
 * from CallAdapter. Accepting swaps the layouts, starts a Handler-driven runnable that shows the
 * elapsed call time as hh:mm:ss, and replaces the ringtone player with one that plays
 * CallAdapter.voice from a web address or from the app's assets. Each exit stops the current
 * player and opens MainActivity through startActivityLogged; only the second decline button shows
 * an interstitial first when ads are on. onDestroy removes the pending timer callback and releases
 * whichever player mp holds.
 */
package com.cb.pizto1.present;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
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
import com.safedk.android.utils.Logger;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

public class FacebookVoiceCallActivity extends AppCompatActivity {
    RelativeLayout terima,tolak,tolak2;
    MediaPlayer mp;
    CircleImageView gambrH;
    ImageView gambrB,imgback;
    TextView calling;
    Handler handler;
    LinearLayout atas,bawah;
    /**
     * Only UpdateTime gets an explicit initial value; the others default to 0. Nothing in this
     * class assigns TimeBuff, so it adds 0 and the shown time is just uptime since accept.
     */
    long MillisecondTime, StartTime, TimeBuff, UpdateTime = 0L ;

    int Seconds, Minutes, MilliSeconds,hours ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_voice_call);

        handler = new Handler();
        atas = findViewById(R.id.laybawah1);
        bawah = findViewById(R.id.laybawah2);

        calling = findViewById(R.id.txtwaktu);

        mp = MediaPlayer.create(this,R.raw.fb);
        mp.start();
        mp.setLooping(true);
        //get view from layout
        tolak = findViewById(R.id.laytolak);
        //clickListner
        tolak.setOnClickListener(view -> {
            mp.stop();
            startActivityLogged(this,
                    new Intent(this, MainActivity.class));
            finish();
        });

        imgback = findViewById(R.id.imgback2);
        //clickListner
        imgback.setOnClickListener(view -> {
            // The back image leaves directly, with no ad check.
            mp.stop();
            startActivityLogged(this,
                    new Intent(this, MainActivity.class));
            finish();
        });

        //get view from layout
        tolak2 = findViewById(R.id.laytolak2);
        //clickListner
        tolak2.setOnClickListener(view -> {
            mp.stop();
            // With ads on, MainActivity opens only from the ad manager's callback, after the
            // interstitial; network names are compared ignoring case.
            if (Config.ON_OFF_ADS.equalsIgnoreCase("on")) {
                if (Config.INTERS_TYPE.equalsIgnoreCase("admob")) {
                    AdmobManager.getInstance().showInterstitialAd(FacebookVoiceCallActivity.this,() -> {
                        startActivityLogged(this,
                                new Intent(this, MainActivity.class));
                        finish();
                    });
                } else if (Config.INTERS_TYPE.equalsIgnoreCase("applovin")) {
                    ApplovinManager.getInstance().showInterstitialAd(this,() -> {
                        startActivityLogged(this,
                                new Intent(this, MainActivity.class));
                        finish();
                    });
                } else if (Config.INTERS_TYPE.equalsIgnoreCase("facebook")) {
                    FacebookManager.getInstance().showInterstitialAd(this,() -> {
                        startActivityLogged(this,
                                new Intent(this, MainActivity.class));
                        finish();
                    });
                }
            } else {
                startActivityLogged(this,
                        new Intent(this, MainActivity.class));
                finish();
            }
        });

        //get view from layout
        terima = findViewById(R.id.layterima);
        //clickListner
        terima.setOnClickListener(view -> {
            // uptimeMillis does not advance during deep sleep, so the timer counts only time the
            // device is awake.
            StartTime = SystemClock.uptimeMillis();
            // A zero delay runs the first tick on the next pass of the main looper, so 00:00:00
            // appears at once.
            handler.postDelayed(runnable, 0);
            atas.setVisibility(View.GONE);
            bawah.setVisibility(View.VISIBLE);


            String url = CallAdapter.voice;
            // The ringtone player is stopped and released, and its reference is replaced by a new
            // player for the call audio.
            mp.stop();
            mp.release();
            try {
                mp = new MediaPlayer();
                // Any address starting with http, which also covers https, is streamed; anything
                // else is taken as a path inside the app's assets.
                if(url.startsWith("http")){
                    mp.setDataSource(url);
                    mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }else{
                    AssetFileDescriptor descriptor = getAssets().openFd(url);
                    mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    // The descriptor may be closed once setDataSource has returned, as the player
                    // keeps its own hold on the data.
                    descriptor.close();
                    mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }
                // Preparation runs in the background; when it finishes the listener starts
                // playback, and its mp is the prepared player passed in, not the field.
                mp.prepareAsync();
                mp.setOnPreparedListener(mp -> mp.start());
            } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                e.printStackTrace();
            }
        });

        //get view from layout
        TextView name = findViewById(R.id.txtfbname);
        name.setText(CallAdapter.name);
        gambrH = findViewById(R.id.fbimguser);
        gambrB = findViewById(R.id.imgback);
        //call
        Picasso.get().load(CallAdapter.image).into(gambrH);
        Picasso.get().load(CallAdapter.image).into(gambrB);
    }

    /**
     * Turns elapsed milliseconds into hours, minutes and seconds by repeated division and
     * remainder; it is started by the accept click and stopped in onDestroy.
     */
    public Runnable runnable = new Runnable() {

        public void run() {

            MillisecondTime = SystemClock.uptimeMillis() - StartTime;

            UpdateTime = TimeBuff + MillisecondTime;

            Seconds = (int) (UpdateTime / 1000);

            Minutes = Seconds / 60;

            Seconds = Seconds % 60;

            hours = Minutes/60;

            Minutes = Minutes % 60;

            MilliSeconds = (int) (UpdateTime % 1000);

            // For example UpdateTime 3,725,400 gives 3725 seconds, then 62 minutes and 5 seconds,
            // then 1 hour and 2 minutes, shown as 01:02:05; hours are not wrapped, so 100 hours
            // shows three digits.
            calling.setText(String.format("%02d", hours) + ":" + String.format("%02d", Minutes) + ":"+ String.format("%02d", Seconds));

            // Re-posts itself once a second, as often as the label changes.
            handler.postDelayed(this, 1000);
        }

    };

    @Override
    public void onBackPressed(){
        mp.stop();
        startActivityLogged(this,
                new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * However the screen is left, the timer stops and the player of the ringtone or the call audio
     * is released.
     */
    @Override
    protected void onDestroy() {
        // Removing the callback ends the self re-posting loop; otherwise the runnable would keep
        // updating a finished screen.
        handler.removeCallbacks(runnable);
        mp.release();
        super.onDestroy();
    }

    /**
     * Every navigation here goes through this method: it writes a fixed debug line through the
     * SafeDK Logger, ignores a null intent and otherwise starts the intent from the given
     * activity.
     */
    public static void startActivityLogged(FacebookVoiceCallActivity activity,
            Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/cb/pizto1/present/FacebookVoiceCallActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
