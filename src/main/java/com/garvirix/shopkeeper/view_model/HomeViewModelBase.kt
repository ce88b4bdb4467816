/*
 * Serves as the shared base for the home screen's view model, turning dashboard and menu actions
 * into repository reads, preference updates and screen launches. loadBalanceInfo gathers stock
 * worth, customer and vendor balances and cash in hand in a coroutine and posts them as one object
 * to a LiveData it returns at once. handleMenuSelection maps each menu type to a screen, and some
 * branches open their screen only after a permission callback succeeds. The class also keeps an
 * in-memory list of app alerts, set from outside and read by showAlerts. Subscription, sync,
 * backup and business screens are left to subclasses, whose open hooks default to no-ops or fixed
 * values.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.AddExtraIncomeExpenseActivity
import com.garvirix.shopkeeper.activity.AddNewJournalVoucherActivity
import com.garvirix.shopkeeper.activity.AddNewRecordActivity
import com.garvirix.shopkeeper.activity.AddNewTransactionActivity
import com.garvirix.shopkeeper.activity.BalanceDetailActivity
import com.garvirix.shopkeeper.activity.CustomersActivity
import com.garvirix.shopkeeper.activity.DbImportExportActivity
import com.garvirix.shopkeeper.activity.DepositOrWithdrawInvestmentActivity
import com.garvirix.shopkeeper.activity.ManufactureActivity
import com.garvirix.shopkeeper.activity.PayGetCashActivity
import com.garvirix.shopkeeper.activity.PaymentTransferActivity
import com.garvirix.shopkeeper.activity.ProductListingActivity
import com.garvirix.shopkeeper.activity.ReportsActivity
import com.garvirix.shopkeeper.activity.SettingsActivity
import com.garvirix.shopkeeper.activity.StockAdjustmentActivity
import com.garvirix.shopkeeper.activity.TransactionsActivity
import com.garvirix.shopkeeper.activity.VendorsActivity
import com.garvirix.shopkeeper.activity.WareHouseActivity
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.dialog.AppAlertsListBottomSheet
import com.garvirix.shopkeeper.dialog.BottomSheetHandler
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.AppAlert
import com.garvirix.shopkeeper.model.StockWorth
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock
import com.garvirix.shopkeeper.repository.GeneralRepository
import com.garvirix.shopkeeper.repository.PaymentMethodRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.repository.WareHouseRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.GoogleSDKManager
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.utils.Utils
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * Takes its repositories through the constructor; only wareHouseRepository is protected, so
 * subclasses reach the other repositories only through this class's methods.
 */
