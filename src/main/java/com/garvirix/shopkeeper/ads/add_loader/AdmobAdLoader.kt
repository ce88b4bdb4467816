/*
 * A common base for the ad loaders. Each subclass loads, shows and reports an ad, and publishes
 * its progress as AdStatusEnum values on this shared LiveData.
 */
package com.garvirix.shopkeeper.ads.add_loader

import android.app.Activity
import androidx.lifecycle.MutableLiveData

abstract class AdmobAdLoader {
    enum class AdStatusEnum{
        AD_STATUS_LOADING,
        AD_STATUS_ERROR,
        AD_STATUS_SHOW_COMPLETED,
        AD_STATUS_LOADED,
        AD_STATUS_AD_REWARDS_INTERSITIAL,
        AD_STATUS_AD_REWARDS_VIDEO
    }

    companion object{
        const val TAG = "ADMOB"
    }
    val mutableLiveData = MutableLiveData<AdStatusEnum>();

    fun getAdStatusLiveData(): MutableLiveData<AdStatusEnum> {
        return mutableLiveData;
    }

   abstract fun loadAd(activity:Activity, showImmediately:Boolean)
   abstract fun showAd(activity: Activity)
   abstract fun isAdLoaded():Boolean
    /**
     * Returns false here, so subclasses pick their production ad unit ids rather than the test
     * ones.
     */
    fun isShowTestAd():Boolean{
        return false
    }

}
