/*
 * Displays the privacy policy in a WebView, loading the URL held in the privacy_policy_url string
 * resource right after super.onCreate.
 */
package com.garvirix.shopkeeper.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityPrivacyPolicyBinding
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.PrivacyPolicyActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyActivity :
    Hilt_PrivacyPolicyActivity<PrivacyPolicyActivityViewModel, ActivityPrivacyPolicyBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page is loaded again each time onCreate runs, such as when a configuration change
        // recreates the activity.
        binding.webView.loadUrl(resources.getString(R.string.privacy_policy_url))
    }

    override fun getLayoutRes(): Int
        = R.layout.activity_privacy_policy
    override fun getTitleStr(): String {
        return getString(R.string.privacy_policy)
    }
    override fun getViewModelClass(): Class<PrivacyPolicyActivityViewModel>
        = PrivacyPolicyActivityViewModel::class.java
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>?
        = null

    companion object {
        /**
         * Accepts a null context, in which case the Intent is still built but no activity is
         * started.
         */
        fun open(context: Context?) {
            val i = Intent(context, PrivacyPolicyActivity::class.java)
            context?.startActivity(i)
        }
    }
}
