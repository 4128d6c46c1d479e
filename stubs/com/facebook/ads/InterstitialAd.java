package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad network's SDK (no ad service here): a full-screen ad.
 * No ad network is reachable, so no ad loads: each loadAd() reports a network error to the listener
 * on the main thread, until destroy().
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onError(this, new AdError("Network Error"));
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Shows the loaded ad; with none loaded, nothing shows. */
    public boolean show() {
        return false;
    }

    public void destroy() {
        destroyed = true;
    }
}
