package com.google.android.gms.ads;

/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: the members
 * the app calls, loading and "showing" a plain ad that grants its reward. No ad is fetched.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
