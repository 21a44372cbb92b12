// Stand-in for the ad service (Google Mobile Ads); not the real SDK. Serves no ads.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
