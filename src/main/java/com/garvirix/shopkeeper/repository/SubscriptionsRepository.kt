/*
 * Keeps the user's purchased subscriptions as a list stored through UserPreferenceHelper. Every
 * writing method follows the same path: read the list with getLocalSubscriptions, start an empty
 * one when that returns null, append or change entries in memory, then write the whole list back
 * through saveSubscriptionsToLocal. Entries are matched to a billing TransactionDetails by
 * comparing transactionId with the purchase's orderId. Both update methods also record the last
 * check time before saving.
 */
package com.garvirix.shopkeeper.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.anjlab.android.iab.v3.TransactionDetails
import com.garvirix.shopkeeper.enums.PaidThroughEnum
import com.garvirix.shopkeeper.enums.SubscriptionIdsEnum
import com.garvirix.shopkeeper.model.PurchasedSubscription
import com.garvirix.shopkeeper.model.SubscriptionInfo
import com.garvirix.shopkeeper.utils.UserPreferenceHelper

class SubscriptionsRepository {
    /**
     * Appends without checking transactionId, so adding the same purchase twice stores two
     * entries. The context must not be null.
     */
    fun addNewSubscription(context: Context?, purchasedSubscription: PurchasedSubscription, callbackListener: MutableLiveData<Boolean>?) {
        val userPreferenceHelper = UserPreferenceHelper(context!!)
        var existingSubscriptions = userPreferenceHelper.getLocalSubscriptions(context)
        if(existingSubscriptions == null) {
            existingSubscriptions = ArrayList()
        }

        existingSubscriptions.add(purchasedSubscription)

        // The full list is rewritten, not just the new entry.
        saveSubscriptionsToLocal(context, existingSubscriptions)
    }

    /**
     * Replaces whatever list was stored, so callers must pass the complete list they read and
     * changed.
     */
    private fun saveSubscriptionsToLocal(context: Context?, updatedSubscriptions: ArrayList<PurchasedSubscription>) {
        val userPreferenceHelper = UserPreferenceHelper(context!!)
        userPreferenceHelper.saveUserSubscriptions(context, updatedSubscriptions)
    }


    fun updateExistingOrAddNew(context: Context?, transactionDetail: TransactionDetails, subscriptionInfo: SubscriptionInfo?, owned: Boolean?) {
        // Both null checks return silently, so nothing is saved, not even the check time.
        context ?: return
        subscriptionInfo ?: return
        val userPreferenceHelper = UserPreferenceHelper(context)
        var existingSubscriptions = userPreferenceHelper.getLocalSubscriptions(context)
        if(existingSubscriptions == null) {
            existingSubscriptions = ArrayList()
        }

        var purchasedSubscription: PurchasedSubscription? = null
        // There is no break, so if several entries share the orderId, the last one matched is the
        // one updated.
        existingSubscriptions.forEach {
            if(it.transactionId == transactionDetail.purchaseInfo.purchaseData.orderId) {
                purchasedSubscription = it
            }
        }

        // The matched object is a reference held in existingSubscriptions, so changing it here
        // changes the list that is saved below.
        if(purchasedSubscription != null) {
            // Tracks when auto-renew was switched off: stored true with incoming false stamps the
            // current time, an incoming true clears the stamp, and when both are false an earlier
            // stamp is kept. Example: stored true, incoming false gives a stamp of the current
            // millis and a false flag; a later incoming true clears it again.
            if (purchasedSubscription?.isAutoRenewEnabled == true && !transactionDetail.purchaseInfo.purchaseData.autoRenewing) {
                purchasedSubscription?.autoRenewDisableTimestamp = System.currentTimeMillis().toString()
            }
            else if (transactionDetail.purchaseInfo.purchaseData.autoRenewing) {
                purchasedSubscription?.autoRenewDisableTimestamp = null
            }
            purchasedSubscription?.isAutoRenewEnabled = transactionDetail.purchaseInfo.purchaseData.autoRenewing
            // purchaseTime is a Date, so .time gives epoch milliseconds, kept as text like the
            // other fields.
            purchasedSubscription?.purchasedDate = transactionDetail.purchaseInfo.purchaseData.purchaseTime.time.toString() // Save in String
            purchasedSubscription?.durationDays = subscriptionInfo.getSubscriptionDurationInDays().toString()

        }
        else {
            val purchaseTime = "${transactionDetail.purchaseInfo.purchaseData.purchaseTime.time}"
            val duration = "${subscriptionInfo.getSubscriptionDurationInDays()}"
            val amount = "${subscriptionInfo.skuDetails.priceValue.toDouble()}"
            val currency = subscriptionInfo.skuDetails.currency
            val subscriptionId = subscriptionInfo.skuDetails.productId
            val paidThrough = PaidThroughEnum.PAID_THROUGH_GOOGLE_INAPP.getPaidThrough()
            val isAutoRenewEnabled = transactionDetail.purchaseInfo.purchaseData.autoRenewing
            val orderId = transactionDetail.purchaseInfo.purchaseData.orderId
            val token = transactionDetail.purchaseInfo.purchaseData.developerPayload
            val autoRenewDisableTimestamp = null

            purchasedSubscription = PurchasedSubscription(purchaseTime, duration, amount, currency, subscriptionId, paidThrough, "0", isAutoRenewEnabled, orderId, autoRenewDisableTimestamp, token)

            existingSubscriptions.add(purchasedSubscription!!)
        }

        // Stamped whether or not a matching entry was found.
        userPreferenceHelper.setLastSubscriptionCheckTime(context)
        saveSubscriptionsToLocal(context, existingSubscriptions)
    }

    fun updateSubscriptionStatus(context: Context?, transactionDetail: TransactionDetails) {
        // Unlike updateExistingOrAddNew, an unknown orderId adds nothing and only the auto-renew
        // fields of a matched entry change, yet the list and the check time are still written.
        context ?: return
        val userPreferenceHelper = UserPreferenceHelper(context)
        var existingSubscriptions = userPreferenceHelper.getLocalSubscriptions(context)
        if(existingSubscriptions == null) {
            existingSubscriptions = ArrayList()
        }

        var purchasedSubscription: PurchasedSubscription? = null
        existingSubscriptions.forEach {
            if(it.transactionId == transactionDetail.purchaseInfo.purchaseData.orderId) {
                purchasedSubscription = it
            }
        }

        if(purchasedSubscription != null) {
            if (purchasedSubscription?.isAutoRenewEnabled == true && !transactionDetail.purchaseInfo.purchaseData.autoRenewing) {
                purchasedSubscription?.autoRenewDisableTimestamp = System.currentTimeMillis().toString()
            }
            else if (transactionDetail.purchaseInfo.purchaseData.autoRenewing) {
                purchasedSubscription?.autoRenewDisableTimestamp = null
            }
            purchasedSubscription?.isAutoRenewEnabled = transactionDetail.purchaseInfo.purchaseData.autoRenewing
        }

        userPreferenceHelper.setLastSubscriptionCheckTime(context)
        saveSubscriptionsToLocal(context, existingSubscriptions)
    }

    /**
     * Builds a new list on each call, with the cloud-backup id first and the reports id second.
     */
    fun getSubscribeProductIds(): ArrayList<String> {
        val subscribeProductIds = ArrayList<String>()
        subscribeProductIds.add(SubscriptionIdsEnum.SUBSCRIPTION_CLOUD_BACKUP.getSubscriptionId())
        subscribeProductIds.add(SubscriptionIdsEnum.SUBSCRIPTION_REPORTS.getSubscriptionId())

        return subscribeProductIds
    }
}
