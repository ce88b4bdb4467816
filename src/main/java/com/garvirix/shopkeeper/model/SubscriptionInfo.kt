/*
 * Pairs a store subscription product's details with its card drawables and an optional purchase
 * record, and turns them into display values. The period code from skuDetails picks a string
 * resource and a length in days; the purchase supplies the days left, which the percent and label
 * methods choose between by auto-renew.
 */
package com.garvirix.shopkeeper.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.anjlab.android.iab.v3.SkuDetails
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.utils.StringUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit

class SubscriptionInfo(var skuDetails: SkuDetails, var bgRes: Drawable, var icon: Drawable) {

    /**
     * Null until a caller sets it; the remaining-day methods then fall back to 0.
     */
    var purchasedSubscription: PurchasedSubscription? = null


    /**
     * Any period code other than the five listed gives 0, which is not a usable resource id.
     */
    fun getSubscriptionPeriodStrRes(): Int {
        val subscriptionPerioId = skuDetails.subscriptionPeriod // e.g. "P1M"
        return when (subscriptionPerioId) {
            "P1W" -> {
                R.string.per_one_week
            }
            "P1M" -> {
                R.string.per_one_month
            }
            "P3M" -> {
                R.string.per_three_month
            }
            "P6M" -> {
                R.string.per_six_month
            }
            "P1Y" -> {
                R.string.per_one_year
            }
            else -> 0
        }
    }

    /**
     * Adds one period to now and truncates the millisecond gap to whole days, so month lengths
     * follow the calendar: P1M from 31 January in a non-leap year clamps to 28 February and gives
     * 28. Unknown codes add nothing and give 0.
     */
    fun getSubscriptionDurationInDays(): Int {
        val startCalendar: Calendar = Calendar.getInstance()
        val diff: Long = startCalendar.timeInMillis
        val subscriptionPerioId = skuDetails.subscriptionPeriod // e.g. "P1M"
        when (subscriptionPerioId) {
            "P1W" -> {
                startCalendar.add(Calendar.WEEK_OF_YEAR, 1)
            }
            "P1M" -> {
                startCalendar.add(Calendar.MONTH, 1)
            }
            "P3M" -> {
                startCalendar.add(Calendar.MONTH, 3)
            }
            "P6M" -> {
                startCalendar.add(Calendar.MONTH, 6)
            }
            "P1Y" -> {
                startCalendar.add(Calendar.YEAR, 1)
            }
        }

        val finalDiff: Long = startCalendar.timeInMillis - diff
        return TimeUnit.DAYS.convert(finalDiff, TimeUnit.MILLISECONDS).toInt()
    }

    fun getRemainingDaysInRenew(): Int {
        return purchasedSubscription?.getRemainingDaysInRenew() ?: 0
    }

    fun getRemainingDaysInExpire(): Int {
        return purchasedSubscription?.getRemainingDaysInExpire() ?: 0
    }

    /**
     * Weighs the renew or expire days against one full period, e.g. 15 days left of 30 gives 15 /
     * 30 * 100 = 50.0 before StringUtils.toInt.
     */
    fun getRemainingPercent(): Int {

        var remaingingDays = 0
        if (purchasedSubscription?.isAutoRenewEnabled == true)
            remaingingDays = purchasedSubscription?.getRemainingDaysInRenew() ?: 0
        else remaingingDays = purchasedSubscription?.getRemainingDaysInExpire() ?: 0
        return StringUtils.toInt(remaingingDays * 1.0 / getSubscriptionDurationInDays() * 1.0 * 100)
    }

    /**
     * With no purchase record this takes the expire branch and formats 0.
     */
    fun getExpireInDaysStr(context: Context): String {
        if (purchasedSubscription?.isAutoRenewEnabled == true) {
            //renew
            return String.format(context.getString(R.string.renew_in_days), getRemainingDaysInRenew())
        } else {
            //Expire
            return String.format(context.getString(R.string.expire_in_days), getRemainingDaysInExpire())
        }
    }


}
