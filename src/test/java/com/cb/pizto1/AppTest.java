/*
 * Base for Robolectric tests that walk the app from its launcher as a user would, against a local
 * settings server. Before each test it starts that server, keeps its first body as the sample,
 * points Config.URL_JSON at it and records every MediaPlayer the app creates. The helpers nest:
 * call goes through detail, detail through home, and home through launch. Subclasses choose what
 * the server answers with serveAds before they call a helper.
 */
package com.cb.pizto1;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import com.cb.pizto1.pref.Config;
import com.cb.pizto1.stubs.SettingsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Runs the app from its launcher activity against the local settings server, as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected SettingsServer settings;
    /** The sample settings file, as the server first serves it. */
    protected String sample;
    /** Every media player the app has made, in order. */
    protected final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUpHost() throws Exception {
        // The server starts first so that its port is known when url() is read. The body is kept
        // before any serve call, so serveAds always edits the untouched file.
        settings = new SettingsServer();
        sample = settings.body();
        Config.URL_JSON = settings.url();
        Host.setUpDevice();
        // The list is new for each test, so its last entry is the newest player; CallsTest reads
        // the ringtone and the voice from that end.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void stopServer() {
        settings.close();
    }

    /** Serves the sample settings with these ads switch and interstitial type. */
    protected void serveAds(String onOff, String intersType) {
        // Each call starts from the sample, so changes from earlier calls don't pile up. The
        // quoted text must match exactly, spacing included, or replace leaves the settings
        // unchanged without failing. Example: serveAds("off", "admob") turns the on_off_ads value
        // "on" into "off" and the inters_type value "applovin" into "admob".
        settings.serve(200, sample.replace("\"on_off_ads\": \"on\"", "\"on_off_ads\": \"" + onOff + "\"")
                .replace("\"inters_type\": \"applovin\"", "\"inters_type\": \"" + intersType + "\""));
    }

    /**
     * Launches the manifest's launcher activity. Config.ON_OFF_ADS is emptied first, so that a
     * wait for it sees the settings of this launch.
     */
    protected Activity launch() throws Exception {
        Config.ON_OFF_ADS = "";
        return Host.launch();
    }

    /** Launches the app and waits for the settings and the 2 s that lead to HomeActivity. */
    protected Activity home() throws Exception {
        launch();
        Host.waitFor(() -> !Config.ON_OFF_ADS.isEmpty());
        Host.pass(Duration.ofSeconds(2));
        return Host.openNext();
    }

    /** From Home, opens the caller list and taps the caller at this position. */
    protected Activity detail(int caller) throws Exception {
        home().findViewById(R.id.cvCall).performClick();
        RecyclerView callers = Host.openNext().findViewById(R.id.recfake);
        // getChildAt counts laid-out rows only, so the position must be a row that is on screen.
        callers.getChildAt(caller).performClick();
        return Host.openNext();
    }

    /** On the detail screen picks the look and the kind, presses Start and lets the alarm fire. */
    protected Activity call(int lookButton, int kindButton) throws Exception {
        Activity detail = detail(0);
        detail.findViewById(lookButton).performClick();
        detail.findViewById(kindButton).performClick();
        detail.findViewById(R.id.tblstart).performClick();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) detail.getSystemService(Activity.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull("Start schedules the call", alarm);
        // The alarm is fired at once rather than after its delay, so the test never waits the
        // chosen seconds.
        alarms.fireAlarm(alarm);
        Host.pass(Duration.ZERO);
        return Host.openNext();
    }
}
