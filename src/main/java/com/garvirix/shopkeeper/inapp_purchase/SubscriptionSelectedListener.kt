package com.garvirix.shopkeeper.inapp_purchase

import com.garvirix.shopkeeper.subscription.SubscriptionsListItem

/** Receives the subscription offer the user tapped. */
interface SubscriptionSelectedListener {
    fun onSubscriptionSelected(subscriptionInfo: SubscriptionsListItem)
}
