/*
 * Decides whether a custom subscription is still active by adding its day count to the purchase
 * time and comparing the result with the current time.
 */
package com.garvirix.shopkeeper.extensions

import com.garvirix.shopkeeper.inapp_purchase.CustomSubscription
import com.garvirix.shopkeeper.utils.NumberParser
import java.util.Calendar

/**
 *  isValidSubscription use for check custom subscription is Valid or not
 *  */
fun CustomSubscription.isValidSubscription(): Boolean {
    val purchaseDateInMilli = this.purchaseDateInMilli
    val c = Calendar.getInstance()

    c.timeInMillis = purchaseDateInMilli
    // Calendar.add carries across year ends, so a purchase on Dec 25 plus 10 days lands on Jan 4.
    c.add(Calendar.DAY_OF_YEAR, NumberParser.toInt(this.subscriptionDays))
    val date = Calendar.getInstance()
    // The comparison is strict, so the exact expiry instant already counts as expired.
    return date.timeInMillis < c.timeInMillis
}
