/*
 * Starts one of six full-screen call activities when a broadcast arrives, choosing it from two
 * static values on DetailFakeActivity. rd_form picks one of three screen families (1, 2 or 3), and
 * rd_vid picks the voice screen when it is 2 and the video screen for any other value. Both values
 * are read when the broadcast is received, so whatever those fields hold at that moment decides
 * which screen opens.
 */
package com.cb.pizto1.pref;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cb.pizto1.present.DetailFakeActivity;
import com.cb.pizto1.present.FacebookVideoCallActivity;
import com.cb.pizto1.present.FacebookVoiceCallActivity;
import com.cb.pizto1.present.TelegramVideoCallActivity;
import com.cb.pizto1.present.TelegramVoiceCallActivity;
import com.cb.pizto1.present.WhatsappVideoCallActivity;
import com.cb.pizto1.present.WhatsappVoiceCallActivity;
import com.safedk.android.utils.Logger;

public class CallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // An rd_form outside 1 to 3 matches no branch, and the broadcast starts nothing.
        if (DetailFakeActivity.rd_form == 1){
            if (DetailFakeActivity.rd_vid == 2){
                Intent intent1 = new Intent(context, WhatsappVoiceCallActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because the receiver's Context is not an
                // Activity, and Android refuses startActivity from such a context without it.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityLogged(context, intent1);
            }else if(DetailFakeActivity.rd_vid == 1){
                Intent intent1 = new Intent(context, WhatsappVideoCallActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityLogged(context, intent1);
            }else {
                // Any rd_vid other than 1 or 2, such as 0, falls back to the video screen.
                Intent intent1 = new Intent(context, WhatsappVideoCallActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityLogged(context, intent1);
            }
        }else if (DetailFakeActivity.rd_form == 2){
            if (DetailFakeActivity.rd_vid == 2){
                Intent intent1 = new Intent(context, FacebookVoiceCallActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityLogged(context, intent1);
            }else if(DetailFakeActivity.rd_vid == 1){
                Intent intent1 = new Intent(context, FacebookVideoCallActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityLogged(context, intent1);
            }else {
                Intent intent1 = new Intent(context, FacebookVideoCallActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityLogged(context, intent1);
            }
        }else if (DetailFakeActivity.rd_form == 3){
            if (DetailFakeActivity.rd_vid == 2){
                Intent intent1 = new Intent(context, TelegramVoiceCallActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityLogged(context, intent1);
            }else if(DetailFakeActivity.rd_vid == 1){
                Intent intent1 = new Intent(context, TelegramVideoCallActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityLogged(context, intent1);
            }else {
                Intent intent1 = new Intent(context, TelegramVideoCallActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityLogged(context, intent1);
            }
        }
    }

    /**
     * Writes a fixed debug log line, then starts the activity; a null intent is still logged but
     * is never passed to startActivity.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
