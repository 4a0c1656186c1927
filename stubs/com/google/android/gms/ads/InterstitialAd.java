// Stand-in for Google Mobile Ads, an ad service.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        handler.postDelayed(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        }, MobileAds.networkDelayMillis);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once here; the real ad stays up until the user closes it.
     */
    public void show() {
        handler.post(() -> {
            loaded = false;
            if (listener != null) listener.onAdClosed();
        });
    }
}
