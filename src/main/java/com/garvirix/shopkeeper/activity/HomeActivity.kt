/*
 * Drives the app's home dashboard. Each tile click goes to onClick, which picks a branch by view
 * id; most branches first pass a PermissionHelper check, then log a screen event through
 * homeViewModel and open another screen. onCreate binds view-model data into the layout, cleans
 * garbage data, and runs app setup work. onResume reloads transaction settings and recomputes the
 * balance summary on a background AsyncTask. onBackPressed can stop the exit with a reminder to
 * back up, either to the cloud or as a local export.
 */
package com.garvirix.shopkeeper.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.datasource.DeletedRecordsDataSourceImp
import com.garvirix.shopkeeper.database.datasource.PaymentMethodDataSourceImp
import com.garvirix.shopkeeper.database.datasource.PersonDataSourceImp
import com.garvirix.shopkeeper.database.datasource.ProductsDataSourceImp
import com.garvirix.shopkeeper.database.datasource.TransactionDataSourceImp
import com.garvirix.shopkeeper.databinding.ActivityHomeBinding
import com.garvirix.shopkeeper.dialog.BottomSheetHandler
import com.garvirix.shopkeeper.dialog.OptionsBottomSheet
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionPermissionEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.extensions.getHomeScreenClass
import com.garvirix.shopkeeper.firestore.FireStoreDatabaseHandler
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.network.auth_helpers.FirebaseAuthHandler
import com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock
import com.garvirix.shopkeeper.repository.GeneralRepository
import com.garvirix.shopkeeper.repository.PaymentMethodRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.service.BackupServiceRevisionOne
import com.garvirix.shopkeeper.utils.BalanceTextFormatter
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.DatabaseExportedCallbackListener
import com.garvirix.shopkeeper.utils.InAppUpdateManager
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.utils.QuotaHelper
import com.garvirix.shopkeeper.utils.RemoteConfigHelper
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.utils.copyFileToDownloads
import com.garvirix.shopkeeper.database.DbImportExportUtils as DbUtils
import com.garvirix.shopkeeper.interfaces.DbExportedCallbackListener
import com.garvirix.shopkeeper.view_model.HomeViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The home screen activity; it also serves as its own click listener for every dashboard tile.
 */
class HomeActivity : BaseHomeActivity<HomeViewModel, ActivityHomeBinding>(), View.OnClickListener {

    override fun getTitleStr(): String
        = getString(R.string.home)

    override fun getLayoutRes(): Int
        = R.layout.activity_home

    override fun getViewModelClass(): Class<HomeViewModel>
        = HomeViewModel::class.java

    /**
     * Returns null, so this activity supplies no LocalDbViewModel class to the base class.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>?
        = null

    /**
     * Hands the login check to FirebaseAuthHandler, which reports the result through the given
     * callback rather than returning it.
     */
    override fun getLoggedInFirebaseUser(callbackListenerFirebaseUser: CallbackListenerFirebaseUser) {
        FirebaseAuthHandler.isUserLoggedIn(callbackListenerFirebaseUser)
    }

    /**
     * Set in onCreate before anything reads it; onResume, onClick, setBalanceInfo and
     * onBackPressed all depend on it being initialised.
     */
    private lateinit var homeViewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before the binding is filled in, because the binding variables
        // below are read from it.
        homeViewModel = ViewModelProviders.of(this)[HomeViewModel::class.java]
        binding = DataBindingUtil.setContentView<ActivityHomeBinding>(this, R.layout.activity_home)
        binding.context = this
        binding.transactionSettings = homeViewModel.transactionSettings
        binding.balanceTextFormatter = BalanceTextFormatter
        binding.currencyInfo = homeViewModel.currencyInfo

        // All ten views share this activity as their listener, so onClick tells them apart only by
        // view id.
        binding.lytSettings.setOnClickListener(this)
        binding.lytProductSales.setOnClickListener(this)
        binding.lytAddNew.setOnClickListener(this)
        binding.lytCustomer.setOnClickListener(this)
        binding.lytProducts.setOnClickListener(this)
        binding.lytVendor.setOnClickListener(this)
        binding.lytBelance.setOnClickListener(this)
        binding.lytStats.setOnClickListener(this)
        binding.lytDbImportExport.setOnClickListener(this)
        binding.alertContainer.setOnClickListener(this)

