/*
 * Supplies the home screen's actions on top of HomeViewModelBase: opening other screens and
 * dialogs for a given Activity, starting the cloud backup worker, building the user header and
 * business name, and deciding whether the user holds a subscription. The subscription answer comes
 * first from a custom subscription kept in userPreferenceHelper and otherwise from an
 * InAppSubscriptionsHandler created once when the view model is built. addObserver registers that
 * same handler with a caller-supplied Lifecycle. Several checks here return fixed values rather
 * than reading any state.
 */
package com.garvirix.shopkeeper.viewmodel

import android.app.Activity
import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.auth.FirebaseUser
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.SubscriptionActivity
import com.garvirix.shopkeeper.activity.TransactionsSecurityActivity
import com.garvirix.shopkeeper.dashboard.ui.UserInfoHeader
import com.garvirix.shopkeeper.dialog.SubscriptionDialog
import com.garvirix.shopkeeper.extensions.isValidSubscription
import com.garvirix.shopkeeper.inapp_purchase.InAppSubscriptionsHandler
import com.garvirix.shopkeeper.inapp_purchase.SubscriptionUtils
import com.garvirix.shopkeeper.interfaces.CallbackListenerFirebaseUser
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.network.auth_helpers.FirebaseAuthHandler
import com.garvirix.shopkeeper.repository.PaymentMethodRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.repository.WareHouseRepository
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.view_model.HomeViewModelBase
import com.garvirix.shopkeeper.worker.work_managers.WorkerManager

import javax.inject.Inject

open class HomeViewModel @Inject constructor(
    application: Application,
    productsRepository: ProductsRepository,
    wareHouseRepository: WareHouseRepository,
    paymentMethodRepository: PaymentMethodRepository,
    personRepository: PersonRepository
) :
    HomeViewModelBase(
        application,
        productsRepository,
        wareHouseRepository,
        personRepository,
        paymentMethodRepository
    ) {

    /**
     * Created once in init from the application and the IDs from SubscriptionUtils, then shared by
     * addObserver and hasAnySubscriptionPlan.
     */
    private var inAppSubscriptionHandler: InAppSubscriptionsHandler

    init {
        inAppSubscriptionHandler = InAppSubscriptionsHandler(
            getApplication(), null, SubscriptionUtils.getAvailableSubscriptionIds()
        )
    }

    override fun openMyBusiness(activity: Activity) {
        // Shows a confirmation dialog, and only a positive response starts the download;
        // cancelling does nothing.
        CommonMethods.showMessageDialog(activity,
            activity.getString(R.string.msg_please_donwload_my_business_app),
            activity.getString(R.string.download),
            activity.getString(R.string.cancel),
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        CommonMethods.downloadMyBusinessApp(activity)
                    }
                }
            })
    }

    /**
     * Returns true when the active business has no stored settings or auto-backup is off; for
     * example, null settings give null ?: false, and !false is true.
     */
    fun isNeedToShowBackupWarning(): Boolean {
        val userSettings = userPreferenceHelper.getUserSettings(activeBusinessSlug)
        return !(userSettings?.isAutoBackup ?: false)
    }

    override fun startBackupToCloudWorker() {
        WorkerManager.startGoogleDriveBackupWorker(getApplication())
    }

    override fun openTransactionSecurityActivity(activity: Activity) {
        TransactionsSecurityActivity.open(activity)
    }


    /**
     * Returns a new LiveData that this method never sets, so observers get no value from it.
     */
    fun checkActiveBusinessPermissions(): LiveData<Boolean> {
        return MutableLiveData()
    }

    override fun getLoggedInFirebaseUser(callbackListenerFirebaseUser: CallbackListenerFirebaseUser) {
        // Wraps the caller's listener and forwards only onAuthSuccess, passing the user through
        // even when it is null.
        FirebaseAuthHandler.isUserLoggedIn(object : CallbackListenerFirebaseUser {
            override fun onAuthSuccess(firebase: FirebaseUser?) {
                callbackListenerFirebaseUser.onAuthSuccess(firebase)
            }
        })
    }

    /**
     * A valid custom subscription returns true at once, without asking the in-app handler or
     * updating the stored flag.
     */
    override fun hasAnySubscriptionPlan(): Boolean {
        val customSubscription = userPreferenceHelper.customSubscription
        if (customSubscription != null && customSubscription.isValidSubscription()) {
            return true
        }

        // Only the in-app result is written back through setIsValidSubscription, so the stored
        // flag reflects that result alone.
        val hasAnySubscriptionPlan = inAppSubscriptionHandler.hasAnySubscriptionPlan()
        userPreferenceHelper.setIsValidSubscription(hasAnySubscriptionPlan)
        return hasAnySubscriptionPlan
    }

    override fun addObserver(lifecycle: Lifecycle) {
        // The handler only observes a lifecycle once this has been called.
        lifecycle.addObserver(inAppSubscriptionHandler)
    }

    override fun openSubscriptionDialog(activity: Activity) {
        val subscriptionDialog = SubscriptionDialog(activity)
        subscriptionDialog.show()
    }

    override fun openSubscriptionActivity(activity: Activity) {
        SubscriptionActivity.open(activity)
    }

    override fun startSynchronizing(): Boolean {
        return false
    }

    fun isCloudBackEnabled(): Boolean {
        return true
    }

    fun getBusinessName(): String {
        // Falls back to an empty string when there is no logged-in user or no business name.
        return getLoggedInUser()?.businessName ?: ""
    }

    fun getHeaderInfo(): UserInfoHeader {
        // Each header field falls back to an empty string when the user or that field is missing.
        return UserInfoHeader(
            loggedInUser?.name ?: "",
            loggedInUser?.businessName ?: "",
            loggedInUser?.pic ?: "")
    }

    fun hasViewBalancePermission(): Boolean {
        return true
    }
}
