/*
 * Appends a purchased subscription to the list kept through UserPreferenceHelper and writes the
 * whole list back.
 */
package com.garvirix.shopkeeper.inapp_purchase.subscription

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.garvirix.shopkeeper.subscription.PurchasedSubscription
import com.garvirix.shopkeeper.utils.UserPreferenceHelper

class SubscriptionsRepository {

    /**
     * Read-modify-write: loads the stored list, starts an empty one when nothing is stored,
     * appends without a duplicate check, then saves the full list, so adding the same subscription
     * twice stores it twice.
     */
    fun addNewSubscription(
        context: Context,
        purchasedSubscription: PurchasedSubscription,
        callbackListener: MutableLiveData<Boolean>?
    ) {
        var subscriptions: ArrayList<PurchasedSubscription>? = UserPreferenceHelper(context).localSubscriptions
        if(subscriptions == null){
            subscriptions = ArrayList()
        }
        subscriptions.add(purchasedSubscription)
        saveSubscriptionsToLocal(context, subscriptions)
    }

    private fun saveSubscriptionsToLocal(context: Context, updatedSubscriptions: ArrayList<PurchasedSubscription>) {
        UserPreferenceHelper(context).saveUserSubscriptions(updatedSubscriptions)
    }
}
