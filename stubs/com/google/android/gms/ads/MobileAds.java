// Stand-in for Google Mobile Ads, an ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** How long the network takes to answer; only tests set it. */
    public static long networkDelayMillis;

    private static String appId;

    public static void initialize(Context context, String applicationId) {
        // Only records the id; the real call starts the SDK.
        appId = applicationId;
    }

    public static String getAppId() {
        return appId;
    }
}
