// Stand-in for the ad service (Google Mobile Ads); not the real SDK. Serves no ads.
package com.google.android.gms.ads;

/** Told when a full screen ad is shown, fails to show, or is dismissed. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdDismissedFullScreenContent() {}
}
