package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network's start-up: it records that the SDK was started. */
public class AudienceNetworkAds {
    private static boolean initialized;

    /**
     * Only sets a flag; the SDK's initialize actually starts the Audience Network.
     */
    public static void initialize(Context context) {
        initialized = true;
    }
}
