/*
 * A singleton for a rewarded interstitial ad that follows the same load, store and show cycle as
 * IntersitialAdLoader. loadAd posts LOADING, then LOADED or ERROR. showAd attaches a full-screen
 * callback that clears rewardedInterstitialAd on dismissal or display failure. When the user earns
 * the reward, it posts AD_STATUS_AD_REWARDS_INTERSITIAL, which is the only way observers of the
 * shared LiveData learn of the reward.
 */
package com.garvirix.shopkeeper.ads.add_loader

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.garvirix.shopkeeper.utils.MyLogger

object RewardIntersitialAdLoader: AdmobAdLoader() {
    /**
     * Null before the first successful load, after a failed load, and once a shown ad closes or
     * fails to show.
     */
    var rewardedInterstitialAd: RewardedInterstitialAd? = null
    private const val TEST_REWARD_INTERSTITIAL_AD_ID = "ca-app-pub-3940256099942544/5354046379"
    private const val REWARD_INTERSTITIAL_AD_ID = "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID"



    override fun loadAd(activity: Activity, showImmediately: Boolean) {
        mutableLiveData.postValue(AdStatusEnum.AD_STATUS_LOADING)
        RewardedInterstitialAd.load(
            activity,
            if(isShowTestAd())TEST_REWARD_INTERSTITIAL_AD_ID else REWARD_INTERSTITIAL_AD_ID,
            AdRequest.Builder().build(),
            object : RewardedInterstitialAdLoadCallback() {
                // With showImmediately set, as RewardedAdActivity passes it, the ad is shown
                // straight from this callback using the activity given to loadAd.
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    mutableLiveData.postValue(AdStatusEnum.AD_STATUS_LOADED)
                    MyLogger.d(TAG,"Ad was loaded.")
                    rewardedInterstitialAd = ad
                    if(showImmediately){
                        showAd(activity)
                    }

                }
                override fun onAdFailedToLoad(adError: LoadAdError) {

                    mutableLiveData.postValue(AdStatusEnum.AD_STATUS_ERROR)
                    val error = adError.toString()
                    MyLogger.d(TAG, error)
                    rewardedInterstitialAd = null
                }
            }
        )
    }

    override fun showAd(activity: Activity) {
        // Attaching the callback before show makes sure the stored ad is released however display
        // ends; with no ad loaded, both this and the show below are skipped.
        rewardedInterstitialAd?.fullScreenContentCallback =  object: FullScreenContentCallback() {
            override fun onAdClicked() {
                MyLogger.d(TAG, "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                MyLogger.d(TAG, "Ad dismissed fullscreen content.")
                rewardedInterstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                MyLogger.d(TAG, "Ad failed to show fullscreen content.")
                rewardedInterstitialAd = null
            }

            override fun onAdImpression() {
                MyLogger.d(TAG, "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                MyLogger.d(TAG, "Ad showed fullscreen content.")
            }
        }
        // The lambda runs when the SDK grants the reward, which is separate from dismissal; the
        // reward item is only logged and its amount is not used here.
        rewardedInterstitialAd?.let { ad ->
            ad.show(activity) { rewardItem ->
                // Handle the reward.
                mutableLiveData.postValue(AdStatusEnum.AD_STATUS_AD_REWARDS_INTERSITIAL)
                MyLogger.d(TAG, rewardItem)
            }
        }

    }

    override fun isAdLoaded(): Boolean {
        return rewardedInterstitialAd != null
    }
}
