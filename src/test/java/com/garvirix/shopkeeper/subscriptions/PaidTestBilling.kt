package com.garvirix.shopkeeper.subscriptions

import android.app.Activity
import com.garvirix.shopkeeper.in_app_purchase_injlab.BillingProcessor
import com.garvirix.shopkeeper.in_app_purchase_injlab.PurchaseData
import com.garvirix.shopkeeper.in_app_purchase_injlab.PurchaseInfo
import com.garvirix.shopkeeper.in_app_purchase_injlab.SkuDetails
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.util.Date

/**
 * Test-only billing that sells: it lists every product asked for and a purchase succeeds at once. The
 * app's own billing stand-in answers unpaid; only tests switch to this one.
 */
@Implements(BillingProcessor::class)
class PaidTestBilling {
    @RealObject
    private lateinit var real: BillingProcessor

    companion object {
        val owned = mutableSetOf<String>()
    }

    private fun handler() = BillingProcessor::class.java.getDeclaredField("handler")
        .apply { isAccessible = true }.get(real) as BillingProcessor.IBillingHandler

    private fun listing(ids: ArrayList<String>, subscription: Boolean) = ids.map {
        SkuDetails().apply {
            productId = it; title = it; isSubscription = subscription
            subscriptionPeriod = "P1M"; currency = "USD"; priceValue = 5.0; priceText = "5"
        }
    }

    private fun buy(productId: String): Boolean {
        owned += productId
        handler().onProductPurchased(productId, info(productId))
        return true
    }

    private fun info(productId: String) = if (productId !in owned) null else
        PurchaseInfo(PurchaseData().apply { this.productId = productId; purchaseTime = Date() })

    @Implementation
    fun getSubscriptionsListingDetailsAsync(ids: ArrayList<String>, listener: BillingProcessor.ISkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(listing(ids, true))

    @Implementation
    fun getPurchaseListingDetailsAsync(ids: ArrayList<String>, listener: BillingProcessor.ISkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(listing(ids, false))

    @Implementation
    fun subscribe(activity: Activity, productId: String) = buy(productId)

    @Implementation
    fun purchase(activity: Activity, productId: String) = buy(productId)

    @Implementation
    fun getPurchaseInfo(productId: String) = info(productId)

    @Implementation
    fun getSubscriptionPurchaseInfo(productId: String) = info(productId)

    @Implementation
    fun isValidPurchaseInfo(purchaseInfo: PurchaseInfo?) = purchaseInfo != null
}
