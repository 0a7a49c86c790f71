/*
 * Incoming video call screen. Before accept the ringtone loops, the caller's image shows as avatar
 * and background, and the preview surface is GONE. Accept stops the ringtone, shows the surface,
 * hides imgback and starts the video; the now visible surface gets created, and surfaceCreated
 * opens the front camera, which surfaceDestroyed stops and releases. laytolak and back leave at
 * once; laytolak2 also stops the video and may show an interstitial first.
 */
package com.cb.pizto1.present;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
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
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Incoming video call screen. It rings with the default ringtone and shows the caller from
 * CallAdapter. On accept it plays CallAdapter.video with a front-camera preview, which follows the
 * preview surface's lifetime.
 */
public class WhatsappVideoCallActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    SurfaceView surfaceView;
    SurfaceHolder surfaceHolder;
    Camera camera;
    VideoView videoView;
    RelativeLayout terima,tolak,tolak2;
    MediaPlayer mp;
    CircleImageView imguser;
    ImageView gambrB;
    LinearLayout atas,bawah;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_video_call);

        // GONE until the call is accepted, so the camera opens only then.
        surfaceView = findViewById(R.id.surfaceView);
        surfaceView.setVisibility(View.GONE);
        surfaceHolder = surfaceView.getHolder();
        // Registered before the surface exists, so surfaceCreated reaches this activity once the
        // view turns visible.
        surfaceHolder.addCallback(this);
        surfaceHolder.setFormat(PixelFormat.OPAQUE);

        videoView = findViewById(R.id.videoView);
        // null removes the playback controls, so the call video can't be paused or sought.
        videoView.setMediaController(null);
        // This mp is the VideoView's own player, not the ringtone field; looping keeps the video
        // going for the whole call.
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        // An http url is streamed; anything else is the name of a raw resource of this app.
        if (CallAdapter.video.startsWith("http")) {
            videoView.setVideoURI(Uri.parse(CallAdapter.video));
        } else {
            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/raw/" + CallAdapter.video));
        }
        videoView.requestFocus();

        atas = findViewById(R.id.atas);
        bawah = findViewById(R.id.bawah);

        // With the ringtone set to none, or one that can't be played, the call comes in silently.
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE);
        // MediaPlayer.create gives null when the uri can't be prepared, so every later use of mp
        // checks for null first.
        mp = uri == null ? null : MediaPlayer.create(getApplicationContext(), uri);
        if (mp != null) {
            mp.start();
            mp.setLooping(true);
        }

        tolak = findViewById(R.id.laytolak);
        tolak.setOnClickListener(view -> {
            if (mp != null) mp.stop();
            openMain();
        });

        // Ending the call goes through the interstitial of Config.INTERS_TYPE when ads are on.
        tolak2 = findViewById(R.id.laytolak2);
        tolak2.setOnClickListener(view -> {
            if (mp != null) mp.stop();
            // Stopping the video before the interstitial keeps it from playing behind the ad.
            videoView.stopPlayback();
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
        terima.setOnClickListener(view -> {
            if (mp != null) mp.stop();
            surfaceView.setVisibility(View.VISIBLE);
            atas.setVisibility(View.GONE);
            bawah.setVisibility(View.VISIBLE);
            // gambrB is assigned further down in onCreate; the click can only run after onCreate
            // returns, so it is set by then.
            gambrB.setVisibility(View.GONE);
            videoView.start();
        });

        TextView name = findViewById(R.id.txtname);
        name.setText(CallAdapter.name);
        imguser = findViewById(R.id.imguser);
        gambrB = findViewById(R.id.imgback);
        Picasso.get().load(CallAdapter.image).into(imguser);
        // The same image fills imgback, which stays until accept hides it.
        Picasso.get().load(CallAdapter.image).into(gambrB);
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        if (mp != null) mp.stop();
        openMain();
    }

    /** However the screen is left, the ringtone player is released. */
    @Override
    protected void onDestroy() {
        // The camera is not touched here; it is released in surfaceDestroyed when the surface goes
        // away.
        if (mp != null) mp.release();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera = FrontCamera.open();
        if (camera == null) {
            return;
        }
        camera.setDisplayOrientation(90);
        // A preview failure is only logged; the call goes on without the camera image.
        try {
            // setPreviewDisplay needs a created surface, which is why the camera opens here and
            // not in onCreate.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            Log.d("Camera", e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // null when no front camera opened, so there is nothing to stop.
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        // Cleared so a later surfaceCreated opens a fresh camera and a second destroy returns
        // early.
        camera = null;
    }
}
