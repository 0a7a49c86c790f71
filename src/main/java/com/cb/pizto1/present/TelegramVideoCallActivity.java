/*
 * Shows a simulated incoming video call using the name, image and video held in CallAdapter's
 * static fields. A looping default ringtone plays while the front camera previews on the first
 * SurfaceView. Answering stops the ringtone, swaps to the second SurfaceView and starts the call
 * video; this activity is the SurfaceHolder callback for both views. Declining stops the media
 * and, when Config.ON_OFF_ADS is "on", shows an interstitial from the provider named by
 * Config.INTERS_TYPE before returning to MainActivity. Cancel and Back return to MainActivity
 * directly.
 */
package com.cb.pizto1.present;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

public class TelegramVideoCallActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    RelativeLayout terima,tolak,cancel,pesan;
    Camera camera;
    SurfaceView surfaceView,surfaceView2;
    SurfaceHolder surfaceHolder;
    MediaPlayer mp;
    VideoView videoView;
    Handler handler;
    private CircleImageView imguser;
    private LinearLayout atas,bawah;
    private TextView calling,nameuser;
    private ImageView adduser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telegram_video_call);

        Uri uri;
        // On API 32 and above the ringtone the user actually set is read. Older versions use the
        // default ringtone URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            uri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE);
        } else {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        }
        // With the ringtone set to none, or one that can't be played, there is no player and the
        // call comes in silently.
        mp = uri == null ? null : MediaPlayer.create(getApplicationContext(),uri);
        if (mp != null) {
            mp.start();
            // Looping keeps the ringtone playing until a button or Back calls stop.
            mp.setLooping(true);
        }

        atas=findViewById(R.id.atas);
        bawah=findViewById(R.id.bawah);

        videoView=findViewById(R.id.videoView);
        // The lambda's mp is the video's own player, not the ringtone field, so this loops the
        // call video.
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        //runtime video
        if (CallAdapter.video.startsWith("https://")){
            videoView.setVideoURI(Uri.parse(CallAdapter.video));
            videoView.requestFocus();
        }else if (CallAdapter.video.startsWith("http://")) {
            videoView.setVideoURI(Uri.parse(CallAdapter.video));
            videoView.requestFocus();
        }else {
            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/raw/" + CallAdapter.video));
            videoView.requestFocus();
        }

        surfaceView=findViewById(R.id.surfaceView);
        surfaceView2=findViewById(R.id.surfaceView2);
        // Only the first surface is visible at the start, so only its callback opens the camera
        // before the call is answered.
        surfaceView2.setVisibility(View.GONE);

        surfaceHolder=surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setFormat(PixelFormat.OPAQUE);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL);

        handler=new Handler();
        calling=findViewById(R.id.txtcall);
        nameuser=findViewById(R.id.txtname);
        imguser=findViewById(R.id.imguser);
        adduser=findViewById(R.id.adduser);
        adduser.setVisibility(View.INVISIBLE);

        cancel=findViewById(R.id.layclose2);
        cancel.setOnClickListener(v -> {
            if (mp != null) mp.stop();
            startActivityLogged(this,
                    new Intent(this, MainActivity.class));
            finish();
        });

        pesan=findViewById(R.id.laypesan);
        //cancel on click
        tolak=findViewById(R.id.layclose);
        tolak.setOnClickListener(v -> {
            if (mp != null) mp.stop();
            videoView.stopPlayback();

            // The setting strings are compared ignoring case, so "ON" and "AdMob" match as well.
            // With ads on, leaving depends on the manager invoking the callback passed to it.
            if (Config.ON_OFF_ADS.equalsIgnoreCase("on")){
                if (Config.INTERS_TYPE.equalsIgnoreCase("admob")) {
                    AdmobManager.getInstance().showInterstitialAd(this, () -> {
                        startActivityLogged(this,
                                new Intent(this, MainActivity.class));
                        finish();
                    });
                } else if (Config.INTERS_TYPE.equalsIgnoreCase("applovin")){
                    ApplovinManager.getInstance().showInterstitialAd(this, () -> {
                        startActivityLogged(this,
                                new Intent(this, MainActivity.class));
                        finish();
                    });
                }else if (Config.INTERS_TYPE.equalsIgnoreCase("facebook")){
                    FacebookManager.getInstance().showInterstitialAd(TelegramVideoCallActivity.this, ()->{
                        startActivityLogged(this,
                                new Intent(this, MainActivity.class));
                        finish();
                    });
                }
            }else {
                startActivityLogged(this,
                        new Intent(this, MainActivity.class));
                finish();
            }
        });
        //terima panggilan
        terima=findViewById(R.id.layterima);
        terima.setOnClickListener(v -> {
            if (mp != null) mp.stop();
            calling.setVisibility(View.GONE);
            nameuser.setVisibility(View.GONE);
            imguser.setVisibility(View.GONE);
            adduser.setVisibility(View.VISIBLE);
            // Hiding the first view destroys its surface, and surfaceDestroyed releases the
            // camera. The second view, now visible, gets its surface in a later layout pass. Its
            // callback is registered here, so surfaceCreated runs again and reopens the camera on
            // it.
            surfaceView.setVisibility(View.GONE);
            surfaceView2.setVisibility(View.VISIBLE);
            surfaceHolder=surfaceView2.getHolder();
            surfaceHolder.addCallback(this);
            surfaceHolder.setFormat(PixelFormat.OPAQUE);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL);
            // The call video starts only on answer. Before this it is prepared but not playing.
            videoView.start();

            atas.setVisibility(View.GONE);
            bawah.setVisibility(View.VISIBLE);
            tolak.setVisibility(View.VISIBLE);

        });


        imguser=findViewById(R.id.imguser);
        // Picasso loads CallAdapter.image into the avatar asynchronously, so the avatar may appear
        // after the screen does.
        Picasso.get().load(CallAdapter.image).into(imguser);
        nameuser.setText(CallAdapter.name);
    }

    /** However the screen is left, the ringtone player is released. */
    @Override
    protected void onDestroy() {
        if (mp != null) mp.release();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The 90 degree rotation suits a portrait preview, and preview failures are ignored.
        camera=FrontCamera.open();
        // When FrontCamera.open returns null, no preview is shown, and surfaceDestroyed later
        // finds nothing to release.
        if (camera==null){
            return;
        }
        Camera.Parameters p=camera.getParameters();
        camera.setParameters(p);
        camera.setDisplayOrientation(90);
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        }catch (Exception e){

        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released here so the next surface's Camera.open can get it, and the field
        // is cleared. Without a camera there is nothing to release.
        if (camera==null){
            return;
        }
        camera.stopPreview();
        camera.release();
        camera=null;
    }

    @Override
    public void onBackPressed() {
        // Back goes to MainActivity without showing an interstitial, unlike the decline button.
        if (mp != null) mp.stop();
        startActivityLogged(this,
                new Intent(this, MainActivity.class));
        finish();
    }

    // Logs the call and starts the activity when an intent is given
    public static void startActivityLogged(TelegramVideoCallActivity activity,
            Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/cb/pizto1/present/TelegramVideoCallActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
