/*
 * Drives each of the six call screens that the fired alarm opens, one per look (rdfb, rdduo, rdwa)
 * and kind (rd_vid, rd_voic). It checks that each screen rings, shows the caller and stops ringing
 * on layterima, then checks the video or the voice and timer. It also checks that every exit
 * finishes the screen and opens MainActivity. Each test reaches its screen through AppTest.call,
 * which always taps the first caller. Media checks read AppTest's players list, where the newest
 * player is last.
 */
package com.cb.pizto1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.cb.pizto1.pref.Config;
import com.cb.pizto1.present.FacebookVideoCallActivity;
import com.cb.pizto1.present.FacebookVoiceCallActivity;
import com.cb.pizto1.present.MainActivity;
import com.cb.pizto1.present.TelegramVideoCallActivity;
import com.cb.pizto1.present.TelegramVoiceCallActivity;
import com.cb.pizto1.present.WhatsappVideoCallActivity;
import com.cb.pizto1.present.WhatsappVoiceCallActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** The six call screens as the scheduled call opens them, and their exits. */
public class CallsTest extends AppTest {

    @Before
    public void adsOff() {
        // JUnit runs AppTest's @Before first, so the server exists by now; ads are off here, and
        // only the last test serves them itself.
        serveAds("off", "admob");
    }

    /** The player that rang on the last screen answered. */
    private MediaPlayer ringing;

    /**
     * Lets the alarm open the screen of this look and kind, checks that it rings and shows the
     * caller's name and image, and answers it.
     */
    private Activity answer(int lookButton, int kindButton, Class<?> screenType, int nameId, int imageId) throws Exception {
        Activity screen = call(lookButton, kindButton);
        assertTrue(screenType.isInstance(screen));
        // The newest player at this point is taken as the ringtone; the voice player, made later
        // on answering, would come after it.
        ringing = players.get(players.size() - 1);
        assertTrue(ringing.isPlaying());
        assertTrue(ringing.isLooping());
        // Chef is the first caller, which AppTest.call always taps.
        assertEquals("Chef", ((TextView) screen.findViewById(nameId)).getText().toString());
        ImageView image = screen.findViewById(imageId);
        Host.waitFor(() -> image.getDrawable() != null);
        // Fails the test if the wait ended with no image loaded.
        assertNotNull(image.getDrawable());

        screen.findViewById(R.id.layterima).performClick();
        assertFalse(ringing.isPlaying());
        return screen;
    }

    /**
     * Passes only when the opened camera's id equals CAMERA_FACING_FRONT (1); the one-camera test
     * below puts the front camera at id 0 instead. Host.showSurface comes before the camera check.
     */
    private static void playsVideoWithFrontCamera(Activity screen, int surfaceId) {
        SurfaceView surface = screen.findViewById(surfaceId);
        assertEquals(View.VISIBLE, surface.getVisibility());
        Host.showSurface(surface);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        ShadowVideoView video = shadowOf((VideoView) screen.findViewById(R.id.videoView));
        assertEquals("android.resource://com.cb.pizto1/raw/pisa", video.getVideoURIString());
        // START means the video was told to start, not merely given its URI.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    /** Checks that the caller's voice plays and that the timer counts. */
    private void talks(Activity screen, int timerId) {
        // Answering made this player after the ringtone, so it is now the newest.
        MediaPlayer voice = players.get(players.size() - 1);
        Host.pass(Duration.ofSeconds(1));
        assertTrue(voice.isPlaying());
        assertEquals(DataSource.toDataSource("package file at 2017"), shadowOf(voice).getDataSource());
        // Worked number: 1,000 ms plus 3,724,500 ms is 3,725.5 s after the answer, that is 1 h 2
        // min 5.5 s, so the timer must show whole seconds as 01:02:05.
        Host.pass(Duration.ofMillis(3_724_500));
        assertEquals("01:02:05", ((TextView) screen.findViewById(timerId)).getText().toString());
    }

    private static void opensMain(Activity screen) throws Exception {
        // Every exit must both open the caller list and finish the call screen.
        assertTrue(Host.openNext() instanceof MainActivity);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void facebookVideoCall() throws Exception {
        Activity screen = answer(R.id.rdfb, R.id.rd_vid, FacebookVideoCallActivity.class, R.id.txtfbname, R.id.fbimguser);
        // The Facebook video ringtone comes from raw resource fb, addressed by its numeric id.
        assertEquals(DataSource.toDataSource("android.resource://com.cb.pizto1/" + R.raw.fb), shadowOf(ringing).getDataSource());
        playsVideoWithFrontCamera(screen, R.id.surfaceView);
        screen.findViewById(R.id.imgback2).performClick();
        opensMain(screen);
    }

    @Test
    public void facebookVoiceCall() throws Exception {
        Activity screen = answer(R.id.rdfb, R.id.rd_voic, FacebookVoiceCallActivity.class, R.id.txtfbname, R.id.fbimguser);
        // Here answering must release the ringing player, not only stop it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ringing).getState());
        talks(screen, R.id.txtwaktu);
        MediaPlayer voice = players.get(players.size() - 1);
        // laytolak2 ends the answered call; the voice player must then be released.
        screen.findViewById(R.id.laytolak2).performClick();
        opensMain(screen);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(voice).getState());
        TextView timer = screen.findViewById(R.id.txtwaktu);
        String ended = timer.getText().toString();
        // Three more seconds pass after hanging up, and the text must not change.
        Host.pass(Duration.ofSeconds(3));
        assertEquals("the timer stops with the call", ended, timer.getText().toString());
    }

    @Test
    public void telegramVideoCall() throws Exception {
        Activity screen = answer(R.id.rdduo, R.id.rd_vid, TelegramVideoCallActivity.class, R.id.txtname, R.id.imguser);
        // Unlike Facebook, the Telegram video call rings with the sound at Host.RINGTONE.
        assertEquals(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Host.RINGTONE), shadowOf(ringing).getDataSource());
        // This look hides surfaceView and shows the camera on surfaceView2.
        assertEquals(View.GONE, screen.findViewById(R.id.surfaceView).getVisibility());
        playsVideoWithFrontCamera(screen, R.id.surfaceView2);
        screen.findViewById(R.id.layclose).performClick();
        opensMain(screen);
    }

