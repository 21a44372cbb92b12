// Stand-in for the ad service (Google Mobile Ads); not the real SDK. Serves no ads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
