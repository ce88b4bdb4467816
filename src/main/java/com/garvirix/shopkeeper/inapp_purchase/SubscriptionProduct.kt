/*
 * Holds a subscription id together with its period, both as plain strings.
 */
package com.garvirix.shopkeeper.inapp_purchase

data class SubscriptionProduct(
    val subscriptionPeriod: String,
    val subscriptionId: String
)
