/*
 * Supplies AdMob ads through AdProvider: a banner placed in a caller's ViewGroup, a one-off
 * interstitial that waits at most delayMillis, and a reusable loop interstitial shown repeatedly.
 * Every load request comes from buildAdRequest, which reads the stored consent status. The loop ad
 * is created once by loadLoopInterstitial and shown by showLoopInterstitial.
 * LoopInterstitialCloseListener reloads it on close through the package-private loopInterstitial
 * field, after first checking the destroyed flag.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdMobProvider extends AdProvider {
    private AdView bannerView;
    private AdView secondaryBanner;
    InterstitialAd preloadedInterstitial;

    /**
     * Created once by loadLoopInterstitial; each later reload reuses this same object.
     */
    InterstitialAd loopInterstitial;

    public AdMobProvider(Context context, String bannerAdUnitId, String interstitialAdUnitId, String testDeviceId) {
        super(context, "admob", bannerAdUnitId, interstitialAdUnitId, testDeviceId);
    }

    /**
     * A NON_PERSONALIZED consent status adds npa=1 to the AdMob extras, and any other or null
     * status sends empty extras. Any exception, including one from the consent lookup, yields
     * null, and each caller then skips loadAd.
     */
    public AdRequest buildAdRequest() {
        try {
            ConsentInformation consentInformation = ConsentInformation.getInstance(context);
            ConsentStatus status = consentInformation.getConsentStatus();
            Bundle extras = new Bundle();
            if (status != null) {
                if (status == ConsentStatus.NON_PERSONALIZED) {
                    extras.putString("npa", "1");
                }
            }

            String deviceId;

            if (TextUtils.isEmpty(testDeviceId)) {
                deviceId = "";
            } else {
                deviceId = testDeviceId;
            }

            AdRequest.Builder builder = new AdRequest.Builder().addTestDevice(deviceId);
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void initialize(String appId) {
        if (!TextUtils.isEmpty(appId)) MobileAds.initialize(context, appId);
    }

    @Override
    public void loadBanner(ViewGroup wrapper, boolean preload) {
        // Nothing loads when not preloading, when offline, with no wrapper, or when the wrapper
        // already holds a view. An empty wrapper is still hidden so no blank space shows.
        if (!preload || !NetworkUtils.isOnline(context) || wrapper == null || wrapper.getChildCount() != 0) {
            if (wrapper != null && wrapper.getChildCount() == 0) {
                wrapper.setVisibility(View.GONE);
            }
            return;
        }
        if (bannerView != null)
            bannerView.destroy();
        bannerView = new AdView(context);
        bannerView.setAdUnitId(bannerAdUnitId);
        wrapper.addView(bannerView);
        bannerView.setAdListener(new AdMobBannerListener(this, wrapper));

        AdRequest request = buildAdRequest();
        if (request != null) bannerView.loadAd(request);
        wrapper.setVisibility(View.GONE);
    }


    @Override
    public void loadLoopInterstitial() {
        try {
            // A non-null loopInterstitial makes later calls no-ops, so an ad that is already
            // loading or loaded is never replaced.
            if (!NetworkUtils.isOnline(context)) return;
            if (loopInterstitial != null) return;
            loopInterstitial = new InterstitialAd(context.getApplicationContext());
            loopInterstitial.setAdUnitId(interstitialAdUnitId);
            AdRequest request = buildAdRequest();
            if (request != null) loopInterstitial.loadAd(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadInterstitial(boolean preload, AdCallback callback) {
        // When offline or not preloading, the caller is released at once instead of waiting.
        if (!NetworkUtils.isOnline(context) || !preload) {
            if (callback != null) callback.onComplete();
            return;
        }
        preloadedInterstitial = new InterstitialAd(context.getApplicationContext());
        preloadedInterstitial.setAdUnitId(interstitialAdUnitId);
        preloadedInterstitial.setAdListener(new AdMobInterstitialListener(this, callback));
        AdRequest request = buildAdRequest();
        if (request != null) preloadedInterstitial.loadAd(request);
        // After delayMillis the listener is detached, the ad is dropped and the callback runs
        // whether or not the ad loaded, so the caller never waits longer than delayMillis.
        handler.postDelayed(() -> {
            if (preloadedInterstitial != null) {
                preloadedInterstitial.setAdListener(null);
                preloadedInterstitial = null;
            }
            if (callback != null) callback.onComplete();
        }, delayMillis);
    }

    @Override
    public void showLoopInterstitial(AdCallback callback) {
        // If the loop ad is missing or still loading, the caller is released at once; otherwise
        // the close listener completes it.
        if (loopInterstitial != null && loopInterstitial.isLoaded()) {
            DebugLog.log("DCM", "=========>showLoopInterstitialAd");
            loopInterstitial.setAdListener(new LoopInterstitialCloseListener(this, callback));
            loopInterstitial.show();
        } else {
            if (callback != null) callback.onComplete();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        try {
            if (bannerView != null)
                bannerView.destroy();
            if (secondaryBanner != null)
                secondaryBanner.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
