package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK (no ad service here): banner sizes.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
