// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Mobile Ads, not served here); see
// StandInAd for what loading and showing do.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAd;

public class InterstitialAd extends StandInAd {
    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        deliver(adUnitId, callback, new InterstitialAd());
    }

    public void show(Activity activity) {
        present(activity, null);
    }
}
