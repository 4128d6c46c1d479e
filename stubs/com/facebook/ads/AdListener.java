package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK (no ad service here): callbacks of an ad unit.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
