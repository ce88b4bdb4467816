/*
 * Fetches the user's stored configuration through FireStoreDatabaseHandler and, once the map
 * arrives, writes each recognised value into local preferences under
 * ConstantsBase.DUMMY_BUSINESS_SLUG. Each value is dispatched on its runtime type to a
 * UserPreferenceHelper save method. The caller's listener is told true after the loop, whatever
 * the map held.
 */
package com.garvirix.shopkeeper.repository

import android.content.Context
import com.garvirix.shopkeeper.constents.ConstantsBase
import com.garvirix.shopkeeper.extensions.saveSettings
import com.garvirix.shopkeeper.extensions.setCurrencyUnit
import com.garvirix.shopkeeper.firestore.FireStoreDatabaseHandler
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.UserConfigReceivedListener
import com.garvirix.shopkeeper.model.CurrencyInfo
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.model.TransactionSecurity
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral
import com.garvirix.shopkeeper.utils.UserPreferenceHelper

class UserDataRepository {
    fun restoreAllConfigFromCloud(context: Context?, generalCallbackListener: GeneralCallbackListener) {

        FireStoreDatabaseHandler.fetchAllUserConfig(object : UserConfigReceivedListener {
            override fun onUserConfigReceived(hasMap: HashMap<String, Any?>) {

                // Save all config
                val helperUser = UserPreferenceHelper(context!!)
                // Only the map values are used and their type picks the handler. Unmatched types
                // are skipped. HashMap order is unspecified, so a CurrencyInfo is applied last,
                // after any Settings value has been saved.
                for (value in hasMap.values.sortedBy { it is CurrencyInfo }) {
                    when (value) {
                        is TransactionSettings -> {
                            helperUser.saveTransactionSettings(
                                value, ConstantsBase.DUMMY_BUSINESS_SLUG
                            )
                        }

                        is TransactionSecurity -> {
                            helperUser.saveAppAccessConfig(value)
                        }

                        is Settings -> {
                            helperUser.saveUserSettings(value, ConstantsBase.DUMMY_BUSINESS_SLUG)
                        }

                        is ReceiptConfigGeneral -> {
                            helperUser.setReceiptConfig(value, ConstantsBase.DUMMY_BUSINESS_SLUG)
                        }

                        is CurrencyInfo -> {
                            // These are the settings already saved locally, including ones just
                            // restored from the map. The assertion throws if none exist for the
                            // dummy slug. For example, with a Settings and a CurrencyInfo value,
                            // sortedBy puts false before true, so the currency unit is set on the
                            // restored settings and saved again.
                            val settings = helperUser.getUserSettings(ConstantsBase.DUMMY_BUSINESS_SLUG)!!
                            settings.setCurrencyUnit(value).saveSettings(context, ConstantsBase.DUMMY_BUSINESS_SLUG)
                        }
                    }
                }

                // This reports true even when no value matched a handler. The fetch failing is not
                // signalled from this method.
                generalCallbackListener.onOperationResponse(true)

            }
        })

    }
}
