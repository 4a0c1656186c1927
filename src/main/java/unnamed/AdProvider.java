/*
 * Base for an ad network provider: subclasses load banners and interstitials, and all of them
 * share a main-looper handler for pending timeouts, a fixed delay, and the destroyed flag that
 * listeners check before touching views or answering.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public abstract class AdProvider {
    final Context context;
    final String name;
    final String bannerAdUnitId;
    final String interstitialAdUnitId;
    final String testDeviceId;
    /**
     * Main-looper handler, so posted timeouts run on the UI thread, and
     * removeCallbacksAndMessages(null) clears every pending post at once.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 5000 ms; in the tests an interstitial whose network answers later is answered after exactly
     * this long.
     */
    final long delayMillis = 5000;
    boolean destroyed;

    protected AdProvider(Context context, String name, String bannerAdUnitId, String interstitialAdUnitId, String testDeviceId) {
        this.context = context;
        this.name = name;
        this.bannerAdUnitId = bannerAdUnitId;
        this.interstitialAdUnitId = interstitialAdUnitId;
        this.testDeviceId = testDeviceId;
    }

    public abstract void loadBanner(ViewGroup wrapper, boolean preload);

    public abstract void loadLoopInterstitial();

    public abstract void loadInterstitial(boolean preload, AdCallback callback);

    public abstract void showLoopInterstitial(AdCallback callback);

    // An interstitial's listener ends the wait here: the timeout is dropped, so the caller hears
    // onComplete once.
    void endInterstitialWait(AdCallback callback) {
        try {
            handler.removeCallbacksAndMessages(null);
            // The pending posts are cleared even when destroyed, so nothing stays queued.
            if (destroyed) return;
            if (callback != null) callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // A destroyed provider's pending timeout is dropped, so it never answers.
    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
