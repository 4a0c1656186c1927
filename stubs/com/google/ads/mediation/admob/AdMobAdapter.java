// Stand-in for the AdMob mediation adapter, part of an ad service.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