    @Test
    public void telegramVoiceCall() throws Exception {
        Activity screen = answer(R.id.rdduo, R.id.rd_voic, TelegramVoiceCallActivity.class, R.id.txtname, R.id.imguser);
        talks(screen, R.id.txtcall);
        screen.findViewById(R.id.layclose).performClick();
        opensMain(screen);
    }

    @Test
    public void whatsappVideoCall() throws Exception {
        Activity screen = answer(R.id.rdwa, R.id.rd_vid, WhatsappVideoCallActivity.class, R.id.txtname, R.id.imguser);
        playsVideoWithFrontCamera(screen, R.id.surfaceView);
        screen.findViewById(R.id.laytolak2).performClick();
        opensMain(screen);
    }

    @Test
    public void whatsappVoiceCall() throws Exception {
        Activity screen = answer(R.id.rdwa, R.id.rd_voic, WhatsappVoiceCallActivity.class, R.id.txtname, R.id.imguser);
        talks(screen, R.id.txtcall);
        screen.findViewById(R.id.layclose).performClick();
        opensMain(screen);
    }

    @Test
    public void declineCancelAndBackLeaveTheRingingCall() throws Exception {
        // Each row is a look, a kind, and the view that leaves the ringing call, or null for the
        // back key. For example {rdduo, rd_vid, layclose2} taps layclose2 on the Telegram video
        // screen.
        Object[][] exits = {
                {R.id.rdfb, R.id.rd_vid, R.id.laytolak}, {R.id.rdfb, R.id.rd_voic, R.id.laytolak},
                {R.id.rdduo, R.id.rd_vid, R.id.layclose2}, {R.id.rdduo, R.id.rd_voic, R.id.layclose2},
                {R.id.rdwa, R.id.rd_vid, R.id.laytolak}, {R.id.rdwa, R.id.rd_voic, R.id.layclose2},
                {R.id.rdfb, R.id.rd_voic, null}, {R.id.rdduo, R.id.rd_vid, null}, {R.id.rdwa, R.id.rd_voic, null},
        };
        for (Object[] exit : exits) {
            // Every row launches the app again, so players keeps growing and the newest entry is
            // this row's ringtone.
            Activity screen = call((int) exit[0], (int) exit[1]);
            MediaPlayer ringing = players.get(players.size() - 1);
            if (exit[2] == null) {
                screen.onBackPressed();
            } else {
                screen.findViewById((int) exit[2]).performClick();
            }
            assertFalse(ringing.isPlaying());
            opensMain(screen);
            // Leaving before answering must release the ringtone player, not just pause it.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(ringing).getState());
        }
    }

    @Test
    public void withTheRingtoneSetToNoneTheCallComesInSilently() throws Exception {
        // With the system ringtone unset, the Telegram and WhatsApp looks must ring with no
        // player.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.RINGTONE, null);
        int[][] screens = {{R.id.rdduo, R.id.rd_vid, R.id.layclose2}, {R.id.rdduo, R.id.rd_voic, R.id.layclose2},
                {R.id.rdwa, R.id.rd_vid, R.id.laytolak}, {R.id.rdwa, R.id.rd_voic, R.id.layclose2}};
        for (int[] look : screens) {
            // Any player made anywhere on the way to this screen would fail the count check, not
            // only a ringtone player.
            int made = players.size();
            Activity screen = call(look[0], look[1]);
            assertEquals("no ringtone player", made, players.size());
            screen.findViewById(look[2]).performClick();
            opensMain(screen);
        }
    }

    @Test
    public void onAPhoneWhoseOnlyCameraIsAtTheFrontTheVideoCallShowsIt() throws Exception {
        // Only a front camera at id 0 is left, so a screen that opened a fixed id 1 would fail.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        int[][] screens = {{R.id.rdfb, R.id.surfaceView}, {R.id.rdduo, R.id.surfaceView2}, {R.id.rdwa, R.id.surfaceView}};
        for (int[] look : screens) {
            Activity screen = call(look[0], R.id.rd_vid);
            screen.findViewById(R.id.layterima).performClick();
            Host.showSurface(screen.findViewById(look[1]));
            assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        }
    }

    @Test
    public void withAdsOnEndAndTheBackArrowGoThroughTheInterstitialOfItsType() throws Exception {
        // Three interstitial types times two exits make six calls, each after a fresh launch.
        for (String type : new String[] {"admob", "applovin", "facebook"}) {
            serveAds("on", type);
            for (int exit : new int[] {R.id.laytolak2, R.id.imgback2}) {
                Activity screen = call(R.id.rdfb, R.id.rd_vid);
                // Confirms that this launch read the served ads switch and type before the exits
                // are tried.
                assertEquals("on " + type, Config.ON_OFF_ADS + " " + Config.INTERS_TYPE);
                screen.findViewById(R.id.layterima).performClick();
                screen.findViewById(exit).performClick();
                // LaunchTest shows that each manager's interstitial closes at once when no ad has
                // loaded, so reaching MainActivity here checks the exit's path through that close.
                opensMain(screen);
            }
        }
    }
}
