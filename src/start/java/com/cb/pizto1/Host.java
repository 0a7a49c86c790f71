/*
 * Static helpers for running the app under Robolectric. setUpDevice must come first and resets
 * shown. open, launch and openNext walk between screens, keeping one controller in shown so the
 * screen before can be torn down once it finishes; waitFor and pass drive the main looper, and
 * showSurface calls the surface callbacks.
 */
package com.cb.pizto1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The part of a phone that Robolectric, this app's host here, does not give by itself, and the
 * moves of a user between screens. The start and the tests set the device up first.
 */
public final class Host {
    /** The default ringtone this device has. */
    public static final Uri RINGTONE = Uri.parse("content://media/internal/audio/media/1");

    /** The activity opened last; once it finishes, the next open destroys it, as the system does. */
    private static ActivityController<? extends Activity> shown;

    private Host() {
    }

    /** Starts the providers, registers the media a player may open, and adds a back and a front camera. */
    public static void setUpDevice() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        shown = null;
        // Picasso.get takes its context from this provider, so without it the screens' image loads
        // would fail.
        Robolectric.setupContentProvider(PicassoProvider.class);

        // 60 000 ms duration and no preparation delay, shared by all three entries below.
        ShadowMediaPlayer.MediaInfo sound = new ShadowMediaPlayer.MediaInfo(60_000, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.fb), sound);
        // A descriptor of the installed package differs at each open; its offset tells the entries apart.
        DataSource.setFileDescriptorTransform((fd, offset) -> "package file at " + offset);
        // Opening voice.wav as the voice screen does yields the same offset and so the same
        // data-source key, letting that screen's player find this entry.
        try (AssetFileDescriptor voice = app.getAssets().openFd("voice.wav")) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getFileDescriptor(),
                    voice.getStartOffset(), voice.getLength()), sound);
        }
        // With this setting, getActualDefaultRingtoneUri returns RINGTONE, which the next line
        // makes playable.
        Settings.System.putString(app.getContentResolver(), Settings.System.RINGTONE, RINGTONE.toString());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RINGTONE), sound);

        // Back at id 0 and front at id 1, so FrontCamera.open must skip a camera before it finds
        // the front one.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
    }

    /**
     * Creates, starts and resumes the activity the intent names, as the system would, and then
     * stops and destroys the one shown before if it has finished.
     */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // Needs an intent with a component; one without would throw NullPointerException here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> previous = shown;
        // setup runs create, start, postCreate, resume and visible in order.
        shown = Robolectric.buildActivity(type, intent).setup();
        // An activity that has not finished stays alive under the new one, as on a back stack.
        if (previous != null && previous.get().isFinishing()) {
            previous.pause().stop().destroy();
        }
        return shown.get();
    }

    /** Launches the manifest's launcher activity, as the home screen does. */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens the activity that the app asked for last, or returns null when it asked for none. */
    public static Activity openNext() throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so each started activity is opened
        // once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : open(next);
    }

    /** Runs the main thread until the condition holds, for at most ten seconds of real time. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Example: 200 rounds of 50 ms give the ten seconds. Sleeping lets other threads progress,
        // and idle runs what they posted. A timeout ends without error, so callers check the
        // result themselves.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the given time pass on the main thread. */
    public static void pass(Duration time) {
        // idleFor advances the looper's clock and runs all that falls due, such as the call
        // timer's one-second reposts.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Gives the surface of a view that has become visible, as the window system does. */
    public static void showSurface(SurfaceView view) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }
}
