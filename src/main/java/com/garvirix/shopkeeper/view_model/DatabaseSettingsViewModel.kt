/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application

class DatabaseSettingsViewModel(application: Application) : BaseViewModel(application) {
}
