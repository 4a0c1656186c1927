/*
 * Supplies Facebook Audience Network ads through the same AdProvider calls as the AdMob provider:
 * a banner in the caller's ViewGroup, a one-off interstitial that waits at most delayMillis, and a
 * reusable loop interstitial. Each load registers testDeviceId with AdSettings before calling
 * loadAd. The loop ad is created once here and reloaded on dismissal by
 * FacebookInterstitialDismissListener, which reads the package-private _loopInterstitial field.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public class FacebookProvider extends AdProvider {

    InterstitialAd _interstitial;
    InterstitialAd _loopInterstitial;
    private AdView _bannerView;
    private AdView _secondaryBanner;

    public FacebookProvider(Context context, String bannerAdUnitId, String interstitialAdUnitId, String testDeviceId) {
        super(context, "facebook", bannerAdUnitId, interstitialAdUnitId, testDeviceId);
    }

    @Override
    public void loadBanner(ViewGroup wrapper, boolean preload) {
        // Nothing loads when not preloading, when offline, with no wrapper, or when the wrapper
        // already has a child. An empty wrapper is hidden.
        if (!preload || !NetworkUtils.isOnline(context) || wrapper == null || wrapper.getChildCount() != 0) {
            if (wrapper != null && wrapper.getChildCount() == 0) {
                wrapper.setVisibility(View.GONE);
            }
            return;
        }

        if (_bannerView != null)
            _bannerView.destroy();
        // A fixed 50-dp-high banner, created after the previous one has been destroyed.
        _bannerView = new AdView(context, bannerAdUnitId, AdSize.BANNER_HEIGHT_50);
        wrapper.addView(_bannerView);
        AdSettings.addTestDevice(testDeviceId);
        _bannerView.setAdListener(new FacebookBannerListener(this, wrapper));
        _bannerView.loadAd();
        wrapper.setVisibility(View.GONE);
    }

    @Override
    public void loadLoopInterstitial() {
        try {
            if (!NetworkUtils.isOnline(context)) return;
            // Created at most once; later calls keep the existing ad.
            if (_loopInterstitial != null) return;
            _loopInterstitial = new InterstitialAd(context, interstitialAdUnitId);
            AdSettings.addTestDevice(testDeviceId);
            _loopInterstitial.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadInterstitial(boolean preload, AdCallback callback) {
        if (!NetworkUtils.isOnline(context) || !preload) {
            if (callback != null) callback.onComplete();
            return;
        }

        _interstitial = new InterstitialAd(context, interstitialAdUnitId);
        AdSettings.addTestDevice(testDeviceId);
        _interstitial.setAdListener(new FacebookInterstitialListener(this, callback));
        _interstitial.loadAd();
        // After delayMillis the listener is detached and the callback runs whatever the load
        // result. _interstitial keeps its reference, so destroy() can still release it.
        handler.postDelayed(() -> {
            if (_interstitial != null) {
                _interstitial.setAdListener(null);
            }
            if (callback != null) callback.onComplete();
        }, delayMillis);
    }

    @Override
    public void showLoopInterstitial(AdCallback callback) {

        // If the ad is missing or not yet loaded, the caller is released at once.
        if (_loopInterstitial != null && _loopInterstitial.isAdLoaded()) {

            _loopInterstitial.setAdListener(new FacebookInterstitialDismissListener(this, callback));
            _loopInterstitial.show();
        } else {
            if (callback != null) callback.onComplete();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // All four ad objects are released inside one try, so an exception from one skips the
        // releases after it.
        try {
            if (_loopInterstitial != null)
                _loopInterstitial.destroy();

            if (_interstitial != null)
                _interstitial.destroy();

            if (_bannerView != null)
                _bannerView.destroy();
            if (_secondaryBanner != null)
                _secondaryBanner.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
