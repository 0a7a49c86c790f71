/*
 * Turns the three radio groups into rd_form, rd_vid and delaySeconds, and on Start sets an alarm
 * whose broadcast reaches CallReceiver after the delay. rd_form and rd_vid are static because the
 * receiver reads them when the alarm fires, so a choice changed after Start still shapes the call.
 * The caller image comes from CallAdapter.image, which MainActivity sets before this screen opens.
 */
package com.cb.pizto1.present;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cb.pizto1.R;
import com.cb.pizto1.adapter.CallAdapter;
import com.cb.pizto1.databinding.ActivityDetailFakeBinding;
import com.cb.pizto1.pref.ApplovinManager;
import com.cb.pizto1.pref.CallReceiver;
import com.cb.pizto1.pref.Config;
import com.squareup.picasso.Picasso;

/**
 * Shows the chosen caller and sets up the call: its look (rd_form), its kind (rd_vid) and the
 * delay. Start schedules the broadcast to CallReceiver, which reads rd_form and rd_vid when it
 * fires.
 */
public class DetailFakeActivity extends AppCompatActivity {
    /** 1 WhatsApp, 2 Facebook, 3 Telegram. */
    public static int rd_form = 1;
    /** 1 video, 2 voice. */
    public static int rd_vid = 1;
    ActivityDetailFakeBinding binding;
    /**
     * Seconds until the call; 1 matches rd1, and rd10 to rd300 take Config.TIMER_A to TIMER_D.
     */
    private int delaySeconds = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailFakeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Picasso.get().load(CallAdapter.image).into(binding.ivDetail);

        // The layout checks rdwa, rd_vid and rd1 at first.
        rd_form = 1;
        rd_vid = 1;
        // The listeners fire only on a change, so the resets above are what match the defaults; an
        // id outside a list leaves the value as it was.
        binding.lictForm.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rdwa) {
                rd_form = 1;
            } else if (checkedId == R.id.rdfb) {
                rd_form = 2;
            } else if (checkedId == R.id.rdduo) {
                rd_form = 3;
            }
        });
        binding.listAction.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rd_vid) {
                rd_vid = 1;
            } else if (checkedId == R.id.rd_voic) {
                rd_vid = 2;
            }
        });
        binding.listTime.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rd1) {
                delaySeconds = 1;
            } else if (checkedId == R.id.rd10) {
                delaySeconds = Config.TIMER_A;
            } else if (checkedId == R.id.rd30) {
                delaySeconds = Config.TIMER_B;
            } else if (checkedId == R.id.rd60) {
                delaySeconds = Config.TIMER_C;
            } else if (checkedId == R.id.rd300) {
                delaySeconds = Config.TIMER_D;
            }
        });

        binding.tblstart.setOnClickListener(v -> {
            // The same request code and intent give back one PendingIntent, so pressing Start
            // again replaces the waiting alarm instead of adding a second call.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
                    new Intent(this, CallReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // RTC_WAKEUP counts in wall-clock time and wakes the device; the long multiply avoids
            // int overflow, e.g. the default 1 s fires at now + 1000 ms.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delaySeconds * 1000L, pendingIntent);
            Toast.makeText(this, "Call in " + delaySeconds + " s", Toast.LENGTH_SHORT).show();
        });

        if (Config.ON_OFF_ADS.equalsIgnoreCase("on") && Config.NATIVE_TYPE.equalsIgnoreCase("applovin")) {
            ApplovinManager.getInstance().loadNativeMax(this, binding.flNativeMax);
        }
    }
}
