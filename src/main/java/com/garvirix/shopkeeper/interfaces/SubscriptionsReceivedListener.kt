/*
 * Callback interface that delivers a list of PurchasedSubscription objects to its implementer in
 * one call.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.PurchasedSubscription

interface SubscriptionsReceivedListener {
    fun onSubscriptionsReceived(purchasedSubscriptions: ArrayList<PurchasedSubscription>)
}
