/*
 * Hosts DatabaseSettingsFragment in the frame holder and passes it successful Google sign-in
 * results, which reach the activity through onActivityResult.
 */
package com.garvirix.shopkeeper.activity

import android.content.Intent
import android.os.Bundle
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityDbImportExportBinding
import com.garvirix.shopkeeper.fragments.DatabaseSettingsFragment
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.DatabaseSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.garvirix.shopkeeper.utils.GoogleSDKManager

@AndroidEntryPoint
class DbImportExportActivity :
    Hilt_DbImportExportActivity<DatabaseSettingsViewModel, ActivityDbImportExportBinding>() {

    /**
     * Assigned in onCreate; onActivityResult calls into it directly, so it has to be set before
     * any result arrives.
     */
    lateinit var databaseSettingsFragment: DatabaseSettingsFragment

    public override fun getTitleStr(): String = getString(R.string.db_import_export)
    override fun getLayoutRes(): Int = R.layout.activity_db_import_export

    public override fun getViewModelClass(): Class<DatabaseSettingsViewModel> = DatabaseSettingsViewModel::class.java
    public override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_db_import_export)
        // A new fragment is created and swapped in on every onCreate, including after recreation,
        // so the field refers to the fragment just placed in the holder.
        databaseSettingsFragment = DatabaseSettingsFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flFragmentHolder,
                databaseSettingsFragment,
                "DatabaseSettingsFragment"
            ).commit()

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code RC_SIGN_IN is forwarded to the fragment. Cancelled or
        // other results are dropped.
        if (resultCode == RESULT_OK && requestCode == GoogleSDKManager.RC_SIGN_IN) {
            databaseSettingsFragment.onGoogleAuthSuccess(data)
        }
    }
}
