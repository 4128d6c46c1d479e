package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad network's SDK (no ad service here): set-up, with nothing to set up.
 */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
