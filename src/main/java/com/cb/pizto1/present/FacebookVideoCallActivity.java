/*
 * Shows a fake incoming video call: a looping ringtone plays while the caller's name and picture,
 * read from static fields of CallAdapter, fill the screen. Accepting stops the ringtone, swaps the
 * top layout for the bottom one, starts the caller's looping video and makes the camera surface
 * visible, which lets surfaceCreated open the front camera preview; surfaceDestroyed releases it
 * again. Each way out stops the ringtone, opens MainActivity through startActivityLogged and
 * finishes. The back image and the second decline button first show an interstitial ad when Config
 * turns ads on.
 */
package com.cb.pizto1.present;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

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

/**
 * Implements SurfaceHolder.Callback so the camera's lifetime follows the preview surface rather
 * than the activity's own lifecycle methods.
 */
public class FacebookVideoCallActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    SurfaceView surfaceView;
    SurfaceHolder surfaceHolder;
    Camera camera;
    VideoView videoView;
    RelativeLayout terima,tolak,tolak2;
    MediaPlayer mp;
    CircleImageView gambrH;
    ImageView gambrB,imgback;
    TextView calling;
    Handler handler;
    LinearLayout atas,bawah;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_video_call);

        surfaceView = findViewById(R.id.surfaceView);
        // Hidden until the call is accepted; while it is GONE its surface is not created, so
        // surfaceCreated, and with it the camera, waits for the accept click.
        surfaceView.setVisibility(View.GONE);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setFormat(PixelFormat.OPAQUE);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL);

        videoView = findViewById(R.id.videoView);
        videoView.setMediaController(null);
        // The lambda's mp is the video's own player, passed in by the callback, not the ringtone
        // field, so only the video is set to loop here.
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        // Web addresses in CallAdapter.video are streamed as they are; both schemes take the same
        // path, and the prefix check is case sensitive.
        if(CallAdapter.video.startsWith("https://")){
            videoView.setVideoURI(Uri.parse(CallAdapter.video));
            videoView.requestFocus();
        }else if (CallAdapter.video.startsWith("http://")){
            videoView.setVideoURI(Uri.parse(CallAdapter.video));
            videoView.requestFocus();
        }else{
            // Any other value is taken as a raw resource name and built into an android.resource
            // URI under this app's package.
            String resourceUri = "android.resource://" + getPackageName() + "/raw/" + CallAdapter.video;
            videoView.setVideoURI(Uri.parse(resourceUri));
            videoView.requestFocus();
        }

        handler = new Handler();
        atas = findViewById(R.id.layutama);
        bawah = findViewById(R.id.laybawah2);

        calling = findViewById(R.id.txtwaktu);

        // The ringtone starts as soon as the screen is created and loops until a button is
        // pressed; mp stays this one player for the whole screen and is released in onDestroy.
        mp = MediaPlayer.create(this,R.raw.fb);
        mp.start();
        mp.setLooping(true);
        //get view from layout
        tolak = findViewById(R.id.laytolak);
        //clickListner
        tolak.setOnClickListener(view -> {
            // Plain decline: no ad check, straight back to MainActivity.
            mp.stop();
            startActivityLogged(this,
                    new Intent(this, MainActivity.class));
            finish();
        });

        imgback = findViewById(R.id.imgback2);
        //clickListner
        imgback.setOnClickListener(view -> {
            mp.stop();
            // With ads on, MainActivity is opened only from the ad manager's callback, so
            // navigation waits for the interstitial; the three network names are compared ignoring
            // case.
            if (Config.ON_OFF_ADS.equalsIgnoreCase("on")) {
                if (Config.INTERS_TYPE.equalsIgnoreCase("admob")) {
                    AdmobManager.getInstance().showInterstitialAd(FacebookVideoCallActivity.this,() -> {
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
        tolak2 = findViewById(R.id.laytolak2);
        //clickListner
        tolak2.setOnClickListener(view -> {
            mp.stop();
            // This exit also stops the caller's video, which may be playing if the call was
            // accepted.
            videoView.stopPlayback();
            if (Config.ON_OFF_ADS.equalsIgnoreCase("on")) {
                if (Config.INTERS_TYPE.equalsIgnoreCase("admob")) {
                    AdmobManager.getInstance().showInterstitialAd(FacebookVideoCallActivity.this,() -> {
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
            // Accepting keeps the activity open and only changes what is shown; the camera preview
            // starts later, once the surface made visible here is created.
            mp.stop();
            surfaceView.setVisibility(View.VISIBLE);
            atas.setVisibility(View.GONE);
            bawah.setVisibility(View.VISIBLE);
            // gambrB is assigned further down in onCreate; this listener only reads it when
            // clicked, after onCreate has finished.
            gambrB.setVisibility(View.GONE);
            videoView.start();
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

    @Override
    public void onBackPressed(){
        // The hardware back button leaves without any ad check, like the plain decline button.
        mp.stop();
        startActivityLogged(this,
                new Intent(this, MainActivity.class));
        finish();
    }

    /** However the screen is left, the ringtone player is released. */
    @Override
    protected void onDestroy() {
        mp.release();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Camera.Parameters parameters;

        // A null result ends the method, leaving no preview and nothing for surfaceDestroyed to
        // release.
        camera = FrontCamera.open();
        if (camera == null) {
            return;
        }
        // The parameters are read and written back unchanged.
        parameters = camera.getParameters();
        camera.setParameters(parameters);
        // Rotates the displayed preview by 90 degrees.
        camera.setDisplayOrientation(90);
        // A failure while attaching or starting the preview is only logged; the camera stays open
        // and is still released in surfaceDestroyed.
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        }catch (Exception e){
            Log.d("Camera", e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Runs when the surface goes away, for example when the screen finishes. The preview is
        // stopped before the camera is released, and the field is cleared so the released camera
        // is not used again. Without a camera there is nothing to release.
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /**
     * Every navigation in this screen goes through here: it writes a fixed debug line through the
     * SafeDK Logger, ignores a null intent, and otherwise starts the intent from the given
     * activity.
     */
    public static void startActivityLogged(FacebookVideoCallActivity activity,
            Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/cb/pizto1/present/FacebookVideoCallActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
