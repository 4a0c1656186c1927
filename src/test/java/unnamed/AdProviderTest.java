/*
 * Robolectric tests that run each check against both providers, AdMob first and then Facebook.
 * They use the stub SDKs' networkDelayMillis to set when ads answer and the main looper's idleFor
 * to move time forward. A shared counter records each time AdCallback fires, so the tests can
 * assert exact answer counts. Where a test checks counts per provider, it resets the counter after
 * each provider. The network delay goes back to zero after every test.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.AdSettings;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private int calls;
    private final AdCallback callback = () -> calls++;
    /**
     * Both providers inherit the same 5000 ms delay, so the first provider's value serves for all
     * of them.
     */
    private final long wait = providers()[0].delayMillis;

    private AdProvider[] providers() {
        return new AdProvider[]{new AdMobProvider(context, "banner", "interstitial", "device"),
                new FacebookProvider(context, "banner", "interstitial", "device")};
    }

    private static void run(long millis) {
        // Runs everything due on the main looper within the next millis; run(0) runs only what is
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void answerAfter(long millis) {
        MobileAds.networkDelayMillis = millis;
        // Sets how long ads from both stub SDKs wait before they report a load.
        AdSettings.networkDelayMillis = millis;
    }

    @After
    public void answerAtOnce() {
        answerAfter(0);
    }

    @Test
    public void bannerRevealsItsWrapperOnceLoaded() {
        for (AdProvider provider : providers()) {
            FrameLayout wrapper = new FrameLayout(context);
            provider.loadBanner(wrapper, true);
            assertEquals(1, wrapper.getChildCount());
            // The banner view is added at once but stays hidden until the stub's load, posted with
            // zero delay, runs.
            assertEquals(View.GONE, wrapper.getVisibility());
            run(0);
            assertEquals(View.VISIBLE, wrapper.getVisibility());
        }
    }

    @Test
    public void nothingLoadsWithPreloadOffOrATakenWrapper() {
        for (AdProvider provider : providers()) {
            FrameLayout empty = new FrameLayout(context);
            provider.loadBanner(empty, false);
            assertEquals(0, empty.getChildCount());
            assertEquals(View.GONE, empty.getVisibility());
            FrameLayout taken = new FrameLayout(context);
            View own = new View(context);
            taken.addView(own);
            provider.loadBanner(taken, true);
            assertSame(own, taken.getChildAt(0));
            // With preload off, loadInterstitial answers at once, one call per provider, which
            // gives the count of two.
            provider.loadInterstitial(false, callback);
        }
        assertEquals(2, calls);
    }

    @Test
    public void offlineProvidersLoadNothingAndAnswerAtOnce() {
        // Clearing the active network info makes NetworkUtils.isOnline answer false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (AdProvider provider : providers()) {
            FrameLayout wrapper = new FrameLayout(context);
            provider.loadBanner(wrapper, true);
            assertEquals(0, wrapper.getChildCount());
            assertEquals(View.GONE, wrapper.getVisibility());
            provider.loadInterstitial(true, callback);
            provider.loadLoopInterstitial();
            run(0);
            provider.showLoopInterstitial(callback);
        }
        // Four calls: offline, loadInterstitial and showLoopInterstitial each answer once for each
        // of the two providers.
        assertEquals(4, calls);
    }

    @Test
    public void preloadedInterstitialShowsAndAnswersOnce() {
        for (AdProvider provider : providers()) {
            provider.loadInterstitial(true, callback);
            assertEquals(0, calls);
            // With zero delay, run(0) covers the load, the show and the close, because the stub's
            // load posts, its show posts the close, and the close answers.
            run(0);
            assertEquals(1, calls);
            // Waiting well past the timeout adds no second call, because the close already cleared
            // it.
            run(2 * wait);
            assertEquals(1, calls);
            calls = 0;
        }
    }

    @Test
    public void lateNetworkAnswerIsCutOffByTheTimeout() {
        answerAfter(2 * wait);
        for (AdProvider provider : providers()) {
            provider.loadInterstitial(true, callback);
            // The network answers after 2*wait, so the timeout at exactly wait answers first:
            // nothing has answered at wait-1 ms, and one call has come by wait.
            run(wait - 1);
            assertEquals(0, calls);
            run(1);
            assertEquals(1, calls);
            // Running past the late network answer still leaves only one call.
            run(2 * wait);
            assertEquals(1, calls);
            calls = 0;
        }
    }

    @Test
    public void loopInterstitialAnswersOnCloseAndLoadsTheNext() {
        for (AdProvider provider : providers()) {
            provider.loadLoopInterstitial();
            // The first show, before any loop ad has loaded, answers at once; each later show
            // answers only when run(0) delivers the stub's posted close.
            provider.showLoopInterstitial(callback);
            assertEquals(1, calls);
            run(0);
            for (int closes = 2; closes <= 3; closes++) {
                provider.showLoopInterstitial(callback);
                assertEquals(closes - 1, calls);
                run(0);
                assertEquals(closes, calls);
            }
            calls = 0;
        }
    }

    @Test
    public void destroyedProviderNeverCallsBack() {
        answerAfter(2 * wait);
        for (AdProvider provider : providers()) {
            // The loop ad loads during the first 2*wait; the later load, its timeout and the show
            // are still pending when destroy runs, and none of them may answer.
            provider.loadLoopInterstitial();
            run(2 * wait);
            provider.loadInterstitial(true, callback);
            provider.showLoopInterstitial(callback);
            provider.destroy();
            run(4 * wait);
        }
        assertEquals(0, calls);
    }

    @Test
    public void initializeStartsTheSdkOnlyWithAnAppId() {
        AdMobProvider provider = (AdMobProvider) providers()[0];
        // An empty app id leaves the SDK unstarted, so the stub's app id stays null.
        provider.initialize("");
        assertNull(MobileAds.getAppId());
        provider.initialize("app");
        assertEquals("app", MobileAds.getAppId());
    }

    @Test
    public void adRequestAsksForNonPersonalizedAdsOnlyWithThatConsent() {
        ConsentInformation consent = ConsentInformation.getInstance(context);
        // Null test device id; the request below still lists exactly one test device, the empty
        // string.
        AdMobProvider provider = new AdMobProvider(context, "banner", "interstitial", null);
        consent.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        AdRequest request = provider.buildAdRequest();
        // "npa" set to "1" in the AdMob adapter extras marks the request as non-personalized.
        assertEquals("1", request.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        assertEquals(List.of(""), request.getTestDevices());
        consent.setConsentStatus(ConsentStatus.PERSONALIZED);
        // With personalized consent the extras bundle is still present but empty, since isEmpty
        // would fail on null.
        assertTrue(provider.buildAdRequest().getNetworkExtrasBundle(AdMobAdapter.class).isEmpty());
    }
}
