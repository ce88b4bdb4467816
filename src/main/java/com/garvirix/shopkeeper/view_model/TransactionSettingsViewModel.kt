/*
 * Binds transaction settings screens to BaseModuleViewModel without adding any behavior.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application

import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

import javax.inject.Inject

class TransactionSettingsViewModel @Inject constructor(application: Application) : BaseModuleViewModel(application)
