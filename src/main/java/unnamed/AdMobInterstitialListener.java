/*
 * Listener that ties AdMob interstitial events to its AdProvider's wait; a failed load and a close
 * both go through endInterstitialWait, so clearing the pending timeout and the destroyed check
 * live in one place.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the preloaded AdMob interstitial once loaded; its close or a failed load ends the wait.
 */
class AdMobInterstitialListener extends AdListener {
    final AdMobProvider adProvider;

    final AdCallback callback;

    AdMobInterstitialListener(AdMobProvider adProvider, AdCallback callback) {
        this.adProvider = adProvider;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        try {
            // A destroyed provider shows nothing, even if an ad arrives late.
            if (adProvider.destroyed) return;
            // With no interstitial held there is nothing to show, so no close follows from this
            // load.
            if (adProvider.preloadedInterstitial == null) return;
            adProvider.preloadedInterstitial.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        adProvider.endInterstitialWait(callback);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        adProvider.endInterstitialWait(callback);
    }
}