abstract class HomeViewModelBase(
    application: Application,
    private val productsRepository: ProductsRepository,
    protected val wareHouseRepository: WareHouseRepository,
    private val personRepository: PersonRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) : BaseModuleViewModel(application) {

    /**
     * Created once per view model, so every call to loginWithGoogle goes through the same manager
     * instance.
     */
    private val googleSDKManager: GoogleSDKManager = GoogleSDKManager()
    /**
     * Rereads the transaction-type settings for the active business from preferences, stores them
     * in the inherited transactionTypeSettings field and returns that same object, so callers and
     * the base class see the same values afterwards.
     */
    fun reloadTransactionSettings(): TransactionSettings {
        transactionTypeSettings =
            userPreferenceHelper.getTransactionTypeSettings(activeBusinessSlug)
        return transactionTypeSettings
    }

    /**
     * Implemented by subclasses; the returned Boolean reports the subclass's own sync decision,
     * which this class never inspects.
     */
    abstract fun startSynchronizing(): Boolean

    /**
     * Returns a fresh LiveData on each call, so each caller observes its own result and repeated
     * calls start repeated database reads.
     */
    fun loadBalanceInfo(): MutableLiveData<BalanceInfoCustomerVendorStock> {
        val data = MutableLiveData<BalanceInfoCustomerVendorStock>()
        // Runs in viewModelScope, so the reads are cancelled if the view model is cleared before
        // they finish, and no value is posted in that case.
        viewModelScope.launch {
            // May be null; it is passed into the result unchanged, so consumers of
            // BalanceInfoCustomerVendorStock must handle a missing stock worth.
            val worth: StockWorth? = productsRepository.getTotalStockWorth()
            // Customer balance sums both regular customers and walk-in customers by passing both
            // user types in one list.
            val customerBalance = personRepository.getTotalBalanceSync(
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_CUSTOMER,
                    UserTypeEnum.WALK_IN_CUSTOMER
                )
            )
            // Vendor balance likewise combines regular vendors with the default vendor type.
            val vendorBalance = personRepository.getTotalBalanceSync(
                UserTypeEnum.makeList(
                    UserTypeEnum.USER_TYPE_VENDOR,
                    UserTypeEnum.DEFAULT_VENDOR
                )
            )
            // The four reads run one after another inside the same coroutine, not in parallel, so
            // the total delay is the sum of their times.
            val cashInHand = paymentMethodRepository.getTotalCashInHandSync()
            // postValue is used instead of setValue because the coroutine may not be on the main
            // thread; the fifth constructor argument is always 0.0 here.
            data.postValue(
                BalanceInfoCustomerVendorStock(
                    customerBalance,
                    vendorBalance,
                    worth,
                    cashInHand,
                    0.0
                )
            )
        }
        // Returned before the coroutine finishes, so an observer first sees no value and gets the
        // balances only once postValue is delivered.
        return data
    }

    /**
     * Seeds the app's required local data, but only when the isServerAvailable resource flag is
     * false; with a server available this method does nothing.
     */
    fun setUpNecessaryData() {
        if (!getApplication<Application>().resources.getBoolean(R.bool.isServerAvailable)) {
            viewModelScope.launch {
                // A new GeneralRepository is built on the application context for each call rather
                // than injected like the other repositories.
                val repository: GeneralRepository =
                    GeneralRepository(getApplication())
                repository.setupAppNecessaryData()
            }
        }
    }

    /**
     * Delegates straight to the shared manager; the result comes back through the activity's
     * result callback with the given requestCode, not through this view model.
     */
    fun loginWithGoogle(activity: Activity, requestCode: Int) {
        googleSDKManager.loginWithGoogle(activity, requestCode)
    }

    /**
     * Default does nothing; subclasses override it to attach lifecycle observers.
     */
    open fun addObserver(lifecycle: Lifecycle) {
    }

    /**
     * Navigation hooks that each subclass must supply, since this class has no subscription,
     * transaction-security or business screen of its own.
     */
    abstract fun openSubscriptionActivity(currentActivity: Activity)
    abstract fun openTransactionSecurityActivity(currentActivity: Activity)
    abstract fun openMyBusiness(currentActivity: Activity)

    /**
     * Default returns an empty LiveData that never emits, so observers of the base behaviour
     * receive no callback at all.
     */
    open fun checkForSubscription(): LiveData<NetworkResponse<Boolean>>{
        return MutableLiveData()
    }

    /**
     * Default reports that the sync interval has not passed, so callers relying on it never
     * trigger a sync unless a subclass overrides it.
     */
    open fun isSyncIntervalPassed(): Boolean {
        return false
    }

    /**
     * Default schedules no backup work.
     */
    open fun startBackupToCloudWorker(){}

    /**
     * Dispatches a menu choice to its screen; party is forwarded only by the stock, return, cash
     * and investment branches and ignored elsewhere.
     */
    fun handleMenuSelection(activity: Activity, menuTypeEnum: MenuTypeEnum, party: Party?) {
        when (menuTypeEnum) {
            MenuTypeEnum.MENU_TYPE_NEW_NOTE -> {
                AddNewRecordActivity.open(
                    activity
                )
            }

            // Settings opens only if the permission callback reports success, and the screen event
            // is logged only then, so denied attempts leave no screen event.
            MenuTypeEnum.MENU_TYPE_SETTINGS -> {
                PermissionHelper.checkForPermission(
                    activity,
                    PermissionEnum.VIEW_SETTINGS,
                    true,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_SETTINGS)
                                SettingsActivity.open(activity)
                            }
                        }
                    })
            }

            // Same permission-gated pattern: nothing is opened or logged when the check fails.
            MenuTypeEnum.MENU_TYPE_TRANSACTIONS -> {
                PermissionHelper.checkForPermission(
                    activity,
                    PermissionEnum.PERMISSION_TRANSACTION_VIEW_ALL,
                    true,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_TRANSACTIONS)
                                TransactionsActivity.open(activity, null)
                            }
                        }
                    })
            }

            // Pending transactions use their own permission but then open the same
            // TransactionsActivity with a null argument and log the same screen event as the plain
            // transactions entry.
            MenuTypeEnum.MENU_TYPE_PENDING_TRANSACTIONS -> {
                PermissionHelper.checkForPermission(
                    activity,
                    PermissionEnum.PERMISSION_TYPE_PENDING_TRANSACTIONS,
                    true,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_TRANSACTIONS)
                                TransactionsActivity.open(activity, null)
                            }
                        }
                    })
            }

            // The add-new menu shows a bottom sheet instead of a screen; the sheet receives this
            // view model, so its choices can come back into handleMenuSelection.
            MenuTypeEnum.MENU_TYPE_ADD_NEW -> {
                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_ADD_MENU)
                showAddNewBottomSheet(activity)
            }

            // Customers and vendors open directly with an explicit Intent and no permission check.
            MenuTypeEnum.MENU_TYPE_CUSTOMERS -> {
                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_CUSTOMERS)
                val intent = Intent(activity, CustomersActivity::class.java)
                activity.startActivity(intent)
            }

            // Products, services and recipes all open the same listing screen with the
            // all-products filter and differ only in the product type passed.
            MenuTypeEnum.MENU_TYPE_PRODUCTS -> {
                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_PRODUCTS)
                ProductListingActivity.open(
                    activity,
                    ProductFiltersEnum.FILTER_ALL_PRODUCTS,
                    ProductTypeEnum.TYPE_FINE_PRODUCT
                )
            }

            MenuTypeEnum.MENU_TYPE_SERVICES -> {
                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_SERVICES)
                ProductListingActivity.open(
                    activity,
                    ProductFiltersEnum.FILTER_ALL_PRODUCTS,
                    ProductTypeEnum.TYPE_SERVICES
                )
            }

            MenuTypeEnum.MENU_TYPE_RECIPES -> {
                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_RECIPES)
                ProductListingActivity.open(
                    activity,
                    ProductFiltersEnum.FILTER_ALL_PRODUCTS,
                    ProductTypeEnum.TYPE_RECIPE
                )
            }

            MenuTypeEnum.MENU_TYPE_VENDORS -> {
                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_VENDORS)
                val intent = Intent(activity, VendorsActivity::class.java)
                activity.startActivity(intent)
            }

            // Balance details require the payment-method permission, not a balance-specific one.
            MenuTypeEnum.MENU_TYPE_BALANCE -> {
                PermissionHelper.checkForPermission(
                    activity,
                    PermissionEnum.PERMISSION_PAYMENT_METHOD,
                    true,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_BALANCE_DETAIL)
                                val intent = Intent(activity, BalanceDetailActivity::class.java)
                                activity.startActivity(intent)
                            }
                        }
                    })
            }

            MenuTypeEnum.MENU_TYPE_REPORTS -> {
                PermissionHelper.checkForPermission(
                    activity,
                    PermissionEnum.PERMISSION_REPORTS,
                    true,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_STATS)
                                val intent = Intent(activity, ReportsActivity::class.java)
                                activity.startActivity(intent)
                            }
                        }
                    })
            }

            MenuTypeEnum.MENU_TYPE_DATABASE -> {
                PermissionHelper.checkForPermission(
                    activity,
                    PermissionEnum.PERMISSION_DATABASE_SETTINGS,
                    true,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                logScreenEvent(FirebaseEventsEnum.SCREEN_EVENT_DATABASE_IMPORT_EXPORT)
                                val intent = Intent(
                                    activity,
                                    DbImportExportActivity::class.java
                                )
                                activity.startActivity(intent)
                            }
                        }
                    })
            }

            // Opens without any screen-event logging or permission check.
            MenuTypeEnum.MENU_TYPE_WARE_HOUSE -> {
                WareHouseActivity.open(activity, 0, true)
            }

            // Goes to the abstract hook, so the actual screen depends on the subclass.
            MenuTypeEnum.MENU_TYPE_MY_BUSINESS -> {
                openMyBusiness(activity)
            }

            // These four order-style entries start a new transaction with a null party and log no
            // event, unlike the stock branches below.
            MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER -> {
                AddNewTransactionActivity.startNewTransaction(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type,
                    null
                )
            }

            MenuTypeEnum.MENU_TYPE_PURCHASE_ORDER -> {
                AddNewTransactionActivity.startNewTransaction(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type,
                    null
                )
            }

            MenuTypeEnum.MENU_TYPE_SALE_ORDER -> {
                AddNewTransactionActivity.startNewTransaction(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type,
                    null
                )
            }

            MenuTypeEnum.MENU_TYPE_QUOTATION -> {
                AddNewTransactionActivity.startNewTransaction(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type,
                    null
                )
            }

            // Purchase from vendor and stock-in share one branch, so both start a vendor purchase
            // transaction with the given party and log the same action event.
            MenuTypeEnum.MENU_TYPE_NEW_PURCHASE_FROM_VENDOR, MenuTypeEnum.MENU_TYPE_STOCK_IN -> {
                logActionEvent(FirebaseEventsEnum.ACTION_ACTION_PURCHASE_FROM_VENDOR)
                AddNewTransactionActivity.startNewTransaction(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type,
                    party
                )
            }

            // Stock-out is handled as a sale to a customer, using the sale transaction type
            // together with the supplied party.
            MenuTypeEnum.MENU_TYPE_STOCK_OUT -> {
                logActionEvent(FirebaseEventsEnum.ACTION_ACTION_SALE_TO_CUSTOMER)
                AddNewTransactionActivity.startNewTransaction(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type,
                    party
                )
            }

            // Both return-from-customer menu types map to the consumer-return transaction type.
            MenuTypeEnum.MENU_TYPE_RETURN_FROM_CUSTOMER, MenuTypeEnum.MENU_TYPE_STOCK_RETURN_FROM_CUSTOMER -> {
                logActionEvent(FirebaseEventsEnum.ACTION_ACTION_RETURN_FROM_CUSTOMER)
                AddNewTransactionActivity.startNewTransaction(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type,
                    party
                )
            }

            // Both return-to-vendor menu types map to the returning-to-vendor transaction type.
            MenuTypeEnum.MENU_TYPE_RETURN_TO_VENDOR, MenuTypeEnum.MENU_TYPE_STOCK_RETURN_TO_VENDOR -> {
                logActionEvent(FirebaseEventsEnum.ACTION_ACTION_RETURN_TO_VENDOR)
                AddNewTransactionActivity.startNewTransaction(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type,
                    party
                )
            }

            MenuTypeEnum.MENU_TYPE_PAY_GET_CASH -> {
                logActionEvent(FirebaseEventsEnum.ACTION_ACTION_CASH_PAY_OR_GET)
                PayGetCashActivity.open(activity, party)
            }

            MenuTypeEnum.MENU_TYPE_CASH_TRANSFER -> {
                logActionEvent(FirebaseEventsEnum.ACTION_ACTION_CASH_TRANSFER)
                PaymentTransferActivity.open(activity)
            }

            // The expense screen is opened without a request code.
            MenuTypeEnum.MENU_TYPE_ADD_EXPENSE -> {
                logActionEvent(FirebaseEventsEnum.ACTION_ACTION_ADD_EXPENSE)
                AddExtraIncomeExpenseActivity.open(activity, TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE)
            }

            // The extra-income branch passes REQUEST_CODE_ADD_EXPENSE, while the expense branch
            // above passes none.
            MenuTypeEnum.MENU_TYPE_ADD_EXTRA_INCOME -> {
                logActionEvent(FirebaseEventsEnum.ACTION_ACTION_ADD_EXTRA_INCOME)
                AddExtraIncomeExpenseActivity.open(
                    activity,
                    TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME,
                    REQUEST_CODE_ADD_EXPENSE
                )
            }

            MenuTypeEnum.MENU_TYPE_DEPOSIT_OR_WITHDRAW_INVESTMENT -> {
                logActionEvent(FirebaseEventsEnum.ACTION_DEPOSIT_OR_WITHDRAW_INVESTMENT)
                DepositOrWithdrawInvestmentActivity.open(activity, party)
            }

            // These three branches log through logActionEvent while passing SCREEN_EVENT
            // constants.
            MenuTypeEnum.MENU_TYPE_STOCK_ADJUSTMENT -> {
                logActionEvent(FirebaseEventsEnum.SCREEN_EVENT_STOCK_ADJUSTMENT)
                StockAdjustmentActivity.open(activity)
            }

            MenuTypeEnum.MENU_TYPE_MANUFACTURE -> {
                logActionEvent(FirebaseEventsEnum.SCREEN_EVENT_MANUFACTURE)
                ManufactureActivity.open(activity, null)
            }

            MenuTypeEnum.MENU_TYPE_JOURNAL_LEDGER -> {
                logActionEvent(FirebaseEventsEnum.SCREEN_EVENT_GENERAL_LEDGER)
                AddNewJournalVoucherActivity.open(activity)
            }

            MenuTypeEnum.MENU_TYPE_SUPPORT_WHATSAPP -> {
                openWhatsApp(activity)
            }

            MenuTypeEnum.MENU_TYPE_SUPPORT_EMAIL -> {
                sendFeedbackEmail(activity)
            }

            MenuTypeEnum.MENU_TYPE_YOUTUBE -> {
                CommonMethods.openYoutubeChennal(activity)
            }

            MenuTypeEnum.MENU_TYPE_DASHBOARD_ALERT -> {
                showAlerts(activity)
            }

            else -> {
            }
        }
    }

    /**
     * Kept private so the bottom sheet is reached only through the MENU_TYPE_ADD_NEW branch.
     */
    private fun showAddNewBottomSheet(activity: Activity) {
        BottomSheetHandler.showPartyOperationOptions(activity, this)
    }

    /**
     * Builds the subject from the app-name template; if formatting throws, the subject stays an
     * empty string and the feedback email is still sent.
     */
    fun sendFeedbackEmail(activity: Activity) {
        var subject = ""
        try {
            subject = String.format(
                activity.getString(R.string.hi_i_am_using_app),
                activity.getString(R.string.app_name)
            )
        } catch (ignored: Exception) {
        }
        Utils.feedback(activity, subject)
    }

    /**
     * Shows the alert list only when it is non-null and non-empty; otherwise it falls back to a
     * message dialog that explains what alerts look like, so the user always gets a response.
     */
    fun showAlerts(activity: Activity) {
        if (getAppAlertsList() != null && !getAppAlertsList()!!.isEmpty()) {
            AppAlertsListBottomSheet(
                activity,
                getAppAlertsList()
            ).show()
            // Returns early so the fallback dialog is not shown on top of the alert sheet.
            return
        }

        CommonMethods.showMessageDialog(
            activity,
            activity.getString(R.string.app_alerts_show_here_like_out_of_stock_products)
        )
    }

    /**
     * Uses the same greeting template as the feedback email; on a formatting failure the WhatsApp
     * message is sent empty instead of aborting.
     */
    fun openWhatsApp(activity: Activity) {
        var whatsapp_message = ""
        try {
            whatsapp_message = String.format(
                activity.getString(R.string.hi_i_am_using_app),
                activity.getString(R.string.app_name)
            )
        } catch (ignored: Exception) {
        }
        CommonMethods.contactUsingWhatsApp(activity, whatsapp_message)
    }

    /**
     * Default does nothing; subclasses that offer plans supply the dialog.
     */
    open fun openSubscriptionDialog(activity: Activity) {
    }

    /**
     * Default reports that a plan exists, so any gating on this method lets users through unless a
     * subclass overrides it.
     */
    open fun hasAnySubscriptionPlan(): Boolean {
        return true
    }

    /**
     * Default never invokes the callback, so callers waiting on it get no response from the base
     * class.
     */
    open fun getLoggedInFirebaseUser(callbackListenerFirebaseUser: CallbackListenerFirebaseUser) {

    }

    open fun resetLastSyncPrefKey() {
    }

    /**
     * Null by default, meaning there is no last-sync text to display.
     */
    open fun getLastSyncAgoString(): String? {
        return null
    }

    /**
     * Reads the persisted flag that tells the home screen whether its dashboard must be reloaded;
     * setReloadDashboardData writes the same flag.
     */
    fun reloadDashboardData(): Boolean {
        return userPreferenceHelper.getReloadDashboardData()
    }

    fun setReloadDashboardData(reload: Boolean) {
        userPreferenceHelper.reloadDashboard(reload)
    }

    /**
     * Returns whole hours since the stored warning time, rounded down by toHours. Example: a
     * stored time 10,800,000 ms ago gives 3, and 10,799,999 ms gives 2. A stored time later than
     * now gives a negative result.
     */
    fun lastShownTrialWarningHoursAgo(): Long {
        val lastShownTrialWarningTimeMilli =
            userPreferenceHelper.getLastShownTrialWarningTimeMilli()
        val millisPassed = System.currentTimeMillis() - lastShownTrialWarningTimeMilli
        return TimeUnit.MILLISECONDS.toHours(millisPassed)
    }

    /**
     * Saves the current time, which makes lastShownTrialWarningHoursAgo count from 0 again.
     */
    fun updateLastShowTrialWarning() {
        userPreferenceHelper.saveLastShownTrialWarningTimeMilli(System.currentTimeMillis())
    }

    /**
     * Null until setAppAlerts is called; the list is stored by reference, so later changes made by
     * the caller show up in showAlerts.
     */
    private var appAlerts: ArrayList<AppAlert>? = null

    fun getAppAlertsList(): ArrayList<AppAlert>? {
        return appAlerts
    }

    fun setAppAlerts(appAlerts: ArrayList<AppAlert>?) {
        this.appAlerts = appAlerts
    }

    /**
     * Request code handed to the extra-income screen in handleMenuSelection; an activity matching
     * results against it will see this value for that screen.
     */
    companion object {
        const val REQUEST_CODE_ADD_EXPENSE: Int = 132
    }
}
