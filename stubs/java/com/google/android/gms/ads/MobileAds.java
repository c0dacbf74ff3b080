package com.google.android.gms.ads;

import android.content.Context;

/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: the members
 * the app calls, loading and "showing" a plain ad that grants its reward. No ad is fetched.
 */
public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing to set up: the plain ads need no network or consent. */
    public static void initialize(Context context) {
    }
}
