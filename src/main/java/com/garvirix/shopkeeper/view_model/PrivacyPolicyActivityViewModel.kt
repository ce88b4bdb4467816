/*
 * Holds no state or logic; it only hands the Application to BaseModuleViewModel.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject

class PrivacyPolicyActivityViewModel @Inject constructor(application: Application) : BaseModuleViewModel(application) {
}
