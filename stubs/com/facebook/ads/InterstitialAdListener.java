package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK (no ad service here): callbacks of an interstitial.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
