/*
 * Tests the screens between Home and the call. Home opens the caller list, and a tap on a caller
 * stores it in CallAdapter's static fields. The detail screen's buttons set DetailFakeActivity's
 * static rd_form and rd_vid and the alarm delay. CallReceiver reads those two fields to pick the
 * call screen. The last test covers the shimmers and banner that show while ads load.
 */
package com.cb.pizto1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cb.pizto1.adapter.ArtistEntity;
import com.cb.pizto1.adapter.CallAdapter;
import com.cb.pizto1.pref.CallReceiver;
import com.cb.pizto1.pref.Config;
import com.cb.pizto1.present.DetailFakeActivity;
import com.cb.pizto1.present.FacebookVideoCallActivity;
import com.cb.pizto1.present.FacebookVoiceCallActivity;
import com.cb.pizto1.present.MainActivity;
import com.cb.pizto1.present.TelegramVideoCallActivity;
import com.cb.pizto1.present.TelegramVoiceCallActivity;
import com.cb.pizto1.present.WhatsappVideoCallActivity;
import com.cb.pizto1.present.WhatsappVoiceCallActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

/** Home, the caller list, the detail screen and the scheduled call. */
public class ScreensTest extends AppTest {

    @Test
    public void homeOpensTheCallerList() throws Exception {
        serveAds("off", "admob");
        home().findViewById(R.id.cvCall).performClick();
        assertTrue(Host.openNext() instanceof MainActivity);
    }

    @Test
    public void aTapOnACallerStoresItAndOpensTheDetail() throws Exception {
        serveAds("off", "admob");
        home().findViewById(R.id.cvCall).performClick();
        RecyclerView callers = Host.openNext().findViewById(R.id.recfake);
        // Row 1 is tapped next, so the list needs at least two rows.
        assertTrue("two callers or more", callers.getChildCount() >= 2);

        callers.getChildAt(1).performClick();
        assertTrue(Host.openNext() instanceof DetailFakeActivity);
        // The tap stores the caller in static fields, so the last tapped caller is the one later
        // screens use.
        assertEquals("Courier", CallAdapter.name);
        assertEquals("file:///android_asset/caller2.png", CallAdapter.image);
        assertEquals("pisa", CallAdapter.video);
        assertEquals("voice.wav", CallAdapter.voice);
    }

    @Test
    public void anAdapterKeepsItsOwnCallersWhenAnotherIsMade() {
        ArtistEntity chef = new ArtistEntity("Chef", "file:///android_asset/caller1.png", "pisa", "voice.wav");
        CallAdapter first = new CallAdapter(Arrays.asList(chef, chef), null);
        new CallAdapter(Collections.singletonList(chef), null);
        // A count other than 2 would mean that making the second adapter had changed the first
        // one's list.
        assertEquals(2, first.getItemCount());
    }

