/*
 * Declares an injectable view model that adds no members to BaseModuleViewModel.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application

import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

import javax.inject.Inject

class DepositWithdrawInvestmentViewModel @Inject constructor(application: Application) : BaseModuleViewModel(application)
