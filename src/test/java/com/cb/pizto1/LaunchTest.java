/*
 * Tests how SplashActivity starts. With no network it shows a dialog whose Retry requests the
 * settings. With good settings it fills Config, starts the three ad managers and opens Home after
 * 2 s. With each kind of bad settings it shows the dialog and never opens Home. The server's
 * request count tells whether the app reached the network at all.
 */
package com.cb.pizto1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.cb.pizto1.pref.AdmobManager;
import com.cb.pizto1.pref.ApplovinManager;
import com.cb.pizto1.pref.Config;
import com.cb.pizto1.pref.FacebookManager;
import com.cb.pizto1.present.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** SplashActivity reads the settings, or shows the no-connection dialog. */
public class LaunchTest extends AppTest {

    /**
     * A dismissed dialog counts as none, so the same helper both waits for the dialog and checks
     * that Retry closed it.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void withoutNetworkTheDialogShowsAndRetryRequestsTheSettings() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        launch();
        Host.waitFor(() -> shownDialog() != null);
        // Zero requests shows that the network check comes before any request.
        assertEquals("nothing is requested without a network", 0, settings.requests.get());

        // The network is still unset when Retry is tapped, yet the test expects exactly one
        // request and loaded settings.
        shownDialog().findViewById(R.id.btnRetry).performClick();
        Host.waitFor(() -> !Config.ON_OFF_ADS.isEmpty());
        assertEquals(1, settings.requests.get());
        assertNull("Retry closes the dialog", shownDialog());
        Host.pass(Duration.ofSeconds(2));
        assertTrue(Host.openNext() instanceof HomeActivity);
    }

    @Test
    public void goodSettingsFillConfigStartTheAdsAndOpenHomeAfterTwoSeconds() throws Exception {
        // Apart from the two served values, the expected Config values below come unchanged from
        // the sample file.
        serveAds("on", "admob");
        Activity splash = launch();
        Host.waitFor(() -> !Config.ON_OFF_ADS.isEmpty());
        assertEquals("on", Config.ON_OFF_ADS);
        assertEquals("admob", Config.INTERS_TYPE);
        assertEquals("ca-app-pub-0000000000000000/0000000002", Config.ADMOB_INTERS);
        assertEquals("0000000000000004", Config.APPLOVIN_NATIVE);
        assertEquals("000000000000000_0000000000000004", Config.FACEBOOK_NATIVE_BANNER);
        assertEquals(3, Config.INTERVAL_INTERSTITIAL);

        // Each manager was started: with no ad loaded yet its interstitial closes at once.
        int[] closed = {0};
        AdmobManager.getInstance().showInterstitialAd(splash, () -> closed[0]++);
        ApplovinManager.getInstance().showInterstitialAd(splash, () -> closed[0]++);
        FacebookManager.getInstance().showInterstitialAd(splash, () -> closed[0]++);
        // The count is read without passing the clock, so each of the three close callbacks must
        // have run inside its show call.
        assertEquals(3, closed[0]);

        // Clock time starts once the settings are in: Home must not open at 1,900 ms, and must
        // open after 100 ms more.
        Host.pass(Duration.ofMillis(1900));
        assertNull("Home waits for the 2 s", Host.openNext());
        Host.pass(Duration.ofMillis(100));
        assertTrue(Host.openNext() instanceof HomeActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void badSettingsShowTheDialogAndRetryRequestsAgain() throws Exception {
        String good = sample;
        // Cases: status 500 with a good body, cut-off JSON, a missing link_redirect key, and
        // interval_interstitial given as text instead of a number.
        String[][] cases = {
                {"500", good},
                {"200", "{\"Ads\": ["},
                {"200", good.replace("\"link_redirect\": \"\"", "\"other\": \"\"")},
                {"200", good.replace("\"interval_interstitial\": 3", "\"interval_interstitial\": \"often\"")},
        };
        for (String[] bad : cases) {
            settings.serve(Integer.parseInt(bad[0]), bad[1]);
            // Clearing the dialogs makes sure the dialog found next belongs to this launch and not
            // to an earlier case.
            ShadowDialog.reset();
            int before = settings.requests.get();
            launch();
            Host.waitFor(() -> shownDialog() != null);
            Dialog dialog = shownDialog();
            assertTrue("the dialog shows for " + bad[1], dialog != null);
            // Three seconds is past the 2 s after which good settings open Home.
            Host.pass(Duration.ofSeconds(3));
            assertNull("Home does not open", Host.openNext());

            dialog.findViewById(R.id.btnRetry).performClick();
            Host.waitFor(() -> settings.requests.get() > before + 1);
            // Exactly two new requests: one from the launch and one from Retry, with no extra
            // retries.
            assertEquals(before + 2, settings.requests.get());
        }
    }
}
