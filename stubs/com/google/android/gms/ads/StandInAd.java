// Shared part of the Mobile Ads stand-ins (interstitial, rewarded and rewarded interstitial ads; the SDK is
// not served here and an ad service is not rebuilt). Loading always succeeds; showing runs the full-screen
// callbacks in the order the SDK uses (shown, impression, reward, then dismissed), and an ad can be shown
// once. A shown rewarded ad completes: its reward listener gets one "reward" item.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class StandInAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    protected void present(Activity activity, OnUserEarnedRewardListener rewardListener) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward(new RewardItem() {
                @Override
                public int getAmount() {
                    return 1;
                }

                @Override
                public String getType() {
                    return "reward";
                }
            });
        }
        // The user closes the ad later, after what the reward triggered has been handled.
        if (callback != null) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        }
    }

    protected static <T> void deliver(String adUnitId, final AdLoadCallback<T> callback, final T ad) {
        final boolean valid = adUnitId != null && !adUnitId.trim().isEmpty();
        onMain(new Runnable() {
            @Override
            public void run() {
                if (valid) callback.onAdLoaded(ad);
                else callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id."));
            }
        });
    }

    static void onMain(Runnable r) {
        MAIN.post(r);
    }
}
