/*
 * Shared base for feature view models. It reads the active business and user slugs from
 * userPreferenceHelper, marks a preferred payment method, works out how many transactions are left
 * under the trial limit, and forwards analytics events to FirebaseEventsRepository. The limit
 * check runs from canAdNewTransaction to getRemainingTransactionInLimit, which subtracts the last
 * transaction id in the local database from the stored maximum. Settings, the database and the
 * event repository are each fetched from the application on every call.
 */
package com.garvirix.shopkeeper.viewmodel

import android.app.Application

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.gson.Gson
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.enums.DeletionTypeEnum
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.extensions.isValidSubscription
import com.garvirix.shopkeeper.inapp_purchase.UsageLimit
import com.garvirix.shopkeeper.model.Business
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.repository.FirebaseEventsRepository
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.RemoteConfigHelper
import com.garvirix.shopkeeper.view_model.BaseViewModel

open class BaseModuleViewModel(application: Application) : BaseViewModel(application) {

    fun getActiveBusiness(): Business? {
        return null
    }

    fun isGoogleDrivePermissionAvailable(): Boolean {
        // Returns true whenever any Google account is signed in; the granted scopes are only
        // logged, not checked.
        MyLogger.d("GOOGLE DRIVE SCROPES" + Gson().toJson(GoogleSignIn.getLastSignedInAccount(getApplication())?.grantedScopes))
        return GoogleSignIn.getLastSignedInAccount(getApplication()) != null
    }

    fun getActiveBusinessSlug(): String? {
        return userPreferenceHelper.activeBusinessSlug
    }

    fun getActiveUserSlug(): String? {
        return userPreferenceHelper.userFromPreference?.slug
    }


    fun checkDefaultPaymentMethod(payments: List<PaymentMethod>?, preferedPaymentMethodSlug: String?) {
        // The parameter is shadowed so that a null argument falls back to the last payment method
        // chosen in Settings.
        val preferedPaymentMethodSlug = preferedPaymentMethodSlug ?: Settings.getInstance(
            context = getApplication()
        ).lastSelectedPaymentMethod
        if (preferedPaymentMethodSlug != null) {
            // Every payment whose slug matches is checked, and the others are left as they were; a
            // null list does nothing.
            payments?.forEach {
                if (it.slug == preferedPaymentMethodSlug) {
                    it.isChecked = true
                }
            }
        }
    }


    protected suspend fun getUsageLimit(): UsageLimit {
        return UsageLimit(getRemainingTransactionInLimit())
    }


    private suspend fun getRemainingTransactionInLimit(): Int {
        val maxTransactionsCanKeep = userPreferenceHelper.getMaxTransactionsCanKeep()
        // With a maximum of 50 and a last id of 20, the result is 30. If the database or the last
        // id is null, the full maximum is returned. The result goes below zero once the last id
        // passes the maximum.
        return (ShopkeeperDatabase.getDatabase(getApplication())?.transactionDao
            ?: return maxTransactionsCanKeep).getLastId()?.let {
            maxTransactionsCanKeep - it
        } ?: maxTransactionsCanKeep
    }

    /*
    * Transaction Limitation
    * */

    suspend fun canAdNewTransaction(): Boolean {
        // Any one of these lets the transaction through: trial blocking is turned off remotely,
        // the custom subscription is valid, or a regular subscription is valid.
        if (!RemoteConfigHelper.isBlockTransactionsOnTrialVersion() || userPreferenceHelper.customSubscription?.isValidSubscription() == true || userPreferenceHelper.hasValidSubscription()) {
            return true
        }

        return getRemainingTransactionInLimit() > 0
    }

    fun logSaveTransactionEvent(isUpdate: Boolean, oldTransactionType: String?, newTransactionType: String?,
                                oldState: String?, newState: String?, isSuccess: Boolean) {
        FirebaseEventsRepository(getApplication()).logSaveTransactionEvent(isUpdate, oldTransactionType, newTransactionType, oldState, newState, isSuccess)
    }

    /** An API answered 401: the call's url and status code are logged. */
    fun logUnAuthenticatedEvent(apiUrl: String?, statusCode: String) {
        // A null url is logged as "401 null".
        FirebaseEventsRepository(getApplication()).logActionEvent(FirebaseEventsEnum.EVENT_UN_AUTHENTICATED, "$statusCode $apiUrl")
    }

    /** Forgets the stored user (and its subscription and access config), so the next start asks for a login. */
    fun clearUserData() {
        userPreferenceHelper.clearAllLocalData()
    }

    /*
    * Item deletion
    * */
    fun getDefaultDeletionType(): DeletionTypeEnum {
        return DeletionTypeEnum.DELETE_TYPE_SOFT
    }
}
