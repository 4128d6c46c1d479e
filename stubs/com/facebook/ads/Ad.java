package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK (no ad service here): an ad unit, as callbacks name it.
 */
public interface Ad {
}
