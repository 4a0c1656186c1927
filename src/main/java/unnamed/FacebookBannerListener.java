/*
 * Listener that Facebook's AdView calls; only onAdLoaded acts, and the other callbacks are left
 * empty.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Reveals the wrapper once the Facebook banner has loaded; an error leaves it hidden.
 */
class FacebookBannerListener implements AdListener {
    final FacebookProvider provider;

    final ViewGroup wrapper;

    FacebookBannerListener(FacebookProvider provider, ViewGroup wrapper) {
        this.provider = provider;
        this.wrapper = wrapper;
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        try {
            // A destroyed provider leaves the wrapper as it is, so a late load can't show a banner
            // after destroy.
            if (provider.destroyed) return;
            wrapper.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty, so the wrapper keeps its earlier visibility, which is GONE before loading in the
     * tests.
     */
    @Override
    public void onError(com.facebook.ads.Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
    }
}
