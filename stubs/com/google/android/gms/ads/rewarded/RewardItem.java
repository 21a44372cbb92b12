// Stand-in for the ad service (Google Mobile Ads); not the real SDK. Serves no ads.
package com.google.android.gms.ads.rewarded;

/** The reward handed to OnUserEarnedRewardListener. */
public class RewardItem {
    RewardItem() {}
}
