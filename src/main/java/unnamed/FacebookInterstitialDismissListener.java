/*
 * Listener that FacebookProvider.showLoopInterstitial attaches to its loop interstitial. On
 * dismissal it starts reloading that same ad and then releases the waiting caller; on error it
 * only releases the caller; it ignores the other events.
 */
package unnamed;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialDismissListener implements InterstitialAdListener {
    final FacebookProvider provider;

    final AdCallback callback;

    FacebookInterstitialDismissListener(FacebookProvider provider, AdCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }


    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        try {
            // After destroy, or with no loop ad, it returns without reloading and without calling
            // the callback.
            if (provider.destroyed) return;
            if (provider._loopInterstitial == null) return;
            // The next loop ad is loaded, without this listener, before the caller goes on.
            provider._loopInterstitial.setAdListener(null);
            provider._loopInterstitial.loadAd();
            // The callback runs once loadAd has been started, not once the new ad has finished
            // loading.
            if (callback != null) callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed show ends the wait too.
     */
    @Override
    public void onError(com.facebook.ads.Ad ad, AdError adError) {
        if (!provider.destroyed && callback != null) callback.onComplete();
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
    }
}
