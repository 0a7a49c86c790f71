/*
 * Holds app-wide settings as public static, non-final fields, so any class can read or reassign
 * them at run time; ApplovinManager reads three of the APPLOVIN_ ad unit ids from here.
 */
package com.cb.pizto1.pref;

public class Config {
    public static String URL_JSON = "https://config.example/fakecallmaret/data_pizzatowercb.json";//UPDATE LINK JSON

    public static String STATUS_APP = "", ON_OFF_ADS = "", INTERS_TYPE = "", BANNER_TYPE = "", NATIVE_TYPE = "", LINK_REDIRECT = "",
            APPLOVIN_INTERS = "", APPLOVIN_NATIVE = "", APPLOVIN_BANNER = "", APPLOVIN_MREC = "",
            ADMOB_INTERS = "", ADMOB_NATIVE = "", ADMOB_BANNER = "",
            FACEBOOK_INTERS = "", FACEBOOK_NATIVE = "", FACEBOOK_BANNER = "", FACEBOOK_NATIVE_BANNER = "";

    public static int INTERVAL_HOME = 2, INTERVAL_INTERSTITIAL = 0, TIMER_A = 10, TIMER_B = 30, TIMER_C = 60, TIMER_D = 300;
}
