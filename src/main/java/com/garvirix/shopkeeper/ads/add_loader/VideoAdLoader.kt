/*
 * Loads and shows one rewarded video ad, cached in this singleton, and posts each stage as a
 * status value to the inherited live data. loadAd hands off to loadRewardedAd, which starts a
 * network request only when no ad is cached and otherwise reports success at once. showAd sets the
 * full-screen callbacks, shows the cached ad and clears it when it is dismissed or fails to show.
 * After a dismissal it loads the next ad.
 */
package com.garvirix.shopkeeper.ads.add_loader

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.garvirix.shopkeeper.utils.MyLogger

object VideoAdLoader : AdmobAdLoader() {

    /**
     * Null means no ad is ready, and isAdLoaded reports exactly this; it is set only by a
     * successful load and cleared after a dismissal or a failed show.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * True from the start of a network request until either load callback runs.
     */
    var isLoading = false

    private const val VIDEO_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    private const val TEST_VIDEO_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917"

    override fun loadAd(activity: Activity, showImmediately: Boolean) {
        // Shows only if the load succeeded and the caller asked for it. With a cached ad the
        // callback runs at once, so the ad shows immediately.
        loadRewardedAd(activity){
            if(it && showImmediately){
                showAd(activity)
            }
        }
    }

    override fun isAdLoaded(): Boolean {
        return rewardedAd != null
    }

    fun loadRewardedAd(context: Activity, callback: (isLoaded:Boolean) -> Unit) {
        // Posted before the cache check, so callers see LOADING and then LOADED at once even when
        // an ad is already cached.
        mutableLiveData.postValue(AdStatusEnum.AD_STATUS_LOADING)
        MyLogger.d("ADMOB","Load ad")

        if (rewardedAd == null) {
            isLoading = true

            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                context, if (isShowTestAd()) TEST_VIDEO_AD_UNIT_ID else VIDEO_AD_UNIT_ID, adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mutableLiveData.postValue(AdStatusEnum.AD_STATUS_ERROR)
                        MyLogger.d("ADMOB", "code: "+adError.code+"message:"+adError.message)
                        isLoading = false
                        // A failed load leaves no ad, so the next call to loadRewardedAd sends a
                        // new request.
                        rewardedAd = null
                        callback.invoke(false)
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        mutableLiveData.postValue(AdStatusEnum.AD_STATUS_LOADED)
                        MyLogger.d("ADMOB",  "Ad was loaded.")
                        rewardedAd = ad
                        isLoading = false
                        callback.invoke(true)
                    }
                })
        } else {
            MyLogger.d("ADMOB", "Ad already loaded ")
            mutableLiveData.postValue(AdStatusEnum.AD_STATUS_LOADED)
            callback.invoke(true)
        }
    }

    override fun showAd(activity: Activity) {

        MyLogger.d("ADMOB", "Show Ad")
        // The callbacks are set before show() so that dismissal and failure events reach this
        // object.
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                MyLogger.d("ADMOB", "Ad was dismissed.")
                // A rewarded ad can be shown only once, so it is dropped and the next one is
                // requested with an empty callback.
                rewardedAd = null
                loadRewardedAd(activity){}
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when ad fails to show.
                MyLogger.d("ADMOB", "Ad failed to show.")
                // A failed show clears the ad without a reload; the next loadAd call requests a
                // new one.
                rewardedAd = null
            }

            override fun onAdShowedFullScreenContent() {
                // Called when ad is shown.
                MyLogger.d("ADMOB", "Ad showed fullscreen content.")
            }
        }

        // Does nothing when no ad is cached. The reward status is posted from this reward
        // callback, apart from the dismissal handling above.
        rewardedAd?.let { ad ->
            ad.show(activity) { rewardItem ->
                // Handle the reward.
                mutableLiveData.postValue(AdStatusEnum.AD_STATUS_AD_REWARDS_VIDEO)
                val rewardAmount = rewardItem.amount
                val rewardType = rewardItem.type
                MyLogger.d("TAG", "User earned the reward.")
            }
        }
    }
}
