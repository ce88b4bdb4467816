/*
 * Receives product-detail loads and purchase successes from the purchase handler.
 */
package com.garvirix.shopkeeper.inapp_purchase

import com.garvirix.shopkeeper.in_app_purchase_injlab.SkuDetails

interface InAppCallbackListener {
    fun onAllProductsLoaded(productInfos: List<SkuDetails>?)
    fun onPurchaseSuccess()

}
