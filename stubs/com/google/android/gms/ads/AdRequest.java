// Stand-in for AdMob's AdRequest (play-services-ads is not served here): an ad request with nothing
// in it, built the way the screens build it.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
