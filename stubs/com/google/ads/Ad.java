// Stand-in for the legacy AdMob SDK (com.google.ads): the ad shown by AdView or InterstitialAd.
package com.google.ads;

public interface Ad {
}
