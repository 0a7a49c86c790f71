package com.facebook.ads;

/**
 * Stand-in for the Audience Network's settings (the served SDK versions lack
 * setDataProcessingOptions): it keeps the options it is given.
 */
public class AdSettings {
    private static String[] dataProcessingOptions = {};

    /**
     * Nothing reads the kept options back, while the SDK applies them to its ad requests.
     */
    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
