/*
 * Walks the app end to end and prints each screen instead of asserting. After launch it waits
 * until the settings server was asked and ON_OFF_ADS is filled; a showing dialog then stops the
 * run. Otherwise it follows each started intent through Host.openNext, picks rdfb and rd_voic,
 * fires the scheduled alarm, answers, lets time pass and ends the call.
 */
package com.cb.pizto1;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cb.pizto1.pref.Config;
import com.cb.pizto1.stubs.SettingsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on this machine: launches the manifest's launcher activity under Robolectric,
 * with Config.URL_JSON at the local settings server, and goes on as a user would, from the caller
 * list to a Facebook voice call that is answered and ended. Each screen reached is printed. Run
 * with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // try-with-resources closes the server even when a step throws.
        try (SettingsServer settings = new SettingsServer()) {
            Config.URL_JSON = settings.url();
            Host.setUpDevice();
            Activity screen = Host.launch();
            show(screen);
            // waitFor doesn't fail on timeout; the dialog check below decides which path prints.
            Host.waitFor(() -> settings.requests.get() > 0 && Config.ON_OFF_ADS.length() > 0);
            Dialog error = ShadowDialog.getLatestDialog();
            if (error != null && error.isShowing()) {
                System.out.println("The settings could not be read: the no-connection dialog shows.");
                show(error.getWindow().getDecorView(), "  ");
                return;
            }
            System.out.println("Settings read: ads " + Config.ON_OFF_ADS + ", interstitial " + Config.INTERS_TYPE
                    + ", banner " + Config.BANNER_TYPE + ", native " + Config.NATIVE_TYPE);
            // Runs two seconds of posted work, so whatever the launched screen schedules in that
            // time, such as starting the next screen, has happened before openNext.
            Host.pass(Duration.ofSeconds(2));
            screen = Host.openNext();
            show(screen);

            screen.findViewById(R.id.cvCall).performClick();
            screen = Host.openNext();
            show(screen);
            ((RecyclerView) screen.findViewById(R.id.recfake)).getChildAt(0).performClick();
            screen = Host.openNext();
            show(screen);

            // performClick fires the radio groups' listeners, setting rd_form to 2 and rd_vid to
            // 2.
            screen.findViewById(R.id.rdfb).performClick();
            screen.findViewById(R.id.rd_voic).performClick();
            screen.findViewById(R.id.tblstart).performClick();
            ShadowAlarmManager alarms = shadowOf((AlarmManager) screen.getSystemService(Activity.ALARM_SERVICE));
            ShadowAlarmManager.ScheduledAlarm call = alarms.peekNextScheduledAlarm();
            // Example: with no time chosen, delaySeconds is 1, so the trigger is about now + 1000
            // ms, printed as 1 s.
            System.out.println("Start pressed: Facebook, voice; the call comes in "
                    + Math.round((call.getTriggerAtMs() - System.currentTimeMillis()) / 1000.0) + " s");
            Host.pass(Duration.ofSeconds(1));
            // fireAlarm sends the broadcast to CallReceiver; the next line lets the looper run
            // what it posted.
            alarms.fireAlarm(call);
            Host.pass(Duration.ZERO);
            screen = Host.openNext();
            show(screen);

            screen.findViewById(R.id.layterima).performClick();
            // Five and a half seconds of looper time let any one-second ticks up to 5 s run before
            // the screen is printed.
            Host.pass(Duration.ofMillis(5500));
            System.out.println("Answered, 5 s later:");
            show(screen);
            screen.findViewById(R.id.laytolak2).performClick();
            System.out.println("Ended, through the " + Config.INTERS_TYPE + " interstitial:");
            show(Host.openNext());
        }
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + " ==");
        show(screen.getWindow().getDecorView(), "  ");
    }

    /** Prints the visible texts of a view tree, with the id of the view that holds each. */
    private static void show(View view, String indent) {
        // A hidden view hides its subtree, so recursion stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; radio buttons are TextViews too and print with their check
        // state.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : "[" + view.getResources().getResourceEntryName(view.getId()) + "] ";
            String checked = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "(x) " : "( ) ") : "";
            System.out.println(indent + checked + id + ((TextView) view).getText());
        }
        if (view instanceof RecyclerView) {
            // getChildCount counts only laid-out rows, not the adapter's items.
            System.out.println(indent + ((RecyclerView) view).getChildCount() + " callers");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
