/*
 * Returns manual subscription options from remote config, or an empty list when none are given, so
 * callers never get null.
 */
package com.garvirix.shopkeeper.inapp_purchase

import com.garvirix.shopkeeper.in_app_purchase_injlab.SkuDetails
import com.garvirix.shopkeeper.utils.RemoteConfigHelper

object ProductSkuExtensions {


    fun getAllManualSubscriptionOptions(): List<SkuDetails> {
        val rawList = RemoteConfigHelper.getManualSubscriptionOptions()
        return rawList ?: emptyList();
    }
}
