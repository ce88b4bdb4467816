/*
 * Models one purchased subscription parsed from JSON with Gson, and works out the days left, the
 * expiry message and two view visibilities from it. Dates, durations and amounts are kept as
 * strings and converted through StringUtils each time they are used. getSubscriptionEndMsg looks
 * up the matching SubscriptionIdsEnum, uses the renewal or the expiry day count depending on
 * isAutoRenewEnabled, then picks a trial or paid string resource.
 */
package com.garvirix.shopkeeper.model

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.garvirix.shopkeeper.enums.SubscriptionIdsEnum
import com.garvirix.shopkeeper.utils.StringUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit

class PurchasedSubscription(
    var purchasedDate: String,
    var durationDays: String,
    val amount: String,
    val currency: String,
    val subscriptionId: String,
    val paidThrough: String,
    val agentId: String,
    var isAutoRenewEnabled: Boolean,
    val transactionId: String,
    var autoRenewDisableTimestamp: String?,
    val payLoad: String
) {
    companion object {

        fun fromRaw(raw: String): PurchasedSubscription? {
            return try {
                val rawObject = raw.replace(":", "-")
                return Gson().fromJson(rawObject, PurchasedSubscription::class.java)
            } catch (exception: Exception) {
                null
            }
        }
    }

    /**
     * Returns null for a null context, an unknown subscriptionId or more than 30 days left; an
     * empty amount selects the trial strings instead of the paid ones.
     */
    fun getSubscriptionEndMsg(context: Context?): String? {
        if (context == null) return null
        val sie = findSubscriptionEnum() ?: return null
        val daysLeft = (if (isAutoRenewEnabled) getRemainingDaysInRenew() else getRemainingDaysInExpire())
        if (daysLeft <= 0) {
            return context.getString(
                if (TextUtils.isEmpty(amount)) sie.trialHasBeenExpired else sie.subscriptionHasBeenExpired
            )

        }
        if (daysLeft > 30) return null
        if (TextUtils.isEmpty(amount)) {
            val baseStr = context.getString(sie.trialWillExpireInDays)
            return String.format(baseStr, daysLeft)
        }
        val baseStr = context.getString(sie.subscriptionWillExpireInDays)
        return String.format(baseStr, daysLeft)
    }

    // Days left until the end of the current billing cycle
    fun getRemainingDaysInRenew(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = StringUtils.toLong(purchasedDate)

        val currentCal = Calendar.getInstance()

        val daysProcessed =
            TimeUnit.DAYS.convert(currentCal.timeInMillis - calendar.timeInMillis, TimeUnit.MILLISECONDS)
                .toInt()
        // Example: a purchase 45 days ago with durationDays 30 gives 45 % 30 = 15 days into the
        // cycle, so 15 remain. An exact cycle boundary returns a full 30, not 0.
        val daysInCurrentMonth = (daysProcessed % StringUtils.toInt(durationDays))

        return StringUtils.toInt(durationDays) - daysInCurrentMonth
    }

    // Days left until the billing cycle in which auto-renew was disabled ends
    fun getRemainingDaysInExpire(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = StringUtils.toLong(purchasedDate)

        var start = calendar.timeInMillis
        var end = StringUtils.toLong(autoRenewDisableTimestamp)
        if (end <= 0) end = start + (10 * 60 * 60)

        // Steps forward whole cycles from the purchase time until it reaches or passes the disable
        // time, which lands on the end of the cycle containing it. For example, with durationDays
        // 30 and a disable on day 40, start ends on day 60.
        while (start < end) {
            start += (StringUtils.toInt(durationDays) * 24L * 60 * 60 * 1000)
        }

        val currentTimeStamp = System.currentTimeMillis()
        // Once that cycle end has passed, the subscription counts as expired and 0 is returned.
        if (currentTimeStamp > start) return 0

        return TimeUnit.DAYS.convert(start - currentTimeStamp, TimeUnit.MILLISECONDS).toInt()

    }

    private fun findSubscriptionEnum(): SubscriptionIdsEnum? {
        SubscriptionIdsEnum.values().forEach {
            if (it.subscriptionId == subscriptionId) {
                return it
            }
        }
        return null
    }

    val subscribeButtonVisibility: Int get() {
        return if (isAutoRenewEnabled) View.GONE
        else {
            // The renewal count is used even though auto-renew is off here, so the button shows
            // within 30 days of any cycle end.
            if (getRemainingDaysInRenew() <= 30) View.VISIBLE
            else View.GONE
        }
    }

    val subscriptionMessageVisibility: Int get() {
        return if (getRemainingDaysInRenew() <= 30) View.VISIBLE
        else View.GONE

    }

}
