// Stand-in for Facebook Audience Network, an ad service.
package com.facebook.ads;

public class AdSettings {
    /** How long the network takes to answer; only tests set it. */
    public static long networkDelayMillis;

    public static void addTestDevice(String deviceIdHash) {
    }
}
