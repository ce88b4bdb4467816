/*
 * Maps subscription period codes in ISO-8601 duration form, such as "P1M", to day counts and
 * string resources, and maps day counts back to codes. A lifetime product that arrives without a
 * period is given the SUBSCRIPTION_PERIOD_LIFETIME marker, so both mappers handle it as one more
 * case.
 */
package com.garvirix.shopkeeper.inapp_purchase

import android.text.TextUtils

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.in_app_purchase_injlab.SkuDetails
import com.garvirix.shopkeeper.inapp_purchase.SubscriptionIdsEnum.SUBSCRIPTION_TYPE_LIFE_TIME
import com.garvirix.shopkeeper.inapp_purchase.SubscriptionIdsEnum.SUBSCRIPTION_TYPE_MONTHLY
import com.garvirix.shopkeeper.inapp_purchase.SubscriptionIdsEnum.SUBSCRIPTION_TYPE_YEARLY

import java.util.Calendar
import java.util.concurrent.TimeUnit

object SubscriptionUtils {
    /**
     * Not a valid ISO-8601 duration; it only serves as a marker matched in both when blocks.
     */
    const val SUBSCRIPTION_PERIOD_LIFETIME = "P1L"
    /**
     * Adds the period to the current time with Calendar and turns the millisecond gap into whole
     * days, so results follow the calendar: "P1M" gives 31 in a 31-day month and 28 in a non-leap
     * February. A null, empty or unknown period adds nothing and returns 0.
     */
    fun getSubscriptionDurationInDays(skuDetails: SkuDetails?): Int {
        var subPeriod = skuDetails?.subscriptionPeriod
        // TextUtils.isEmpty covers both null and empty periods; with a null skuDetails the id
        // check is false.
        if (TextUtils.isEmpty(subPeriod) && skuDetails?.productId.equals(
                SUBSCRIPTION_TYPE_LIFE_TIME.productIdInfo.productId)) {
            subPeriod = SUBSCRIPTION_PERIOD_LIFETIME
        }
        val calendar = Calendar.getInstance()
        val currentTime = calendar.timeInMillis
        when (subPeriod) {
            "P1D" -> {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            "P1W" -> {
                calendar.add(Calendar.WEEK_OF_YEAR, 1)
            }
            "P1M" -> {
                calendar.add(Calendar.MONTH, 1)
            }
            "P3M" -> {
                calendar.add(Calendar.MONTH, 3)
            }
            "P6M" -> {
                calendar.add(Calendar.MONTH, 6)
            }
            "P1Y" -> {
                calendar.add(Calendar.YEAR, 1)
            }
            SUBSCRIPTION_PERIOD_LIFETIME -> {
                // Lifetime purchases are counted as a 20-year period
                calendar.add(Calendar.YEAR, 20)
            }
        }
        // TimeUnit.convert truncates, so any part-day remainder is dropped.
        return TimeUnit.DAYS.convert(calendar.timeInMillis - currentTime, TimeUnit.MILLISECONDS)
            .toInt()
    }

    /**
     * Here only a null period gets the lifetime marker; an empty one misses every branch and
     * relies on the product id check below. Returns 0 when nothing matches.
     */
    fun getSubscriptionPeriodStrRes(skuDetails: SkuDetails): Int {
        var subPeriod = skuDetails.subscriptionPeriod
        if (subPeriod == null && skuDetails.productId.equals(
                SUBSCRIPTION_TYPE_LIFE_TIME.productIdInfo.productId)) {
            subPeriod = "P1L"
        }
        if (subPeriod != null) {
            when (subPeriod) {
                "P1D" -> {
                    return R.string.per_one_day
                }
                "P1W" -> {
                    return R.string.per_one_week
                }
                "P1M" -> {
                    return R.string.per_one_month
                }
                "P3M" -> {
                    return R.string.per_three_month
                }
                "P6M" -> {
                    return R.string.per_six_month
                }
                "P1Y" -> {
                    return R.string.per_one_year
                }
                SUBSCRIPTION_PERIOD_LIFETIME -> {
                    return R.string.life_time
                }
            }
        }
        if (skuDetails.productId.equals(SUBSCRIPTION_TYPE_LIFE_TIME.productIdInfo.productId)) {
            return R.string.life_time
        }
        return 0
    }
    /**
     * Builds a new list on each call in monthly, yearly, lifetime order; only the lifetime id is
     * paired with "inapp".
     */
    fun getAvailableSubscriptionIds(): ArrayList<ProductIds>{
        val availableSubs = ArrayList<ProductIds>()
        availableSubs.add(ProductIds(SUBSCRIPTION_TYPE_MONTHLY.productIdInfo.productId, "subs"))
        availableSubs.add(ProductIds(SUBSCRIPTION_TYPE_YEARLY.productIdInfo.productId, "subs"))
        availableSubs.add(ProductIds(SUBSCRIPTION_TYPE_LIFE_TIME.productIdInfo.productId, "inapp"))
        return  availableSubs
    }

    /**
     * Ranges absorb varying month and year lengths: 30 gives "P1M", 92 gives "P3M", 366 gives
     * "P1Y". Any other count, including 7 or a lifetime count, falls back to "P1D".
     */
    fun getDurationCodeFromDays(days: Int): String {
        return when (days) {
            in 28..31 -> "P1M"
            in 90..93 -> "P3M"
            in 180..182 -> "P6M"
            in 365..366 -> "P1Y"
            else -> "P1D"
        }
    }
}
