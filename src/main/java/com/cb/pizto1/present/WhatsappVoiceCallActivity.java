/*
 * Inherits every behaviour of TelegramVoiceCallActivity and changes only layout(), which that
 * class's onCreate reads before any view lookup.
 */
package com.cb.pizto1.present;

import com.cb.pizto1.R;

/**
 * The WhatsApp look of the incoming voice call: the same screen as TelegramVoiceCallActivity on
 * its own layout, which holds the same ids.
 */
public class WhatsappVoiceCallActivity extends TelegramVoiceCallActivity {
    @Override
    protected int layout() {
        return R.layout.activity_whatsapp_voice_call;
    }
}
