/*
 * Handles a database file handed to the app from outside: it reads the file's Uri from the
 * launching intent, requires a stored user and a confirmed warning, then copies the file into the
 * cache directory and imports it on a background task. The outcome of the import decides the next
 * step. A failure shows a file-not-found message and closes the activity. With a real business
 * active, the last sync key is reset and the view model links the data to a new business. With the
 * dummy business, the main activity is restarted.
 */
package com.garvirix.shopkeeper.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.constents.ConstantsBase
import com.garvirix.shopkeeper.database.DbImportExportUtils
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.databinding.ActivityDatabaseImportBinding
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.AsyncTasks
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.DatabaseImportViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream

@AndroidEntryPoint
class DatabaseImportActivity : Hilt_DatabaseImportActivity<DatabaseImportViewModel, ActivityDatabaseImportBinding>() {

    public override fun getTitleStr(): String = getString(R.string.import_database)
    override fun getLayoutRes(): Int = R.layout.activity_database_import


    public override fun getViewModelClass(): Class<DatabaseImportViewModel> = DatabaseImportViewModel::class.java
    public override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_database_import)
        readViewIntent()
    }

    private fun readViewIntent() {
        try {
            // A shared file arrives as EXTRA_STREAM; when that is absent, the intent's data string
            // is parsed instead. Any exception in this method, such as a failed cast, is reported
            // to the user as a missing file.
            var uriToImport = intent.extras?.get(Intent.EXTRA_STREAM) as Uri?
            if (uriToImport == null) {
                uriToImport = Uri.parse(intent.dataString)
            }
            if (uriToImport != null) {
                val userPreferenceHelper = UserPreferenceHelper(this)
                // Importing needs a stored user; without one, the user is sent to the login screen
                // and this activity closes.
                if (userPreferenceHelper.userFromPreference != null) {
                    var importDbWarning = getString(R.string.warning_import_database)
                    // When the active business is not the dummy one, the business-specific warning
                    // is shown, because a successful import will then link the data to that
                    // business.
                    if (viewModel.activeBusinessSlug != ConstantsBase.DUMMY_BUSINESS_SLUG) {
                        importDbWarning =
                            String.format(getString(R.string.warning_import_database_business))
                    }
                    val finalUriToImport = uriToImport
                    CommonMethods.showWarningDialog(
                        this,
                        getString(R.string.warning),
                        importDbWarning,
                        object : GeneralCallbackListener {
                            // Confirming starts the import; declining closes the activity without
                            // touching the database.
                            override fun onOperationResponse(successListener: Boolean) {
                                when (successListener) {
                                    true -> importDatabase(finalUriToImport)
                                    false -> finish()
                                }
                            }
                        }
                    )
                } else {
                    CommonMethods.showMessage(
                        this,
                        getString(R.string.you_must_be_logged_in_before_importing_database)
                    )
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
            } else {
                CommonMethods.showMessage(this, getString(R.string.file_not_found))
                finish()
            }
        } catch (ex: Exception) {
            CommonMethods.showMessage(this, getString(R.string.file_not_found))
            finish()
        }
    }

    private fun importDatabase(uriToImport: Uri) {
        object : AsyncTasks<Any?>() {
            public override fun onPreExecute() {
                showLoading()
            }

            public override fun doInBackground(): Any? {
                try {
                    // The stream is copied into a fixed cache file, and FileOutputStream truncates
                    // it, so each import overwrites the previous copy. With the 4096-byte buffer,
                    // a 10,000-byte file is written in chunks of 4096, 4096 and 1808 bytes before
                    // read returns -1.
                    contentResolver.openInputStream(uriToImport).use { source ->
                        val dbFile = File(cacheDir, "dbFile.db")
                        FileOutputStream(dbFile).use { output ->
                            val buffer = ByteArray(4 * 1024) // or other buffer size
                            var read: Int? = null
                            while (source?.read(buffer).also { read = it!! } != -1) {
                                output.write(buffer, 0, read!!)
                            }
                            // Bytes are flushed before importDbSync reads the file, and both
                            // streams close only after the import returns.
                            output.flush()
                            DbImportExportUtils.importDbSync(
                                this@DatabaseImportActivity,
                                dbFile
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Failures are logged and reported as false, so onPostExecute can tell them
                    // apart from a successful import.
                    MyLogger.d(e)
                    return false
                }
                // True only when the copy and importDbSync both finish without throwing.
                return true
            }

            public override fun onPostExecute(result: Any?) {
                // A failure ends here with the same file-not-found message used for a bad intent.
                if (result == false) {
                    hideLoading()
                    CommonMethods.showMessage(
                        this@DatabaseImportActivity,
                        getString(R.string.file_not_found)
                    )
                    finish()
                    return
                }
                // A real business gets its last sync key reset before linking starts. The dummy
                // business only gets a toast and a restart of the main activity.
                if (viewModel.activeBusinessSlug != ConstantsBase.DUMMY_BUSINESS_SLUG) {
                    viewModel.userPreferenceHelper.resetLastSyncPrefKey()
                    linkDataToCurrentBusinessAndFinish()
                } else {
                    Toast.makeText(
                        this@DatabaseImportActivity,
                        getString(R.string.db_imported_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                    CommonMethods.restartMainActivity(this@DatabaseImportActivity)
                }
            }
        }.execute()
    }

    private fun linkDataToCurrentBusinessAndFinish() {
        showLoading()
        // Requesting readableDatabase makes the open helper open the database now, before the view
        // model starts linking data.
        ShopkeeperDatabase
            .getDatabase(this)?.openHelper?.readableDatabase
        // Only STATE_SUCCESS acts: it stores the returned business as active, calls
        // setCalibrateData and finishes. Any other state only hides the loading view and leaves
        // the activity open.
        viewModel.createNewBusinessAndLinkData().observe(this, Observer { response ->
            hideLoading()
            if (response.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                CommonMethods.showMessage(this, getString(R.string.data_link_completed))
                viewModel.activeBusiness = response.data
                viewModel.setCalibrateData()
                finish()
            }
        })
    }
}
