package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: the members
 * the app calls, loading and "showing" a plain ad that grants its reward. No ad is fetched.
 */
public abstract class RewardedInterstitialAd {
    /** How long the plain ad "plays" before the user closes it. */
    static final long SHOWN_MILLIS = 3000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    /** Loads the plain ad: it is ready on the next turn of the main loop (an empty unit id fails). */
    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedInterstitialAdLoadCallback callback) {
        MAIN.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id", "com.google.android.gms.ads"));
            } else {
                callback.onAdLoaded(new PlainAd());
            }
        });
    }

    private static final class PlainAd extends RewardedInterstitialAd {
        private FullScreenContentCallback callback;
        private boolean shown;

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        /** Shows once: the reward is granted while it plays, then the user closes it. */
        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            FullScreenContentCallback cb = callback;
            if (shown) {
                if (cb != null) cb.onAdFailedToShowFullScreenContent(
                    new AdError(1, "The ad has already been shown", "com.google.android.gms.ads"));
                return;
            }
            shown = true;
            MAIN.post(() -> {
                if (cb != null) {
                    cb.onAdShowedFullScreenContent();
                    cb.onAdImpression();
                }
                listener.onUserEarnedReward(new RewardItem() {
                    @Override
                    public int getAmount() {
                        return 1;
                    }

                    @Override
                    public String getType() {
                        return "reward";
                    }
                });
            });
            MAIN.postDelayed(() -> {
                if (cb != null) cb.onAdDismissedFullScreenContent();
            }, SHOWN_MILLIS);
        }
    }
}
