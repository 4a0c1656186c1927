/*
 * Walks both providers through an app's sequence on a Robolectric activity. AdMob is started with
 * an app id. Then, for each provider, the code loads a banner into one frame, preloads an
 * interstitial, loads the loop interstitial and idles the looper. It then prints whether the
 * banner shows, shows the loop interstitial, waits one delay and destroys the provider. Finally a
 * ViewGroupBackgroundTarget sets a drawable as the frame's background. Results go to standard
 * output instead of assertions.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The library used as an app would. Run with: mvn -q test -Dtest=AdsExample */
@RunWith(RobolectricTestRunner.class)
public class AdsExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        AdMobProvider admob = new AdMobProvider(activity, "banner-unit", "interstitial-unit", "test-device");
        admob.initialize("example-app");
        System.out.println("admob: started with app id " + MobileAds.getAppId());
        for (AdProvider provider : new AdProvider[]{admob,
                new FacebookProvider(activity, "banner-unit", "interstitial-unit", "test-device")}) {
            // The frame is shared, so the previous provider's banner is removed first; in the
            // tests, loadBanner leaves a wrapper that already has a child untouched.
            frame.removeAllViews();
            provider.loadBanner(frame, true);
            provider.loadInterstitial(true, () -> System.out.println(provider.name + ": interstitial callback"));
            provider.loadLoopInterstitial();
            // idle() runs everything already due, which with zero network delay includes the
            // banner and interstitial loads.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(provider.name + ": banner " + frame.getChildAt(0).getClass().getName()
                    + (frame.getVisibility() == View.VISIBLE ? " shown" : " hidden"));
            provider.showLoopInterstitial(() -> System.out.println(provider.name + ": loop interstitial callback"));
            // Waiting one full delay lets any pending timeout fire before destroy.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(provider.delayMillis));
            System.out.println(provider.name + ": destroyed " + provider.delayMillis + " ms later");
            provider.destroy();
        }
        new ViewGroupBackgroundTarget<Drawable>(frame) {
            @Override
            protected void setResource(Drawable resource) {
                setDrawable(resource);
            }
        }.onResourceReady(new ColorDrawable(), null);
        System.out.println("frame background: " + frame.getBackground());
    }
}
