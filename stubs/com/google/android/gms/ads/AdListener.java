// Stand-in for AdMob's AdListener (play-services-ads is not served here): the callbacks of an ad
// load, empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
