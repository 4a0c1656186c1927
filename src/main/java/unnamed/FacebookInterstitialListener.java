/*
 * Listener that ties Facebook interstitial events to its provider's wait: a load shows
 * provider._interstitial, and a dismissal or an error both go through endInterstitialWait, which
 * clears the pending timeout and answers the callback unless the provider is destroyed.
 */
package unnamed;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the preloaded Facebook interstitial once loaded; its dismissal or an error ends the wait.
 */
class FacebookInterstitialListener implements InterstitialAdListener {
    final FacebookProvider provider;

    final AdCallback callback;

    FacebookInterstitialListener(FacebookProvider provider, AdCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        try {
            if (provider.destroyed) return;
            // With no interstitial held there is nothing to show.
            if (provider._interstitial == null) return;
            provider._interstitial.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        provider.endInterstitialWait(callback);
    }

    /**
     * An error ends the wait as well, so the caller is answered whether or not an ad was seen.
     */
    @Override
    public void onError(com.facebook.ads.Ad ad, AdError adError) {
        provider.endInterstitialWait(callback);
    }

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
    }
}
