// Stand-in for Facebook Audience Network, an ad service.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.postDelayed(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        }, AdSettings.networkDelayMillis);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Displays and then dismisses at once here; the real ad waits for the user to close it.
     */
    public void show() {
        handler.post(() -> {
            if (listener != null) listener.onInterstitialDisplayed(this);
            loaded = false;
            if (listener != null) listener.onInterstitialDismissed(this);
        });
    }

    public void destroy() {
    }
}
