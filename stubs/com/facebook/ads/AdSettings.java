package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK (no ad service here): settings.
 */
public class AdSettings {
    public static void setDebugBuild(boolean debugBuild) {
    }
}
