/*
 * Decides whether paid features are available. A resource flag can switch a feature on outright.
 * Otherwise a stored purchase must either auto-renew or still have remaining days. getSubscription
 * reads the locally saved subscriptions through UserPreferenceHelper and picks the newest purchase
 * for a product id. The cloud backup check uses getSubscription, while the reports check is handed
 * a subscription already chosen by the caller.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.enums.SubscriptionIdsEnum
import com.garvirix.shopkeeper.model.PurchasedSubscription
import com.garvirix.shopkeeper.utils.StringUtils.Companion.toLong

object QuotaHelper {

    /**************Subscriptions***************/
    fun isCloudBackupEnabled(context: Context?): Boolean {
        // A null context returns false without reading the flag or any subscription.
        context?.let {
            val isEnabledByDeveloper =
                it.resources.getBoolean(R.bool.is_cloud_backup_enabled)
            if (isEnabledByDeveloper) {
                return true
            }

            val subscription = getSubscription(
                it,
                SubscriptionIdsEnum.SUBSCRIPTION_CLOUD_BACKUP.subscriptionId
            )
            subscription?.let {
                if (it.isAutoRenewEnabled) return true //no need to check for remaining days
                if (it.getRemainingDaysInExpire() > 0)
                    return true
            }

            return false //user has no active subscription
        }

        return false
    }

    /**
     * Returns null when the context is null, the stored list is null or empty, or no entry matches
     * productId.
     */
    fun getSubscription(context: Context?, productId: String): PurchasedSubscription? {
        val userPref = context?.let { UserPreferenceHelper(it) }
        val subscriptions = userPref?.getLocalSubscriptions(context)
        subscriptions?.let {
            if (it.isNotEmpty()) {
                var latestSubscription: PurchasedSubscription? = null
                //find latest subscription
                for (subscription in it) {
                    // Keeps the matching entry whose purchasedDate, converted with toLong, is
                    // largest. For example, dates 100 and 200 give the 200 entry. On equal dates
                    // the first one seen stays, because the test is strict.
                    if (subscription.subscriptionId == productId) {
                        if (
                            latestSubscription == null ||
                            latestSubscription.purchasedDate.toLong() < subscription.purchasedDate.toLong()
                        )
                            latestSubscription = subscription
                    }
                }

                return latestSubscription
            }
        }
        return null
    }



    fun isReportsEnabled(
        purchasedSubscription: PurchasedSubscription,
        context: Context
    ):Boolean {
        val isEnabledByDeveloper = context.resources.getBoolean(R.bool.is_reports_enabled)
        if (isEnabledByDeveloper) {
            return true
        }

        // Auto-renewal returns true before the remaining-days check is made.
        if (purchasedSubscription.isAutoRenewEnabled) return true //no need to check for remaining days
        if (purchasedSubscription.getRemainingDaysInExpire() > 0)
            return true

        return false //user has no active subscription

    }
}
