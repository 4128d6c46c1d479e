package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad network's SDK (no ad service here): a banner. It stays
 * empty: no ad network is reachable, so each loadAd() reports a network error to the listener on
 * the main thread.
 */
public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
        post(() -> {
            if (listener != null) {
                listener.onError(this, new AdError("Network Error"));
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Drops the listener, so a pending load reports nothing. */
    public void destroy() {
        listener = null;
    }
}
