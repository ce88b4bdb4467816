/*
 * Presents one subscription offer in a list, pairing its sku details and artwork with an optional
 * purchased subscription. When purchasedSubscription is set, its duration, amount and currency
 * take priority; otherwise values come from the sku details through SubscriptionUtils. Display
 * text is built from Android string resources.
 */
package com.garvirix.shopkeeper.subscription

import android.content.Context
import android.graphics.drawable.Drawable
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.in_app_purchase_injlab.SkuDetails
import com.garvirix.shopkeeper.inapp_purchase.SubscriptionUtils
import com.garvirix.shopkeeper.inapp_purchase.UsageLimit
import com.garvirix.shopkeeper.utils.NumberParser

class SubscriptionsListItem (
    var skuDetails: SkuDetails,
    var bgRes: Drawable,
    var icon: Drawable,
    val usageLimit :UsageLimit
){
    var purchasedSubscription:PurchasedSubscription? = null

    private val remainingDaysInExpire: Int
        get() = purchasedSubscription?.getRemainingDaysInExpire() ?: 0

    fun getExpireInDaysStr(context: Context): String {
        return String.format(context.getString(R.string.expire_in_days,),remainingDaysInExpire)
    }

    fun getUsageLimit(context: Context): String {
        // Only the "ads" product shows its allowed transaction count; every other product shows
        // the unlimited text.
        return String.format(context.getString(R.string.remaining_allowed_transaction_to_ad),  if(skuDetails.productId == "ads"){usageLimit.allowedTransactions}else context.getString(R.string.unlimited))
    }

    val remainingPercent: Int
        get() {
            val remainingDaysInExpire = purchasedSubscription?.getRemainingDaysInExpire()?:0
            // an expired "ads" subscription is shown as 30 remaining days
            val days = if (remainingDaysInExpire == 0 && skuDetails.productId == "ads") 30 else remainingDaysInExpire
            // This is the percentage of the period left: 15 remaining days of 30 gives 15 / 30 *
            // 100 = 50.
            return NumberParser.toInt(days * 1.0 / subscriptionDurationInDays * 1.0 * 100)
        }

    private val subscriptionDurationInDays: Int
        get() = purchasedSubscription?.durationDays ?: SubscriptionUtils.getSubscriptionDurationInDays(skuDetails)

    fun subscriptionPeriodStr(context: Context): String {
        // With a purchase, the period is shown as its day count; otherwise a period string
        // resource is chosen from the sku.
        return if (purchasedSubscription != null)
            String.format(context.getString(R.string.per_x_days), purchasedSubscription?.durationDays)
        else
            context.getString(SubscriptionUtils.getSubscriptionPeriodStrRes(skuDetails))
    }

    // prefers the purchased subscription's value, falling back to the sku details
    val currency: String
        get() = purchasedSubscription?.currency?:skuDetails.currency?:""

    // prefers the purchased subscription's value, falling back to the sku details
    val amountStr: String
        get() = purchasedSubscription?.amount?:skuDetails.priceText?:""

    /**
     * An amount of "0", the default when a custom subscription has none, counts as having no
     * price.
     */
    fun hasPriceInfo() = amountStr != "0"
}
