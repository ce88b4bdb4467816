// Stand-in for com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd (Mobile Ads, not served
// here); see StandInAd for what loading and showing do.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAd;

public class RewardedInterstitialAd extends StandInAd {
    private RewardedInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback callback) {
        deliver(adUnitId, callback, new RewardedInterstitialAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(activity, listener);
    }
}
