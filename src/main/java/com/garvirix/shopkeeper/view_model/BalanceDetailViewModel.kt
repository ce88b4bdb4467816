package com.garvirix.shopkeeper.view_model

import android.app.Application
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject

/**
 * The balance screen's host: its fragment (BalanceDetailFragment) does the work through its own
 * BalanceViewModel, so this adds nothing to the base.
 */
class BalanceDetailViewModel @Inject constructor(
    application: Application
) : BaseModuleViewModel(application)
