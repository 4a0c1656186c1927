package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;

/**
 * Reveals the wrapper once the AdMob banner has loaded; a failed load leaves it hidden.
 */
class AdMobBannerListener extends AdListener {
    /**
     * Checked on every SDK callback so that a provider that has been destroyed leaves its wrapper
     * alone.
     */
    final AdMobProvider adProvider;

    final ViewGroup wrapper;

    AdMobBannerListener(AdMobProvider adProvider, ViewGroup wrapper) {
        this.adProvider = adProvider;
        this.wrapper = wrapper;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Errors are printed instead of thrown, so the SDK's callback never throws.
        try {
            // A load that arrives after destroy must not reveal a wrapper the caller has let go.
            if (adProvider.destroyed) return;
            wrapper.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
