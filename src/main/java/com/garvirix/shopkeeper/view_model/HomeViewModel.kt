/*
 * Holds home-screen state on top of BaseModuleViewModel.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

class HomeViewModel(application: Application) : BaseModuleViewModel(application) {

     /**
      * Reads transaction settings for activeBusinessSlug from user preferences and stores them in
      * the inherited field. It returns that same value, so later reads of the field see the
      * refreshed settings.
      */
     fun reloadTransactionSettings(): TransactionSettings {
         transactionSettings = UserPreferenceHelper(getApplication<Application>()).getTransactionTypeSettings(activeBusinessSlug)
         return transactionSettings
     }

}
