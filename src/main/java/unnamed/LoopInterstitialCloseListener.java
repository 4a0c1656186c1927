/*
 * AdMob listener attached for one show of the loop interstitial: when the ad closes, it reloads
 * that same InterstitialAd with a fresh request and then releases the waiting caller.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class LoopInterstitialCloseListener extends AdListener {
    final AdMobProvider adProvider;

    final AdCallback callback;

    LoopInterstitialCloseListener(AdMobProvider adProvider, AdCallback callback) {
        this.adProvider = adProvider;
        this.callback = callback;
    }


    @Override
    public void onAdClosed() {
        super.onAdClosed();
        try {
            // If the provider is destroyed or has no loop ad, it returns without reloading and
            // without calling the callback.
            if (adProvider.destroyed) return;
            if (adProvider.loopInterstitial == null) return;
            AdRequest adRequest = adProvider.buildAdRequest();
            // A null request skips the reload, but the callback still runs.
            if (adRequest != null) {
                adProvider.loopInterstitial.loadAd(adRequest);
            }
            if (callback != null) callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
