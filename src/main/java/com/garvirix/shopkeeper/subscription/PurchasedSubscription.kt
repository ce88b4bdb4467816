/*
 * Models a bought subscription by its start time, length in days, price and renewal flag, and
 * works out how many days remain before it lapses. Instances are built from store purchase and sku
 * data, from a custom subscription record, or from a JSON string through Gson. The remaining-days
 * getter is excluded from Firestore mapping.
 */
package com.garvirix.shopkeeper.subscription

import com.google.firebase.firestore.Exclude
import com.google.gson.Gson
import com.garvirix.shopkeeper.in_app_purchase_injlab.PurchaseInfo
import com.garvirix.shopkeeper.in_app_purchase_injlab.SkuDetails
import com.garvirix.shopkeeper.inapp_purchase.CustomSubscription
import com.garvirix.shopkeeper.inapp_purchase.SubscriptionUtils
import com.garvirix.shopkeeper.utils.NumberParser
import java.util.Calendar
import java.util.concurrent.TimeUnit

class PurchasedSubscription(
    var purchasedDate:Long,
    var durationDays:Int,
    val amount:String,
    val currency:String,
    val autoRenew:Boolean
) {

    @Exclude
    fun getRemainingDaysInExpire(): Int {
        // Expiry is the purchase time plus durationDays calendar days. For an auto-renewing
        // subscription, whole periods are added until expiry is no earlier than now, so one bought
        // 40 days ago for 30 days reports 20. Without auto-renew, a past expiry gives 0, and
        // partial days are truncated.
        val purchaseDate = Calendar.getInstance()
        purchaseDate.timeInMillis = purchasedDate
        purchaseDate.add(Calendar.DAY_OF_YEAR, durationDays)
        var expireDateMills = purchaseDate.timeInMillis
        var currentMill = System.currentTimeMillis()
        while (currentMill>expireDateMills && autoRenew){
            purchaseDate.add(Calendar.DAY_OF_YEAR, durationDays)
            expireDateMills = purchaseDate.timeInMillis
        }
        return if(currentMill>expireDateMills){
            0
        }else{

            TimeUnit.DAYS.convert(expireDateMills - currentMill, TimeUnit.MILLISECONDS).toInt()
        }
    }

    companion object {
        /**
         * Missing fields fall back to time 0, an empty currency and no auto-renew; a null price
         * becomes the text "null" through string concatenation.
         */
        fun createFrom(purchaseSubscription: PurchaseInfo?, skuDetails: SkuDetails?): PurchasedSubscription {
            return PurchasedSubscription(purchaseSubscription?.purchaseData?.purchaseTime?.time?:0
                ,   SubscriptionUtils.getSubscriptionDurationInDays(skuDetails),
                    ""+skuDetails?.priceValue,
                    skuDetails?.currency?:"",
                    purchaseSubscription?.purchaseData?.autoRenewing?:false
                )
        }
        /**
         * Auto-renew is always false here, and a missing amount becomes "0", which hasPriceInfo
         * reads as no price.
         */
        fun createFrom(purchaseSubscription: CustomSubscription?): PurchasedSubscription {
            return PurchasedSubscription(
                purchaseSubscription?.purchaseDateInMilli?:0
                ,   NumberParser.toInt(purchaseSubscription?.subscriptionDays),
                purchaseSubscription?.amountReceived?:"0",
                purchaseSubscription?.currencyUnit?:"",
                false
            )
        }

        fun fromRaw(raw: String): PurchasedSubscription? {
            try{
                val valid = raw.replace(":","-")
                // Any parse failure is swallowed and yields null.
                return Gson().fromJson(valid, PurchasedSubscription::class.java) }catch (e:Exception){}
            return null

        }
    }
}
