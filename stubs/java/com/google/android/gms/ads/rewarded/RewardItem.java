package com.google.android.gms.ads.rewarded;

/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: the members
 * the app calls, loading and "showing" a plain ad that grants its reward. No ad is fetched.
 */
public interface RewardItem {
    int getAmount();

    String getType();
}