    @Test
    public void theDetailShowsTheCallerAndItsChoicesSetTheCall() throws Exception {
        serveAds("off", "admob");
        Activity detail = detail(1);
        ImageView image = detail.findViewById(R.id.ivDetail);
        Host.waitFor(() -> image.getDrawable() != null);
        assertNotNull("the caller's image shows", image.getDrawable());

        // Looks map to rd_form codes: rdfb 2, rdduo 3, rdwa 1. Below, rd_voic sets rd_vid to 2 and
        // rd_vid sets it to 1; CallReceiver reads these same codes.
        int[][] looks = {{R.id.rdfb, 2}, {R.id.rdduo, 3}, {R.id.rdwa, 1}};
        for (int[] look : looks) {
            detail.findViewById(look[0]).performClick();
            assertEquals(look[1], DetailFakeActivity.rd_form);
        }
        detail.findViewById(R.id.rd_voic).performClick();
        assertEquals(2, DetailFakeActivity.rd_vid);
        detail.findViewById(R.id.rd_vid).performClick();
        assertEquals(1, DetailFakeActivity.rd_vid);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) detail.getSystemService(Activity.ALARM_SERVICE));
        // Each delay button maps to its seconds: rd10 to rd300 use Config.TIMER_A to TIMER_D, and
        // rd1 is 1 s.
        int[][] delays = {{R.id.rd10, Config.TIMER_A}, {R.id.rd30, Config.TIMER_B}, {R.id.rd60, Config.TIMER_C},
                {R.id.rd300, Config.TIMER_D}, {R.id.rd1, 1}};
        for (int[] delay : delays) {
            detail.findViewById(delay[0]).performClick();
            long before = System.currentTimeMillis();
            detail.findViewById(R.id.tblstart).performClick();
            // getNextScheduledAlarm removes the alarm it returns, so each round reads the alarm
            // that its own Start scheduled.
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            // Worked case: with rd1, the trigger time must lie 1,000 ms after the time read before
            // the tap, give or take 50 ms.
            assertEquals(delay[1] * 1000L, alarm.getTriggerAtMs() - before, 50);
            assertEquals(CallReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
    }

    @Test
    public void theAlarmOpensTheChosenCallScreen() throws Exception {
        serveAds("off", "admob");
        assertTrue(call(R.id.rdfb, R.id.rd_voic) instanceof FacebookVoiceCallActivity);
    }

    @Test
    public void callReceiverOpensTheScreenThatLookAndKindPick() throws Exception {
        // rd_form picks the app: 1 WhatsApp, 2 Facebook, 3 Telegram. An rd_vid of 2 gives the
        // voice screen, and 1 or 0 gives video. An rd_form of 0 starts nothing.
        Object[][] routes = {
                {1, 1, WhatsappVideoCallActivity.class}, {1, 2, WhatsappVoiceCallActivity.class}, {1, 0, WhatsappVideoCallActivity.class},
                {2, 1, FacebookVideoCallActivity.class}, {2, 2, FacebookVoiceCallActivity.class}, {2, 0, FacebookVideoCallActivity.class},
                {3, 1, TelegramVideoCallActivity.class}, {3, 2, TelegramVoiceCallActivity.class}, {3, 0, TelegramVideoCallActivity.class},
                {0, 1, null},
        };
        for (Object[] route : routes) {
            DetailFakeActivity.rd_form = (int) route[0];
            DetailFakeActivity.rd_vid = (int) route[1];
            new CallReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
            // Each read takes the intent off the queue, so a row sees only what its own onReceive
            // started, and null when nothing started.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            String screen = started == null ? null : started.getComponent().getClassName();
            assertEquals(route[0] + "/" + route[1], route[2] == null ? null : ((Class<?>) route[2]).getName(), screen);
        }
    }

    /** Creates the activity the app asked for last and checks that its shimmer shows while the ad loads. */
    private static Activity loading() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The activity is built from the intent here rather than through Host, so the shimmer can
        // be checked between create and start.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).create();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.shimmer_container).getVisibility());
        // Only after the shimmer check is the activity started, resumed and made visible.
        return controller.start().resume().visible().get();
    }

    private static void loadFails(Activity screen) throws Exception {
        View shimmer = screen.findViewById(R.id.shimmer_container);
        Host.waitFor(() -> shimmer.getVisibility() == View.GONE);
        assertEquals(View.GONE, shimmer.getVisibility());
    }

    /**
     * No serveAds call here, so the sample is served as is, with ads on and inters_type applovin.
     */
    @Test
    public void withApplovinAdsTheShimmersShowWhileLoadingAndHideWhenTheLoadFails() throws Exception {
        // These are home()'s steps without its final openNext, so that loading() can build Home
        // itself.
        launch();
        Host.waitFor(() -> !Config.ON_OFF_ADS.isEmpty());
        Host.pass(Duration.ofSeconds(2));
        Activity home = loading();
        loadFails(home);

        home.findViewById(R.id.cvCall).performClick();
        Activity list = loading();
        ViewGroup banner = list.findViewById(R.id.banner_container);
        assertEquals("the banner is added", 1, banner.getChildCount());
        loadFails(list);
        // After the failed load the banner container is made INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, banner.getVisibility());

        ((RecyclerView) list.findViewById(R.id.recfake)).getChildAt(0).performClick();
        // Tapping the first caller opens the detail screen, which must show and then hide its
        // shimmer too.
        loadFails(loading());
    }
}