        checkForAskPasswordOnActivity()

        // Its callback does the same three steps whatever successListener holds: hide the loading
        // indicator, maybe check for an update, then push the last-activity value to Firestore.
        GeneralRepository(application).deleteGarbageData(this, object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                hideLoading()
                // An update check runs only for a priority above zero; with 0 it is skipped. The
                // safe call also skips it when getInstance returns null.
                if (RemoteConfigHelper.updatePriority > 0) InAppUpdateManager.getInstance(this@HomeActivity)?.checkForUpdate(this@HomeActivity, RemoteConfigHelper.updatePriority)
                FireStoreDatabaseHandler.updateLastActivity(UserPreferenceHelper(this@HomeActivity).getLastActivity(), null)
            }
        })
        // Launched in viewModelScope, so it runs alongside deleteGarbageData and is cancelled if
        // the view model is cleared.
        homeViewModel.viewModelScope.launch { GeneralRepository(application).setupAppNecessaryData() }
    }

    /**
     * The dialog shows only when ask-password-on-new-activity is on and no appAccessConfig is
     * stored yet; pressing OK opens TransactionsSecurityActivity so the user can set it up.
     */
    private fun checkForAskPasswordOnActivity() {
        if (Settings.getInstance(this).isAskPasswordOnNewActivity && UserPreferenceHelper(this).appAccessConfig == null) {
            CommonMethods.showMessageDialog(this,
                    getString(R.string.there_is_some_chnage_in_ask_password_on_activity), getString(R.string.ok), null, object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    TransactionsSecurityActivity.open(this@HomeActivity)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Settings are reloaded on every resume, so changes made on other screens appear when the
        // user returns. invalidateAll forces the layout to rebind before the slower balance query
        // ends.
        binding.transactionSettings = homeViewModel.reloadTransactionSettings()
        binding.invalidateAll()
        setBalanceInfo()
    }

    /**
     * The lint suppression covers the anonymous AsyncTask, which keeps a reference to this
     * activity while it runs.
     */
    @SuppressLint("StaticFieldLeak")
    private fun setBalanceInfo() {
        object : AsyncTask<Void, Void, BalanceInfoCustomerVendorStock>() {
            /**
             * Runs on a worker thread. Each suspend repository call is wrapped in runBlocking,
             * which blocks this thread until the call returns, so the five queries run one after
             * another.
             */
            override fun doInBackground(vararg params: Void): BalanceInfoCustomerVendorStock {
                val database = ShopkeeperDatabase.getDatabase(application)
                val personDataSource = PersonDataSourceImp(database, DeletedRecordsDataSourceImp(database), TransactionDataSourceImp(database), homeViewModel.transactionSettings)
                // Adds outOfStockProductsCount across every returned row, so rows of 2 and 3 give
                // 5. A null list gives 0.
                val lowStockProductsCount = runBlocking { ProductsRepository(application, ProductsDataSourceImp(database)).getOutOfStockProductsCount() }?.sumOf { it.outOfStockProductsCount } ?: 0
                val stockWorth = runBlocking { ProductsRepository(application, ProductsDataSourceImp(database)).getTotalStockWorth() }
                // The customer total covers both regular and walk-in customers, and the vendor
                // total on the next line covers regular and default vendors.
                val customerBalance = runBlocking { PersonRepository(application, personDataSource).getTotalBalanceSync(UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_CUSTOMER, UserTypeEnum.WALK_IN_CUSTOMER)) }
                val vendorBalance = runBlocking { PersonRepository(application, personDataSource).getTotalBalanceSync(UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_VENDOR, UserTypeEnum.DEFAULT_VENDOR)) }
                val owingAmount = runBlocking { PaymentMethodRepository(application, PaymentMethodDataSourceImp(database)).getTotalCashInHandSync() }
                // The result of getTotalCashInHandSync goes in fourth position as owingAmount; the
                // fifth argument is always 0.0.
                return BalanceInfoCustomerVendorStock(customerBalance, vendorBalance, stockWorth, owingAmount, 0.0, lowStockProductsCount)
            }

            /**
             * Runs on the main thread, so assigning balanceInfo here updates the bound views
             * safely.
             */
            override fun onPostExecute(result: BalanceInfoCustomerVendorStock) {
                binding.balanceInfo = result
            }
        }.execute()
    }

    /**
     * A null view matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Permission-gated tiles follow one pattern: checkForPermission is called with true,
            // and the event is logged and the screen opened only when the callback reports
            // success. On failure nothing is logged.
            R.id.lytDbImportExport -> PermissionHelper.checkForPermission(this@HomeActivity,
                    PermissionEnum.PERMISSION_DATABASE_SETTINGS, true, object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        homeViewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_DATABASE_IMPORT_EXPORT)
                        val intent = Intent(this@HomeActivity, DbImportExportActivity::class.java)
                        startActivity(intent)
                    }
                }
            })

            R.id.lytSettings -> PermissionHelper.checkForPermission(this@HomeActivity, PermissionEnum.VIEW_SETTINGS, true, object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        homeViewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_SETTINGS)
                        goToSettings()
                    }
                }
            })

            // Opening the add-new sheet needs no permission check.
            R.id.lytAddNew -> {
                homeViewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_MENU)
                showAddNewBottomSheet()
            }

            R.id.lytProducts -> {
                homeViewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_PRODUCTS)
                ProductListingActivity.open(this@HomeActivity, ProductFiltersEnum.FILTER_ALL_PRODUCTS, ProductTypeEnum.TYPE_FINE_PRODUCT)
            }

            R.id.lytVendor -> {
                homeViewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_VENDORS)
                startActivity(Intent(this@HomeActivity, VendorsActivity::class.java))
            }

            R.id.lytCustomer -> {
                homeViewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_CUSTOMERS)
                startActivity(Intent(this@HomeActivity, CustomersActivity::class.java))
            }

            R.id.lytProductSales -> PermissionHelper.checkForPermission(this@HomeActivity, PermissionEnum.PERMISSION_TRANSACTION_VIEW_ALL, true, object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        homeViewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_TRANSACTIONS)
                        TransactionsActivity.open(this@HomeActivity, null)
                    }
                }
            })

            R.id.lytBelance -> PermissionHelper.checkForPermission(this@HomeActivity, PermissionEnum.PERMISSION_PAYMENT_METHOD, true, object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        homeViewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_BALANCE_DETAIL)
                        val intent = Intent(this@HomeActivity, BalanceDetailActivity::class.java)
                        startActivity(intent)
                    }
                }
            })

            R.id.lytStats -> PermissionHelper.checkForPermission(this@HomeActivity, PermissionEnum.PERMISSION_REPORTS, true, object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        homeViewModel.logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_STATS)
                        val intent = Intent(this@HomeActivity, FiltersActivity::class.java)
                        startActivity(intent)
                    }
                }
            })

            // The alert banner opens the product list filtered to products below their minimum
            // quantity. It skips the permission check and event logging used by the other tiles.
            R.id.alertContainer -> ProductListingActivity.open(this, ProductFiltersEnum.FILTER_LESS_THEN_MINIMUM_QUANTITY, ProductTypeEnum.TYPE_FINE_PRODUCT)

        }
    }

    private fun showAddNewBottomSheet() {
        // The bottom sheet gets homeViewModel so its options can work through the same view model.
        BottomSheetHandler.showPartyOperationOptions(this, homeViewModel)
    }

    private fun goToSettings() {
        SettingsActivity.open(this)
    }

    /**
     * Opens BalanceDetailActivity directly, without the PERMISSION_PAYMENT_METHOD check that the
     * lytBelance tile goes through.
     */
    fun balanaceDetail(view: View) {
        val intent = Intent(this@HomeActivity, BalanceDetailActivity::class.java)
        startActivity(intent)
    }

    fun openHelp(view: View) {
        HelpActivity.open(this)
    }

    /**
     * The View parameter matches the signature needed by handlers named in a layout.
     */
    fun openWhatsApp(view: View) {
        // Fills the app name into the greeting resource before handing the text to the WhatsApp
        // contact helper.
        val message = String.format(getString(R.string.hi_i_am_using_app), getString(R.string.app_name))
        CommonMethods.contactUsingWhatsApp(this, message)
    }

    /**
     * Exits at once if auto-backup is on or the last backup was under 24 hours ago; for example,
     * 23 hours exits, while 24 shows the reminder. A null userSettings counts as auto-backup off.
     */
    override fun onBackPressed() {
        val userSettings = UserPreferenceHelper(this).getUserSettings(homeViewModel.activeBusinessSlug)
        if (userSettings?.isAutoBackup == true) {
            super.onBackPressed()
        } else {
            if (UserPreferenceHelper(this).hoursPassedInLastBackup < 24) {
                super.onBackPressed()
            } else {
                //warn the user that no backup was made in the last 24 hours
                CommonMethods.showMessageDialog(this, getString(R.string.you_did_not_backup_your_data_in_last_24_hours),
                        getString(R.string.backup_now), getString(R.string.cancel), object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener) {
                            // When cloud backup is enabled, the backup runs as a service started
                            // here, and the activity finishes right after.
                            if (QuotaHelper.isCloudBackupEnabled(this@HomeActivity)) {
                                val intent = Intent(this@HomeActivity, BackupServiceRevisionOne::class.java)
                                startService(intent)
                                finish()
                            } else {
                                // Without cloud backup, the database is exported to a local file,
                                // and only after storage permission is granted. If permission is
                                // refused, nothing happens and the activity stays open.
                                askForStoragePermission(object : GeneralCallbackListener {
                                    override fun onOperationResponse(successListener: Boolean) {
                                        if (successListener) {
                                            DbUtils.exportDatabase(this@HomeActivity, false, object : DbExportedCallbackListener {
                                                override fun dbExportedSuccessfully(dbPath: String?) {

                                                    // With no exported path, the method returns before
                                                    // the backup time is recorded, so the next back
                                                    // press shows the reminder again.
                                                    dbPath ?: return

                                                    // The time is saved only after a successful export,
                                                    // so a back press within the next 24 hours exits
                                                    // without a prompt.
                                                    UserPreferenceHelper(this@HomeActivity).setLastBackupTime(System.currentTimeMillis())
                                                    val file = File(dbPath)
                                                    // Lets the user share the exported file or copy it
                                                    // to Downloads. Unlike the cloud path, this branch
                                                    // never calls finish, so the activity stays open.
                                                    CommonMethods.databaseExported(this@HomeActivity, object : DatabaseExportedCallbackListener {
                                                        override fun shareDatabase() {
                                                            // Sharing happens only if the exported file still
                                                            // exists when the user picks this option.
                                                            if (file.exists()) {
                                                                CommonMethods.shareFile(this@HomeActivity, file)
                                                            }
                                                        }

                                                        override fun downloadDatabase() {
                                                            // dir can be null, in which case the message is
                                                            // formatted with a null path.
                                                            val dir = copyFileToDownloads(this@HomeActivity, file)
                                                            CommonMethods.showMessageDialog(this@HomeActivity, String.format(getString(R.string.file_saved_to_downloads_directory), dir?.path))
                                                        }
                                                    })
                                                }
                                            })
                                        }
                                    }
                                })
                            }
                        } else {
                            // Cancel closes the activity, so the back press still exits without a
                            // backup.
                            finish()
                        }
                    }
                })
            }
        }

    }

    companion object {
        /**
         * The class started is chosen by getHomeScreenClass from the user's role in the active
         * business, so it may be a different home screen than HomeActivity.
         */
        fun open(activity: Activity) {
            activity.startActivity(Intent(activity, Settings.getInstance(activity).getHomeScreenClass(UserPreferenceHelper(activity).userRoleInActiveBusiness)))
        }

        fun openWithClearStack(activity: Activity) {
            val intent = Intent(activity, Settings.getInstance(activity).getHomeScreenClass(UserPreferenceHelper(activity).userRoleInActiveBusiness))
            // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, every
            // activity above it is closed instead of a new copy being stacked on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        }
    }

}
