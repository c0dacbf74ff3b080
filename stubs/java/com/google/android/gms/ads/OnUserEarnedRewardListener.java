package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: the members
 * the app calls, loading and "showing" a plain ad that grants its reward. No ad is fetched.
 */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
