/*
 * A singleton that loads one interstitial ad, keeps it in mInterstitialAd and shows it on request.
 * loadAd posts LOADING, then ERROR or LOADED from the SDK callback, and may call showAd at once.
 * The stored ad is cleared on a failed load, on dismissal or on a failed display, so isAdLoaded
 * turns false once a shown ad closes or fails to show. None of the display callbacks posts a
 * status.
 */
package com.garvirix.shopkeeper.ads.add_loader

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.garvirix.shopkeeper.utils.MyLogger

object IntersitialAdLoader : AdmobAdLoader(){
     const val TEST_INTERSITIAL_AD_ID = "ca-app-pub-3940256099942544/1033173712"
     const val INTERSITIAL_AD_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    /**
     * Null until a load succeeds; a later successful load replaces any ad still held.
     */
    var mInterstitialAd: InterstitialAd? = null
    override fun loadAd(activity: Activity, showImmediately:Boolean) {
        // postValue may be called from any thread, and observers may see only the last of several
        // quick posts.
        mutableLiveData.postValue(AdStatusEnum.AD_STATUS_LOADING);
        val adRequest = AdRequest.Builder().build()
        MyLogger.d(TAG,"loading debug ad id false")
        InterstitialAd.load(activity,
            if(isShowTestAd())TEST_INTERSITIAL_AD_ID else INTERSITIAL_AD_ID, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mutableLiveData.postValue(AdStatusEnum.AD_STATUS_ERROR);
                    val error = adError.toString()
                    MyLogger.d(TAG, error)
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mutableLiveData.postValue(AdStatusEnum.AD_STATUS_LOADED);
                    mInterstitialAd = interstitialAd
                    MyLogger.d(TAG, "onAdLoaded")
                    // Display uses the activity that was passed to loadAd and captured by this
                    // callback.
                    if(showImmediately){
                        showAd(activity)
                    }

                }
            })
    }

    override fun showAd(activity: Activity) {
        // The callback is attached before show so that dismissal or display failure clears the
        // stored ad. With no ad loaded, the ?. skips this and the branch below only logs.
        mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdClicked() {
                MyLogger.d(TAG, "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                MyLogger.d(TAG, "Ad dismissed fullscreen content.")
                mInterstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                MyLogger.d(TAG, "Ad failed to show fullscreen content.")
                mInterstitialAd = null
            }

            override fun onAdImpression() {
                MyLogger.d(TAG, "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                MyLogger.d(TAG, "Ad showed fullscreen content.")
            }
        }

        if (mInterstitialAd != null) {
            mInterstitialAd?.show(activity)
        } else {
            MyLogger.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }

    override fun isAdLoaded(): Boolean {
       return mInterstitialAd!=null;
    }
}
