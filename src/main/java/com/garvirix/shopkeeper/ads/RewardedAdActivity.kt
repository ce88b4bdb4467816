/*
 * A screen that starts loading a rewarded interstitial ad as soon as it is created and shows it
 * once loaded; open launches it from any activity. It gives BaseActivity its layout, title and
 * AdViewModel, and returns null for the local database view model class.
 */
package com.garvirix.shopkeeper.ads

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.BaseActivity
import com.garvirix.shopkeeper.ads.add_loader.RewardIntersitialAdLoader
import com.garvirix.shopkeeper.databinding.ActivityRewardedAdBinding
import com.garvirix.shopkeeper.view_model.LocalDbViewModel

class RewardedAdActivity :  BaseActivity<AdViewModel, ActivityRewardedAdBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_rewarded_ad;
    }

    override fun getTitleStr(): String {
        return getString(R.string.ads)
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getViewModelClass(): Class<AdViewModel> {
        return AdViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true makes the loader call showAd from its own load callback, so this screen
        // does not observe the status to trigger display.
        RewardIntersitialAdLoader.loadAd(this, true)

    }
    companion object{

        fun open(activity: Activity) {
            activity.startActivity(Intent(activity, RewardedAdActivity::class.java))
        }
    }
}
