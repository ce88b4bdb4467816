/*
 * Picks the receipt formatter from the active business's receipt config. It returns
 * ReceiptHelperRevision2 when newIncoice is set and ReceiptHelperRevision1 otherwise. A null
 * context skips the preference lookup and also gives ReceiptHelperRevision1.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import com.garvirix.shopkeeper.receipt.ReceiptHelper
import com.garvirix.shopkeeper.receipt.ReceiptHelperRevision1
import com.garvirix.shopkeeper.receipt.ReceiptHelperRevision2

object AppConfig {

    fun getReceiptHelper(context: Context?): ReceiptHelper {
        if (context == null) {
            return ReceiptHelperRevision1
        }

        val userPreferenceHelper = UserPreferenceHelper(
            context
        )
        val activeBusinessConfig = userPreferenceHelper.getReceiptConfig(
            userPreferenceHelper.activeBusinessSlug
        )
        return if (activeBusinessConfig.newIncoice)
            ReceiptHelperRevision2
        else
            ReceiptHelperRevision1
    }
}
