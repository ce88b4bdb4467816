/*
 * Hosts SettingsFragment and saves settings when the user leaves. On back, the view model's
 * updateSettings runs only if an active business slug is set; otherwise a message says nothing
 * could be saved. The screen closes either way.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivitySettingsBinding
import com.garvirix.shopkeeper.fragments.SettingsFragment
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity<SettingsViewModel, ActivitySettingsBinding>()
{

    companion object
    {
        fun open(activity: Activity)
        {
            val intent = Intent(activity, SettingsActivity::class.java)
            activity.startActivity(intent)
        }

        fun open(activity: Activity, requestCode: Int)
        {
            val intent = Intent(activity, SettingsActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getTitleStr(): String
    {
        return getString(R.string.settings)
    }

    public override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // No back stack entry is added, so a back press goes straight to onBackPressed's save
        // logic and super then closes the activity.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flFragmentHolder, SettingsFragment.newInstance(), SettingsFragment::class.java.simpleName).commit()
    }

    override fun onBackPressed()
    {
        // save all settings mode
        if (TextUtils.isEmpty(viewModel.activeBusinessSlug))
        {
            CommonMethods.showMessage(this, getString(R.string.cant_save_no_active_business_found))
        } else
        {
            viewModel.updateSettings()
        }
        // Runs in both branches, so the screen closes right after updateSettings is started,
        // whether or not a save happened.
        super.onBackPressed()
    }

    override fun getLayoutRes(): Int
    {
        return R.layout.activity_settings
    }

    /**
     * Passes the view model's logout LiveData to the caller, which observes the network response
     * itself.
     */
    fun logOutUser(): LiveData<NetworkResponse<Boolean>> = viewModel.logout()

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>?
    {
        return null
    }

    override fun getViewModelClass(): Class<SettingsViewModel>
    {
        return SettingsViewModel::class.java
    }
}
